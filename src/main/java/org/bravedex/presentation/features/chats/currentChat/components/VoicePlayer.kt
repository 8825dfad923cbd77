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
    // Unkeyed, so one player serves every path for this composition; changing path swaps its media
    // item.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setRepeatMode(Player.REPEAT_MODE_OFF)
        }
    }
    val state = remember(path) {
        VoicePlayerState(exoPlayer, path)
    }

    // Frees the player when this call leaves composition.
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
