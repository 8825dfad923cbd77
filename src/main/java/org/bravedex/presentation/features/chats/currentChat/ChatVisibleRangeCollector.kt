/*
 * Flow collector that sends visible and preload message ids, with the thread chat id, to the
 * message repository's updateVisibleRange.
 */
package org.bravedex.presentation.features.chats.currentChat

import kotlinx.coroutines.flow.FlowCollector
import org.bravedex.presentation.features.chats.currentChat.impl.threadChatId

internal class ChatVisibleRangeCollector(
    private val component: ChatComponent
) : FlowCollector<Pair<List<Long>, List<Long>>> {
    override suspend fun emit(value: Pair<List<Long>, List<Long>>) {
        val (visibleIds, preloadIds) = value
        // Only a DefaultChatComponent exposes the repository; for any other component the pair is
        // dropped.
        val defaultComponent = component as? DefaultChatComponent
        if (defaultComponent != null) {
            defaultComponent.repositoryMessage.updateVisibleRange(
                defaultComponent.threadChatId(),
                visibleIds,
                preloadIds
            )
        }
    }
}
