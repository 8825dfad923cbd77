/*
 * Mirrors an ExoPlayer's playback into Compose state for a voice message. A listener added at
 * construction tracks whether the player is playing, stores the duration once the media is ready,
 * and rewinds and pauses the player when playback ends. Position and progress change only while
 * ProgressUpdater is composed and playback runs, polled every 50 ms. togglePlayPause only flips
 * playWhenReady and ignores calls when there is no path.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VoicePlayerState(
    private val player: ExoPlayer,
    private val path: String?
) {
    var isPlaying by mutableStateOf(false)
        private set
    var progress by mutableFloatStateOf(0f)
        private set
    var currentPosition by mutableLongStateOf(0L)
        private set
    private var duration by mutableLongStateOf(0L)

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        duration = player.duration
                    }

                    // Rewinding and pausing here means the next toggle replays from zero, and the
                    // UI shows empty progress instead of a full bar.
                    Player.STATE_ENDED -> {
                        isPlaying = false
                        progress = 0f
                        currentPosition = 0L
                        player.seekTo(0L)
                        player.setPlayWhenReady(false)
                    }
                }
            }
        })
    }

    @Composable
    fun ProgressUpdater() {
        // The effect is keyed on isPlaying, so the loop stops on pause and restarts on resume, and
        // progress holds its last value while paused.
        LaunchedEffect(isPlaying) {
            while (isActive && isPlaying) {
                currentPosition = player.currentPosition
                val dur = player.duration
                // Until the media is ready the duration is not positive, so this check avoids
                // dividing by it. For example, 1500 ms of 3000 ms gives a progress of 0.5.
                if (dur > 0) {
                    progress = currentPosition.toFloat() / dur.toFloat()
                }
                delay(50)
            }
        }
    }

    fun togglePlayPause() {
        if (path == null) return
        if (player.isPlaying) {
            player.setPlayWhenReady(false)
        } else {
            player.setPlayWhenReady(true)
        }
    }
}
