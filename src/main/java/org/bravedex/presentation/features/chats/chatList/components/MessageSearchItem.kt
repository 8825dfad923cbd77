/*
 * Shows a found message's text as a full-width clickable row of at most two lines, ellipsized.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.bravedex.domain.models.MessageModel

@Composable
fun MessageSearchItem(message: MessageModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so it sits outside the click area and the inner
    // padding.
    Text(
        message.text,
        style = MaterialTheme.typography.bodyMedium,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
    )
}
