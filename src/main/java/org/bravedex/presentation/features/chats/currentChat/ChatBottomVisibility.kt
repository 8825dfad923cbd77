/*
 * Reports at-bottom changes to the component and decides whether the scroll-to-bottom button
 * shows; the ref keeps the last reported value so the same value is not sent twice.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun handleBottomVisibility(
    snapshot: BottomVisibilitySnapshot,
    lastReportedBottomState: Ref.ObjectRef<Boolean?>,
    component: ChatComponent,
    isForumList: Boolean,
    showInitialLoadingDelegate: MutableState<Boolean>,
    showScrollToBottomButtonDelegate: MutableState<Boolean>,
) {
    if (lastReportedBottomState.element != snapshot.isAtBottom) {
        component.onBottomReached(snapshot.isAtBottom)
        lastReportedBottomState.element = snapshot.isAtBottom
    }

    val shouldShowImmediately = !isForumList && !showInitialLoadingDelegate.value &&
        (snapshot.unreadCount > 0 || !snapshot.isNearBottom)
    if (shouldShowImmediately) {
        showScrollToBottomButtonDelegate.value = true
        return
    }

    // Hiding waits 120 ms; in a forum list, or during initial loading with unread messages, the
    // button keeps its current value.
    delay(120L)
    if (snapshot.unreadCount <= 0 && snapshot.isNearBottom) {
        showScrollToBottomButtonDelegate.value = false
    }
}
