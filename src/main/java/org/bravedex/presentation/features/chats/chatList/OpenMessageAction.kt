/*
 * Binds one message to a click callback that opens it by passing the message's chat id and its own
 * id to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.ChatListComponent

internal class OpenMessageAction(
    private val component: ChatListComponent,
    private val msg: MessageModel
) : () -> Unit {
    override fun invoke() {
        component.onMessageClicked(msg.chatId, msg.id)
    }
}
