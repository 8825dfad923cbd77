/*
 * Supplies a (Long) -> Unit callback that does nothing with its argument.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

private object PinnedIgnoredLongCallback : (Long) -> Unit {
    override fun invoke(unused: Long) { /** Intentionally empty callback. */ }
}
