/*
 * Renders one row of the chat list: an optional avatar, the title with a pinned marker, the last
 * message cut to the configured number of lines, and an unread badge. The whole row takes both
 * taps and long presses.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.R
import androidx.compose.ui.res.stringResource
import org.bravedex.presentation.core.ui.Avatar

/**
 * combinedClickable, which gives the long press, needs this opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatListItem(
    chat: ChatModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    messageLines: Int,
    showPhotos: Boolean,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
) {
    val colors = MaterialTheme.colorScheme
    // Selection colour wins over active, so a selected chat that is also open shows
    // primaryContainer. Padding comes after the click modifier, so the padded area is clickable
    // too.
    Row(
        modifier
            .fillMaxWidth()
            .background(if (isSelected) colors.primaryContainer else if (isActive) colors.secondaryContainer else colors.surface)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without photos, the spacer is dropped with the avatar, so the text starts at the row's
        // padding.
        if (showPhotos) {
            Avatar(chat.title, 48.dp)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false lets a long title shrink and ellipsize, while a short
                // one keeps the pinned label right after it.
                Text(chat.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f, fill = false))
                if (chat.isPinned) Text(" · " + stringResource(R.string.pinned), style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant)
            }
            Text(chat.lastMessageText, style = MaterialTheme.typography.bodyMedium, color = colors.onSurfaceVariant, maxLines = messageLines, overflow = TextOverflow.Ellipsis)
        }
        // A chat marked unread with a count of zero shows a blank pill. A positive count shows the
        // number.
        if (chat.unreadCount > 0 || chat.isMarkedAsUnread) {
            Text(
                if (chat.unreadCount > 0) chat.unreadCount.toString() else " ",
                color = colors.onPrimary,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(start = 8.dp).background(colors.primary, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}
