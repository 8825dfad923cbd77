package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import unnamed.iz2
import unnamed.up5

class FilterChatIdCollector(
    private val downstream: iz2<Any?>,
    private val component: DefaultChatComponent
) : iz2<Any?> {
    override suspend fun emit(value: Any?) {
        // Going through Number lets Int and Long ids compare equal; other value types fail the
        // cast.
        val chatId = ((value as up5<*, *>).first as Number).toLong()
        if (chatId == component.threadChatId()) {
            downstream.emit(value)
        }
    }
}
