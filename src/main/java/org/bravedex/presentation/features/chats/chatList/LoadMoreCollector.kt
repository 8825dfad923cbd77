/*
 * Collects near-end flags and requests another page of the archive folder on each true value;
 * false values are ignored.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreCollector(private val component: ChatListComponent) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // -2 is the archive folder
            component.loadMore(-2)
        }
    }
}
