/*
 * Holds the layers that open over the chat, each switched on by a field of the component's state
 * and closed by sending its dismiss intent. openOverlayDismiss and ChatOverlays check those fields
 * in the same order, and ChatOverlays draws only the first that applies, so the layer that back
 * closes is the one on screen. Most layers are a full-screen Overlay column with a title row and a
 * close button. Their bodies are web pages, a video player, an image gallery, the poll voters, and
 * the report and restrict forms. StickerSetPanel and ChatSearchResults are placed by ChatContent
 * inside the message area instead, and the restrict form and the search read repositories directly
 * through DefaultChatComponent.
 */
package org.bravedex.presentation.features.chats.currentChat

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.SurfaceView
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.components.StickerButtons
import org.bravedex.presentation.features.chats.currentChat.impl.threadChatId
import java.time.Instant
import java.time.ZoneOffset

/** What is open over the whole chat, topmost first, as the intent that closes it; null when nothing is. */
internal fun openOverlayDismiss(state: ChatComponent.State): Intent? = when {
    // The sticker set and search come last because they sit inside the message area, below the
    // other layers. The pinned messages sheet is not checked here; backIntent handles it after
    // this returns null. For example, a report dialog open while searching gives
    // DismissReportDialog first, then SearchToggle.
    state.pendingMiniApp != null -> Intent.DismissMiniAppTOS
    state.miniAppUrl != null -> Intent.DismissMiniApp
    state.webApp != null -> Intent.DismissWebView
    state.youtubeUrl != null -> Intent.DismissYouTube
    state.instantViewUrl != null -> Intent.DismissInstantView
    state.viewingVideo != null -> Intent.DismissVideo
    state.viewingImages != null -> Intent.DismissImages
    state.showPollVoters -> Intent.DismissVoters
    state.isReportDialogVisible -> Intent.DismissReportDialog
    state.showRestrictUserDialog != null -> Intent.DismissRestrictDialog
    state.viewingStickerSet != null -> Intent.DismissStickerSet
    state.isSearchActive -> Intent.SearchToggle
    else -> null
}

/** The viewers, pages and dialogs the chat's state opens over the whole chat. */
@Composable
internal fun ChatOverlays(component: ChatComponent, state: ChatComponent.State) {
    val miniApp = state.pendingMiniApp
    val images = state.viewingImages
    val restrictUserId = state.showRestrictUserDialog
    // Only the first matching branch is drawn, in the same order as openOverlayDismiss. A restrict
    // dialog requested while images are open is not shown until the images are dismissed.
    when {
        // On the terms screen, the close button reads decline and still sends DismissMiniAppTOS;
        // accepting sends AcceptMiniAppTOS instead.
        miniApp != null -> Overlay(component, miniApp.name, Intent.DismissMiniAppTOS, R.string.decline) {
            Text(stringResource(R.string.mini_app_terms, miniApp.name), Modifier.padding(16.dp))
            Button(onClick = { component.onIntent(Intent.AcceptMiniAppTOS) }, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.accept)) }
        }
        // Without a mini-app name, the title falls back to its URL.
        state.miniAppUrl != null -> Overlay(component, state.miniAppName ?: state.miniAppUrl, Intent.DismissMiniApp) { WebPage(state.miniAppUrl) }
        state.webApp != null -> Overlay(component, state.webApp, Intent.DismissWebView) { WebPage(state.webApp) }
        state.youtubeUrl != null -> Overlay(component, state.youtubeUrl, Intent.DismissYouTube) { WebPage(state.youtubeUrl) }
        state.instantViewUrl != null -> Overlay(component, state.instantViewUrl, Intent.DismissInstantView) { WebPage(state.instantViewUrl) }
        // The video's caption serves as the title, empty when there is none.
        state.viewingVideo != null -> Overlay(component, state.viewingVideoCaption.orEmpty(), Intent.DismissVideo) { VideoPlayer(state.viewingVideo) }
        images != null -> ImagesOverlay(component, state, images)
        // Voters are listed by name directly in the overlay's column, which has no scrolling of
        // its own.
        state.showPollVoters -> Overlay(component, stringResource(R.string.poll_voters), Intent.DismissVoters) {
            state.pollVoters.forEach { Text(it.name, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        }
        state.isReportDialogVisible -> ReportOverlay(component)
        restrictUserId != null -> RestrictOverlay(component, restrictUserId)
    }
}

