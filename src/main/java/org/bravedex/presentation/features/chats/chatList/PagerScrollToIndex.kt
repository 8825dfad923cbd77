/*
 * Jumps the pager to the given page at once, without animation.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToIndex(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
