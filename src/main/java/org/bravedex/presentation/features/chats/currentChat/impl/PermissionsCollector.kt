package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel

import unnamed.iz2
import unnamed.up5

class PermissionsCollector(
    private val downstream: iz2<Any?>
) : iz2<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-ChatModel input fails the cast before anything is emitted.
        downstream.emit(
            up5(
                (value as ChatModel).permissions,
                value.isMember
            )
        )
    }
}