/** A full-screen layer over the chat with its title and a control that sends [close]; it takes every touch. */
@Composable
private fun Overlay(component: ChatComponent, title: String, close: Intent, closeLabel: Int = R.string.action_close, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).pointerInput(Unit) {}) {
        Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleMedium, maxLines = 1)
            TextButton(onClick = { component.onIntent(close) }) { Text(stringResource(closeLabel)) }
        }
        content()
    }
}

@Composable
private fun ColumnScope.WebPage(url: String) {
    // The view is created once with the URL. The update block loads again whenever the view's
    // current URL differs from the one passed, so a new URL in the same slot reuses the WebView.
    AndroidView({ WebView(it).apply { loadUrl(url) } }, Modifier.weight(1f).fillMaxWidth()) { if (it.url != url) it.loadUrl(url) }
}

/** A video played through media3 onto a surface. */
@Composable
private fun ColumnScope.VideoPlayer(path: String) {
    val context = LocalContext.current
    // There is one player per path. A new path builds a new player, and the effect keyed on the
    // player releases the old one when it is replaced or the viewer leaves composition. Setting
    // playWhenReady after prepare starts playback as soon as the media is ready.
    val player = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(path)))
            prepare()
            playWhenReady = true
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    // The update block attaches the player to the surface each time it runs.
    AndroidView({ SurfaceView(it) }, Modifier.weight(1f).fillMaxWidth()) { player.setVideoSurfaceView(it) }
}

@Composable
private fun ImagesOverlay(component: ChatComponent, state: ChatComponent.State, images: List<String>) {
    // The index restarts from the start index whenever a new image list arrives, clamped into
    // range; for example, a start index of 5 with three images gives index 2.
    var index by remember(images) { mutableIntStateOf(state.viewingImageStartIndex.coerceIn(images.indices)) }
    val caption = state.viewingImageCaptions.getOrNull(index).orEmpty()
    // The title counts from one, so index 1 of three images shows "2 / 3".
    Overlay(component, "${index + 1} / ${images.size}", Intent.DismissImages) {
        // Decoding is keyed on the file path, so paging back to an image decodes it again. When
        // the file cannot be decoded, a spacer keeps the buttons at the bottom.
        val bitmap = remember(images[index]) { BitmapFactory.decodeFile(images[index])?.asImageBitmap() }
        if (bitmap != null) Image(bitmap, caption, Modifier.weight(1f).fillMaxWidth(), contentScale = ContentScale.Fit)
        else Spacer(Modifier.weight(1f))
        if (caption.isNotEmpty()) Text(caption, Modifier.padding(12.dp))
        Row {
            // The buttons are disabled at either end, which keeps index inside the list.
            TextButton(onClick = { index-- }, enabled = index > 0) { Text(stringResource(R.string.action_previous)) }
            TextButton(onClick = { index++ }, enabled = index < images.lastIndex) { Text(stringResource(R.string.action_next)) }
            // The full-size download is offered only when a message id exists at this index.
            state.viewingImageMessageIds.getOrNull(index)?.let { id ->
                TextButton(onClick = { component.onIntent(Intent.DownloadHighRes(id)) }) { Text(stringResource(R.string.full_size)) }
            }
        }
    }
}

@Composable
private fun ReportOverlay(component: ChatComponent) {
    // The reason starts as SPAM and lives only while the report layer stays composed.
    var reason by remember { mutableStateOf(ReportReason.SPAM) }
    Overlay(component, stringResource(R.string.report), Intent.DismissReportDialog, R.string.cd_back) {
        ReportReason.entries.forEach { option ->
            Row(Modifier.fillMaxWidth().selectable(option == reason) { reason = option }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == reason, null)
                // Labels come from the enum names, with underscores turned into spaces and only
                // the first letter capitalised; for example, SPAM is shown as Spam.
                Text(option.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
            }
        }
        // Only this button passes the chosen reason on; the back label at the top just dismisses.
        Button(onClick = { component.onIntent(Intent.ReportReasonSelected(reason)) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.report_send)) }
    }
}

