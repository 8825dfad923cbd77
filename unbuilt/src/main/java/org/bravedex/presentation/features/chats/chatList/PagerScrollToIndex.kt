package org.bravedex.presentation.features.chats.chatList

import unnamed.lp5

/**
 * Suspending wrapper; the index is passed on without any range check.
 */
private suspend fun scrollPagerToIndex(pagerState: lp5, index: Int) {
    pagerState.b(index)
}
