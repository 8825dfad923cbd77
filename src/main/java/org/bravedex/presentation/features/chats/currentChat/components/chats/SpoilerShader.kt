package org.bravedex.presentation.features.chats.currentChat.components.chats

import android.graphics.RuntimeShader

/**
 * The spoiler shader: moving specks of the given colour over the whole area, so hidden text can't be read.
 * Uniforms: resolution (px), time (s), color.
 */
object SpoilerShader {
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

    fun create(): RuntimeShader = RuntimeShader(SPOILER_SKSL)

    fun setResolution(shader: RuntimeShader, width: Float, height: Float) = shader.setFloatUniform("resolution", width, height)

    fun setTime(shader: RuntimeShader, time: Float) = shader.setFloatUniform("time", time)

    fun setColor(shader: RuntimeShader, color: Int) = shader.setColorUniform("color", color)
}