/** What the restricted member may still do, and until when (0: for good). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RestrictOverlay(component: ChatComponent, userId: Long) {
    // The title is the member's name, looked up through the repository and fetched again when
    // userId changes. It stays empty when the component is not a DefaultChatComponent or the
    // member is not found.
    val name by produceState("", userId) {
        val chat = component as? DefaultChatComponent ?: return@produceState
        value = chat.chatRepository.getMembers(chat.chatId).firstOrNull { it.id == userId }?.name.orEmpty()
    }
    // The form starts from a default ChatPermissionsModel rather than the member's current rights.
    var permissions by remember { mutableStateOf(ChatPermissionsModel()) }
    val date = rememberDatePickerState()
    val time = rememberTimePickerState()
    // Holds the string id of the picker that is open, reusing the two button labels' ids as
    // markers, with 0 meaning none.
    var picking by remember { mutableIntStateOf(0) }
    val day = date.selectedDateMillis
    // Without a chosen day, untilDate is 0, whatever time is set.
    val untilDate = epochSeconds(date, time) ?: 0
    Overlay(component, name, Intent.DismissRestrictDialog, R.string.cancel_button) {
        PermissionSwitch(R.string.permission_send_messages, permissions.canSendMessages) { permissions = permissions.copy(canSendMessages = it) }
        PermissionSwitch(R.string.permission_send_media, permissions.canSendMedia) { permissions = permissions.copy(canSendMedia = it) }
        PermissionSwitch(R.string.permission_send_polls, permissions.canSendPolls) { permissions = permissions.copy(canSendPolls = it) }
        PermissionSwitch(R.string.permission_pin_messages, permissions.canPinMessages) { permissions = permissions.copy(canPinMessages = it) }
        Row {
            TextButton(onClick = { picking = R.string.cd_select_date }) {
                // The chosen day is shown as an ISO date in UTC, or a dash when none is chosen.
                Text(stringResource(R.string.cd_select_date) + ": " + (day?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString() } ?: "—"))
            }
            // Hours and minutes are padded to two digits, so 9:05 shows as 09:05.
            TextButton(onClick = { picking = R.string.cd_select_time }) { Text(stringResource(R.string.cd_select_time) + ": %02d:%02d".format(time.hour, time.minute)) }
        }
        // OK only closes the picker; the chosen date and time already live in the picker states.
        val ok = @Composable { TextButton(onClick = { picking = 0 }) { Text(stringResource(R.string.ok_button)) } }
        if (picking == R.string.cd_select_date) DatePickerDialog(onDismissRequest = { picking = 0 }, confirmButton = ok) { DatePicker(date) }
        if (picking == R.string.cd_select_time) AlertDialog(onDismissRequest = { picking = 0 }, confirmButton = ok, text = { TimePicker(time) })
        // Sends the switches as they stand, together with untilDate as computed above.
        Button(onClick = { component.onIntent(Intent.ConfirmRestrict(permissions, untilDate)) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.action_restrict)) }
    }
}

/** The chosen day (UTC) at the chosen time, in seconds; null when no day is chosen. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun epochSeconds(date: DatePickerState, time: TimePickerState): Int? =
    date.selectedDateMillis?.let { (it / 1000 + time.hour * 3600 + time.minute * 60).toInt() }

/**
 * A labelled row whose switch reports each change to onChange; the caller holds the value.
 */
@Composable
private fun PermissionSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, onChange)
    }
}

/** The sticker set a sticker message comes from, each sticker ready to send. */
@Composable
internal fun BoxScope.StickerSetPanel(component: ChatComponent, state: ChatComponent.State) {
    // Nothing is drawn while no sticker set is being viewed.
    val set = state.viewingStickerSet ?: return
    // The panel sits at the bottom of the message area. The empty pointer handler keeps touches on
    // it from reaching the list behind.
    Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).pointerInput(Unit) {}.testTag("sticker_set")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(set.title, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleSmall)
            TextButton(onClick = { component.onIntent(Intent.DismissStickerSet) }) { Text(stringResource(R.string.close_button)) }
        }
        StickerButtons(component, set.stickers)
    }
}

/** The chat's messages that contain the search query, from the server; a tap closes the search and jumps there. */
@Composable
internal fun ChatSearchResults(component: ChatComponent, query: String) {
    // The search reruns whenever the query changes, and produceState cancels any search still
    // running for the old query. A blank query, or a component other than DefaultChatComponent,
    // gives an empty list.
    val results by produceState(emptyList<MessageModel>(), query) {
        val chat = component as? DefaultChatComponent
        value = if (query.isBlank() || chat == null) emptyList() else chat.repositoryMessage.searchChatMessages(chat.threadChatId(), query)
    }
    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).testTag("chat_search")) {
        // Items are keyed by message id, so each result keeps its item state when the list
        // changes.
        items(results.size, { results[it].id }) { index ->
            val message = results[index]
            Text(
                message.text,
                maxLines = 2,
                modifier = Modifier.fillMaxWidth().clickable {
                    // Search is closed before the jump is requested, so the results no longer
                    // cover the list.
                    component.onIntent(Intent.SearchToggle)
                    component.onIntent(Intent.ScrollToMessage(message.id))
                }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
