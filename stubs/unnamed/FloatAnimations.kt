// Joins the given code's name for Compose's float animation to the library.
package unnamed

import androidx.compose.animation.core.animate

object FloatAnimations {
    suspend fun animateValue(initialValue: Float, targetValue: Float, block: (value: Float, velocity: Float) -> Unit) =
        animate(initialValue, targetValue, block = block)
}
