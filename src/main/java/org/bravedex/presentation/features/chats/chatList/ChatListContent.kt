package org.bravedex.presentation.features.chats.chatList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.bravedex.presentation.features.chats.ChatListComponent
import unnamed.FloatAnimations
import unnamed.FloatStateHolder

/**
 * Animates from the holder's current value to target and writes each frame's value back into it.
 */
private suspend fun animateArchiveReveal(archiveRevealPx: FloatStateHolder, target: Float) {
    FloatAnimations.animateValue(archiveRevealValue(archiveRevealPx), target) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}

/**
 * Same pattern as the archive reveal, applied to the header offset holder.
 */
private suspend fun animateHeaderOffset(headerOffsetPx: FloatStateHolder, target: Float) {
    FloatAnimations.animateValue(headerOffsetValue(headerOffsetPx), target) { value, _ ->
        setHeaderOffsetPx(headerOffsetPx, value)
    }
}

internal fun archiveRevealValue(archiveRevealPx: FloatStateHolder): Float = archiveRevealPx.floatValue

internal fun setArchiveRevealPx(archiveRevealPx: FloatStateHolder, value: Float) {
    archiveRevealPx.floatValue = value
}

internal fun headerOffsetValue(headerOffsetPx: FloatStateHolder): Float = headerOffsetPx.floatValue

internal fun setHeaderOffsetPx(headerOffsetPx: FloatStateHolder, value: Float) {
    headerOffsetPx.floatValue = value
}

@Composable
fun ChatListContent(component: ChatListComponent) {
    val state by component.state.collectAsState()
    val chats = state.chatsByFolder[state.selectedFolderId].orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        items(chats, key = { it.id }) { chat ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(chat.title, style = MaterialTheme.typography.titleMedium, maxLines = 1)
                Text(chat.lastMessageText, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            }
        }
    }
}
