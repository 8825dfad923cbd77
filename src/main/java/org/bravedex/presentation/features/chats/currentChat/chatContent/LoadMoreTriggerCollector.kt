/*
 * Decides, for each (first, last) visible-index pair, whether to ask ChatComponent for older items
 * through loadMore or for newer items through loadNewer. Nothing happens while the latest
 * ChatMessageListUiState reports any kind of loading; otherwise index thresholds near each end of
 * groupedMessages choose the direction. Each direction stores its last trigger time in its own
 * MutableLongState, and a new request goes out only once loadTriggerThrottleMs has passed since
 * that time. Comment lists act only while a scroll is in progress.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import android.os.SystemClock
import kotlin.math.max
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableLongState

internal class LoadMoreTriggerCollector(
    private val groupedMessages: List<GroupedMessageItem>,
    private val isComments: Boolean,
    private val scrollState: LazyListState,
    private val loadTriggerThrottleMs: Long,
    private val component: ChatComponent,
    private val latestStateDelegate: State<*>,
    private val lastOlderLoadTriggerUptimeMsDelegate: MutableLongState,
    private val lastNewerLoadTriggerUptimeMsDelegate: MutableLongState,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val firstVisibleItemIndex = value.first
        val lastVisibleItemIndex = value.second
        val latestState: ChatMessageListUiState = latestListState(latestStateDelegate)
        if (!latestState.isLoading && !latestState.isLoadingOlder && !latestState.isLoadingNewer) {
            val loadOlderItemThreshold = firstVisibleItemIndex <= 2
            // max keeps the bound non-negative: with 50 items the last visible index must reach
            // 47, and with 2 items any index qualifies.
            val loadNewerItemThreshold = lastVisibleItemIndex >= max(0, groupedMessages.size - 3)
            // uptimeMillis is monotonic, so throttle gaps are not skewed by wall-clock changes.
            val now = SystemClock.uptimeMillis()
            if (isComments) {
                if (!scrollState.isScrollInProgress) {
                    return
                }
                if (loadOlderItemThreshold && !latestState.isOldestLoaded) {
                    if (now - lastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMsDelegate) >= loadTriggerThrottleMs) {
                        setLastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMsDelegate, now)
                        component.loadMore()
                        return
                    }
                    // When the older threshold is met but the request is throttled, this returns
                    // without trying the newer direction.
                    return
                }
                if (!loadNewerItemThreshold || latestState.isLatestLoaded || now - lastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMsDelegate) < loadTriggerThrottleMs) {
                    return
                }
                setLastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMsDelegate, now)
                component.loadNewer()
                return
            }
            // Outside comments, loadMore fires when the last items are visible and older history
            // remains. Otherwise, being within the first three items calls loadNewer, unless the
            // list is at the bottom, the latest items are loaded or the request is throttled.
            if (!loadNewerItemThreshold || latestState.isOldestLoaded) {
                if (!loadOlderItemThreshold || latestState.isAtBottom || latestState.isLatestLoaded || now - lastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMsDelegate) < loadTriggerThrottleMs) {
                    return
                }
                setLastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMsDelegate, now)
                component.loadNewer()
                return
            }
            if (now - lastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMsDelegate) >= loadTriggerThrottleMs) {
                setLastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMsDelegate, now)
                component.loadMore()
            }
        }
    }
}
