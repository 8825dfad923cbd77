package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent
import unnamed.DisposableResult
import unnamed.ListScrollState

class ChatListScrollResetDisposable(
    private val component: ChatListComponent,
    private val scrollState: ListScrollState
) : DisposableResult {
    /**
     * Like the folder variant, but always records under -2 instead of a folder id.
     */
    override fun dispose() {
        component.updateScrollPosition(
            -2,
            scrollState.firstVisibleItemIndex,
            scrollState.firstVisibleItemScrollOffset
        )
    }
}
