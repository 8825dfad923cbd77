package org.bravedex.presentation.features.chats.currentChat.components.chats

import android.graphics.RuntimeShader
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import unnamed.a55
import unnamed.bz7
import unnamed.de1
import unnamed.eh0
import unnamed.j39
import unnamed.q87
import unnamed.ts1
import unnamed.x45
import unnamed.zd2
import unnamed.zs1

@Composable
fun AnimatedSpoilerEffectApi33(
    modifier: a55 = x45.a,
    color: Long = de1.d
) {
    // Elapsed animation time in seconds
    val time = produceState(0f) {
        // This loop never ends on its own, and produceState cancels it when the composable leaves
        // composition. A frame at 2500 ms gives 2.5.
        while (true) {
            withInfiniteAnimationFrameMillis { millis ->
                value = millis / 1000f
            }
        }
    }

    // One shader is kept across recompositions, and only its uniforms change on each draw.
    val shader = remember { ts1.d() }

    zs1.a(modifier.then(q87.c)) {
        // Width and height are unpacked from the packed draw size
        ts1.t(
            shader,
            size.width,
            size.height
        )
        ts1.s(shader, time.value)
        ts1.u(shader, j39.o(color))
        drawRect(eh0(shader))
    }
}

// shader must be a RuntimeShader
fun zd2.drawSpoilerEffectApi33(
    layoutResult: bz7,
    start: Int,
    end: Int,
    shader: Any,
    time: Float,
    color: Long
) {
    // Any other type throws ClassCastException, and RuntimeShader exists only from API 33.
    val runtimeShader = shader as RuntimeShader
    val path = layoutResult.getPathForRange(start, end)
    ts1.t(
        runtimeShader,
        size.width,
        size.height
    )
    ts1.s(runtimeShader, time)
    ts1.u(runtimeShader, j39.o(color))
    drawPath(path, eh0(runtimeShader))
}
