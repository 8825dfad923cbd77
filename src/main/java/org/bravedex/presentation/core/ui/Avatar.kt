/*
 * Draws a placeholder avatar: a circle coloured from a fixed palette by the title's hash, so equal
 * titles get equal colours, with the first letter centred in white.
 */
package org.bravedex.presentation.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

private val avatarColors = listOf(Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFE53935), Color(0xFF8E24AA), Color(0xFFF4511E))

/** A placeholder avatar: a coloured circle with the title's first letter. */
@Composable
fun Avatar(title: String, size: Dp, modifier: Modifier = Modifier) {
    // floorMod keeps the index in 0..4 even for negative hash codes, where % would go negative.
    // For example, a hash of -7 gives floorMod(-7, 5) = 3.
    Box(
        modifier.size(size).background(avatarColors[Math.floorMod(title.hashCode(), avatarColors.size)], CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Letter size is 40% of the diameter, so 48 dp gives 19.2 sp. An empty title shows no
        // letter.
        Text(title.take(1).uppercase(), color = Color.White, fontSize = (size.value * 0.4f).sp)
    }
}
