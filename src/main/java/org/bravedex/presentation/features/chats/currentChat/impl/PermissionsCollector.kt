/*
 * Emits, for each chat, a pair of its permissions and its membership flag.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel

import kotlinx.coroutines.flow.FlowCollector

class PermissionsCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast inside smart-casts value to ChatModel, so value.isMember needs no second cast.
        downstream.emit(
            Pair(
                (value as ChatModel).permissions,
                value.isMember
            )
        )
    }
}
