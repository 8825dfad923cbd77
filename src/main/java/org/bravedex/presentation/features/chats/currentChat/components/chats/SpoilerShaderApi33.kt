/*
 * Paints an animated spoiler pattern with a RuntimeShader, an API 33 class. It does this either
 * across a whole canvas or only inside the glyph outline of a text range. Before each paint, the
 * resolution, the elapsed time in seconds and an ARGB color go into the shader through
 * SpoilerShader.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats

import android.graphics.RuntimeShader
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult

@Composable
fun AnimatedSpoilerEffectApi33(
    modifier: Modifier = Modifier,
    color: Long = Color.Gray.value.toLong()
) {
    // Elapsed animation time in seconds
    val time = produceState(0f) {
        while (true) {
            // Suspends until the next frame, so a frame at 2500 ms sets the value to 2.5. Reading
            // time.value inside Canvas then redraws every frame.
            withInfiniteAnimationFrameMillis { millis ->
                value = millis / 1000f
            }
        }
    }

    // Creates the shader once and reuses it across recompositions.
    val shader = remember { SpoilerShader.create() }

    Canvas(modifier.fillMaxSize()) {
        // Width and height are unpacked from the packed draw size
        SpoilerShader.setResolution(
            shader,
            size.width,
            size.height
        )
        SpoilerShader.setTime(shader, time.value)
        // The color parameter holds Color's packed bits as a Long, and toULong restores them
        // before conversion to ARGB.
        SpoilerShader.setColor(shader, Color(color.toULong()).toArgb())
        drawRect(ShaderBrush(shader))
    }
}

// shader must be a RuntimeShader
fun DrawScope.drawSpoilerEffectApi33(
    layoutResult: TextLayoutResult,
    start: Int,
    end: Int,
    shader: Any,
    time: Float,
    color: Long
) {
    val runtimeShader = shader as RuntimeShader
    // Outlines only the characters from start up to end, while the resolution set below is the
    // whole draw area, not the path bounds.
    val path = layoutResult.getPathForRange(start, end)
    SpoilerShader.setResolution(
        runtimeShader,
        size.width,
        size.height
    )
    SpoilerShader.setTime(runtimeShader, time)
    SpoilerShader.setColor(runtimeShader, Color(color.toULong()).toArgb())
    drawPath(path, ShaderBrush(runtimeShader))
}
