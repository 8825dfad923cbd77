/*
 * Sets isVisible to false and waits 300 ms before calling onDismiss.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animateDismissAndHide(
    isVisible: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    isVisible.value = false
    delay(300)
    onDismiss()
}
