/*
 * Springs dismissOffsetY from its current value back to 0, writing every animation frame into it
 * and suspending until the spring settles.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

internal suspend fun settlePinnedSheetOffset(dismissOffsetY: MutableFloatState) {
    animate(
        initialValue = dismissOffsetY.floatValue,
        targetValue = 0f,
        animationSpec = spring()
    ) { value, _ ->
        dismissOffsetY.floatValue = value
    }
}
