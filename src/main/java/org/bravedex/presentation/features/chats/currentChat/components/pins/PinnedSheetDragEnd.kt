/*
 * Decides what happens when a drag on the pinned sheet ends: either dismiss it or spring the
 * offset back to zero via settlePinnedSheetOffset.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handlePinnedSheetDragEnd(
    scope: CoroutineScope,
    isAnyViewerOpen: Boolean,
    dismissDistanceThresholdPx: Float,
    dismissVelocityThresholdPx: Float,
    onDismissRequest: () -> Unit,
    dismissOffsetY: MutableFloatState,
    velocity: Float
) {
    // An open viewer blocks dismissal, so the offset only springs back.
    if (isAnyViewerOpen) {
        scope.launch { settlePinnedSheetOffset(dismissOffsetY) }
        return
    }
    // A large enough offset or velocity alone is enough to dismiss.
    val shouldDismiss = dismissOffsetY.floatValue > dismissDistanceThresholdPx ||
            velocity > dismissVelocityThresholdPx
    if (shouldDismiss) {
        onDismissRequest()
    } else {
        scope.launch { settlePinnedSheetOffset(dismissOffsetY) }
    }
}
