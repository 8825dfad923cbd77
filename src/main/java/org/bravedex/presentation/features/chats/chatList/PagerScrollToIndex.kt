package org.bravedex.presentation.features.chats.chatList

import unnamed.lp5

/**
 * Suspending wrapper; the index is passed on without any range check.
 */
internal suspend fun scrollPagerToIndex(pagerState: lp5, index: Int) {
    pagerState.scrollToPage(index)
}
