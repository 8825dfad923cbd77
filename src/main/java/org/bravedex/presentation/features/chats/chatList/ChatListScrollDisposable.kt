/*
 * Saves a folder list's scroll position when its DisposableEffect ends: dispose hands the folder
 * id, the first visible item index and that item's pixel offset to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.foundation.lazy.LazyListState

class ChatListScrollDisposable(
    private val component: ChatListComponent,
    private val folderId: Int?,
    private val scrollState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        component.updateScrollPosition(
            folderId,
            scrollState.firstVisibleItemIndex,
            scrollState.firstVisibleItemScrollOffset
        )
    }
}
