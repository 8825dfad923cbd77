package org.bravedex.presentation.features.chats.currentChat.components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun rememberVoicePlayer(path: String?): VoicePlayerState {
    val context = LocalContext.current
    // Keyed on path like the state, so a new path gets a new player, and the old player is released
    // with the listener the old state added to it.
    val exoPlayer = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            setRepeatMode(Player.REPEAT_MODE_OFF)
        }
    }
    val state = remember(path) {
        VoicePlayerState(exoPlayer, path)
    }

    // Frees the player when this call leaves composition or its path changes.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }

    LaunchedEffect(path) {
        // Null path loads nothing.
        path?.let {
            val uri = Uri.parse(it)
            exoPlayer.setMediaItem(MediaItem.fromUri(uri))
            exoPlayer.prepare()
        }
    }

    return state
}
