/*
 * Flow collector that passes every emitted viewport cache entry straight to the component's
 * updateViewport, with no filtering.
 */
package org.bravedex.presentation.features.chats.currentChat

import kotlinx.coroutines.flow.FlowCollector
import org.bravedex.domain.models.ChatViewportCacheEntry

internal class ChatViewportCollector(
    private val component: ChatComponent
) : FlowCollector<ChatViewportCacheEntry> {
    override suspend fun emit(value: ChatViewportCacheEntry) {
        component.updateViewport(value)
    }
}
