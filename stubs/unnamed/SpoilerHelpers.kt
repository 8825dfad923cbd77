// Joins the names the given spoiler effect calls to Compose and Android; ts1 holds the spoiler shader.
package unnamed

import android.graphics.RuntimeShader
import android.graphics.Shader
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

/** The empty modifier. */
object x45 {
    val a: Modifier = Modifier
}

/** A modifier that fills its space. */
object q87 {
    val c: Modifier = Modifier.fillMaxSize()
}

/** Colour helpers: a packed colour as ARGB. */
object j39 {
    fun o(color: Long): Int = Color(color.toULong()).toArgb()
}

/** A canvas. */
object zs1 {
    @Composable
    fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)
}

fun eh0(shader: Shader): Brush = ShaderBrush(shader)

/**
 * The spoiler shader: moving specks of the given colour over the whole area, so hidden text can't be read.
 * Uniforms: resolution (px), time (s), color.
 */
object ts1 {
    private const val SPOILER_SKSL = """
        uniform float2 resolution;
        uniform float time;
        layout(color) uniform half4 color;

        float hash(float2 p) {
            return fract(sin(dot(p, float2(12.9898, 78.233))) * 43758.5453);
        }

        half4 main(float2 coord) {
            float2 cell = floor(coord / 3.0);
            float speck = hash(cell + floor(time * 12.0));
            float shimmer = 0.5 + 0.5 * sin(time * 6.0 + hash(cell) * 6.2831);
            float alpha = step(0.55, speck) * shimmer;
            return half4(color.rgb * alpha, alpha);
        }
    """

    fun d(): RuntimeShader = RuntimeShader(SPOILER_SKSL)

    fun t(shader: RuntimeShader, width: Float, height: Float) = shader.setFloatUniform("resolution", width, height)

    fun s(shader: RuntimeShader, time: Float) = shader.setFloatUniform("time", time)

    fun u(shader: RuntimeShader, color: Int) = shader.setColorUniform("color", color)
}
