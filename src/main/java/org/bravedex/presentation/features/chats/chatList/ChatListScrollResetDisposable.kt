/*
 * The same save-on-dispose as for folder lists, but fixed to folder id -2: dispose reports the
 * list's first visible index and pixel offset to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.foundation.lazy.LazyListState

class ChatListScrollResetDisposable(
    private val component: ChatListComponent,
    private val scrollState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        component.updateScrollPosition(
            -2,
            scrollState.firstVisibleItemIndex,
            scrollState.firstVisibleItemScrollOffset
        )
    }
}
