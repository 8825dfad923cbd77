/*
 * Wraps onMessageClick as a function object, passing each message through to it unchanged.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel

private class PinnedMessageClickForwarder(
    private val onMessageClick: (MessageModel) -> Unit
) : (MessageModel) -> Unit {
    override fun invoke(message: MessageModel) {
        onMessageClick(message)
    }
}
