/*
 * Accepts any Long and does nothing with it.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

internal object LongNoOpHandler : Function1<Long, Unit> {
    override fun invoke(p1: Long) = Unit
}
