/*
 * Wraps onMessageClick as a Function1 object that passes each message straight through, unchanged.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel

internal class MessageClickForwarder(
    private val onMessageClick: (MessageModel) -> Unit
) : Function1<MessageModel, Unit> {
    override fun invoke(message: MessageModel) = onMessageClick(message)
}
