/*
 * Wraps onReplyClick as a Function1 object that passes each reply message straight through.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel

internal class ReplyClickForwarder(
    private val onReplyClick: (MessageModel) -> Unit
) : Function1<MessageModel, Unit> {
    override fun invoke(reply: MessageModel) = onReplyClick(reply)
}
