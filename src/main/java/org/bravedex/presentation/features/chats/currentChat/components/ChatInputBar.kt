/*
 * Derives what the chat's input bar shows from the chat state, a clock value and the media paths
 * waiting to be sent, then picks one of four bodies: a restriction notice, a closed-topic notice,
 * a slow-mode countdown or the full composer. Inside the composer, the text lives in two places:
 * an annotated TextFieldValue that carries custom-emoji annotations, and the plain TextFieldState
 * behind the visible field. Field edits flow back through a snapshot collector into one update
 * function, which also reports the draft and drives inline-bot and mention queries. Sending clears
 * the draft. The cleared draft then comes back as an empty draftText and empties the field.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import android.os.SystemClock
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.bravedex.domain.models.AttachBotModel
import org.bravedex.domain.models.SendOptions
import org.bravedex.presentation.features.chats.currentChat.epochSeconds
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.StickerModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.EmojiInsertUtils
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultClickAction
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultKey
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultType
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InputTextFieldCollector
import unnamed.PackedTextFieldValue
import unnamed.PackedTextRange

/** What the input bar shows, from the chat's state. */
internal fun chatInputBarState(state: ChatComponent.State, now: Long, pendingMediaPaths: List<String>): ChatInputBarState {
    // The arguments are positional, so their order must match the ChatInputBarState constructor.
    // The closed flag is true only when a topic with the current id exists and is closed. The
    // remaining slow-mode time is in seconds and never negative: slowModeUntil 12_500 with now
    // 10_000 gives 2.5.
    val chat = state.chat
    return ChatInputBarState(
        state.replyingToMessage,
        state.editingMessage,
        state.draftText,
        pendingMediaPaths,
        state.topics.firstOrNull { it.id == state.currentTopicId }?.isClosed == true,
        state.permissions,
        chat?.slowModeDelay ?: 0,
        ((state.slowModeUntil - now) / 1000.0).coerceAtLeast(0.0),
        !state.permissions.canSendMessages,
        chat?.restrictedUntilDate ?: 0,
        chat?.isAdmin == true,
        chat?.isChannel == true,
        chat?.isBot == true,
        state.botCommands,
        state.botMenuButton,
        state.messages.lastOrNull { it.replyMarkup?.keyboardRows?.isNotEmpty() == true }?.replyMarkup,
        state.mentionSuggestions,
        state.inlineBotResults,
        state.currentInlineBotUsername,
        state.currentInlineQuery,
        state.isInlineBotLoading,
        state.attachBots,
        state.scheduledMessages,
        false,
        false,
    )
}

/**
 * A restriction outranks slow mode, and admins skip the restriction but not slow mode. For
 * example, a restricted non-admin with 3 seconds of slow mode left gets Restricted, while a
 * restricted admin with 3 seconds left gets SlowMode.
 */
private fun inputBarMode(state: ChatInputBarState): InputBarMode = when {
    state.isCurrentUserRestricted && !state.isAdmin -> InputBarMode.Restricted
    state.slowModeDelayExpiresIn > 0 -> InputBarMode.SlowMode
    else -> InputBarMode.Composer
}

/**
 * These are offered ahead of the emoji of the sticker set being viewed, each inserted without a
 * sticker.
 */
private val standardEmoji = listOf("😀", "👍", "❤")

/**
 * Restriction end dates are shown to the minute in UTC, not in the device's zone.
 */
private val untilFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC)

/** What opens above the composer in its place's stead: a panel, the poll form or the recorder. */
private enum class InputPanel { Stickers, Gifs, Poll, Voice }

/** The custom emoji in a value, as the entities a sent message carries. */
private fun customEmojiEntities(value: TextFieldValue): List<MessageEntity> =
    value.annotatedString.getStringAnnotations("custom_emoji", 0, value.text.length)
        .map { MessageEntity(it.start, it.end - it.start, "custom_emoji", it.item) }

/**
 * The bar reads its clock from produceState rather than from a direct call, so the slow-mode
 * countdown recomposes once a second while it runs.
 */
@Composable
fun ChatInputBar(component: ChatComponent, state: ChatComponent.State, modifier: Modifier = Modifier) {
    // Keyed on slowModeUntil, so a new deadline restarts the ticking. The deadline is compared
    // against elapsedRealtime, so it must be on that clock.
    val now by produceState(SystemClock.elapsedRealtime(), state.slowModeUntil) {
        while (SystemClock.elapsedRealtime() < state.slowModeUntil) {
            value = SystemClock.elapsedRealtime()
            delay(1000)
        }
        // Writing once more after the loop makes the last value lie past the deadline, so the
        // remaining time reaches 0 and the mode leaves SlowMode.
        value = SystemClock.elapsedRealtime()
    }
    // Survives recomposition and is shared with the composer, the attachment pickers and send,
    // which clears it after sending media.
    val pending = remember { mutableStateListOf<String>() }
    // A copy is passed, so the state built here does not change when the list is mutated later.
    val inputState = chatInputBarState(state, now, pending.toList())
    Column(modifier.fillMaxWidth()) {
        // An edit takes precedence over a reply when both are set, and the cancel button follows
        // the same choice.
        val banner = inputState.editingMessage?.let { stringResource(R.string.editing, it.text) }
            ?: inputState.replyMessage?.let { stringResource(R.string.replying_to, it.text) }
        if (banner != null) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(banner, Modifier.weight(1f), maxLines = 1, style = MaterialTheme.typography.labelMedium)
                TextButton(onClick = { component.onIntent(if (inputState.editingMessage != null) Intent.CancelEdit else Intent.CancelReply) }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
        // The commands are shown as buttons only while the store marks the dialog visible.
        if (state.isBotCommandsDialogVisible) {
            state.botCommands.forEach { command ->
                TextButton(onClick = { component.onIntent(Intent.BotCommandClick(command.command)) }) {
                    Text("/${command.command} — ${command.description}")
                }
            }
        }
        // Both lists are the same, since the bar state copies scheduledMessages unchanged.
        if (inputState.scheduledMessages.isNotEmpty()) {
            state.scheduledMessages.forEach { scheduled ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(scheduled.text, Modifier.weight(1f), maxLines = 1)
                    TextButton(onClick = { component.onIntent(Intent.SendScheduledNow(scheduled)) }) { Text(stringResource(R.string.send_now)) }
                }
            }
        }
        val mode = inputBarMode(inputState)
        when {
            mode == InputBarMode.Restricted -> {
                // A restriction date of 0 is treated as permanent; any other value is read as
                // epoch seconds.
                val details = if (inputState.restrictedUntilDate == 0) RestrictionDetails.Permanent.INSTANCE
                else RestrictionDetails.Until(untilFormat.format(Instant.ofEpochSecond(inputState.restrictedUntilDate.toLong())))
                Text(
                    if (details is RestrictionDetails.Until) stringResource(R.string.restricted_until, details.value) else stringResource(R.string.restricted),
                    Modifier.padding(16.dp),
                )
            }
            // Only admins write in a closed topic.
            inputState.isClosed && !inputState.isAdmin -> Text(stringResource(R.string.topic_closed_bar), Modifier.padding(16.dp))
            // Rounding up keeps the label from reading 0 while time is still left: 2.1 seconds
            // shows as 3.
            mode == InputBarMode.SlowMode -> Text(
                stringResource(R.string.slow_mode, kotlin.math.ceil(inputState.slowModeDelayExpiresIn).toInt()),
                Modifier.padding(16.dp),
            )
            else -> Composer(component, state, inputState, pending)
        }
    }
}

/**
 * Holds the draft, the suggestion lists, the panels, the attach and send menus, the scheduling
 * dialogs and the bot keyboard.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun Composer(component: ChatComponent, state: ChatComponent.State, inputState: ChatInputBarState, pending: MutableList<String>) {
    // Seeded from the draft only on first composition; later draft changes arrive through the
    // effect below.
    val fieldState = rememberTextFieldState(inputState.draftText)
    // This copy keeps the custom-emoji annotations that the plain field cannot hold; send reads
    // entities from it.
    var value by remember { mutableStateOf(TextFieldValue(inputState.draftText, TextRange(inputState.draftText.length))) }
    // Kept for the life of the composer and handed to every emoji insertion.
    val customEmojis = remember { HashMap<Long, StickerModel>() }

    // intoField is false when the change came from the field itself, so the field is not
    // overwritten with its own text.
    fun show(newValue: TextFieldValue, intoField: Boolean) {
        value = newValue
        // Replaces the whole text and then restores the selection, so the cursor lands where the
        // new value puts it.
        if (intoField) fieldState.edit { replace(0, length, newValue.text); selection = newValue.selection }
        component.onIntent(Intent.DraftChange(newValue.text))
        onTextChanged(component, state, newValue.text)
    }

    // The field's own edits reach the bar's value through the given collector.
    val currentValue = rememberUpdatedState(PackedTextFieldValue.of(value))
    val onValueChange = rememberUpdatedState(object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = show((p1 as PackedTextFieldValue).toTextFieldValue(), intoField = false)
    })
    // snapshotFlow emits whenever the field's text or selection changes, and each emission goes to
    // the collector.
    LaunchedEffect(fieldState) {
        snapshotFlow { fieldState.text.toString() to PackedTextRange.of(fieldState.selection) }
            .collect(InputTextFieldCollector(currentValue, onValueChange))
    }
    // An edit starts from the message's text; when it ends the field is emptied.
    val editing = inputState.editingMessage
    // Starts at the current edit's id, so an edit already open on first composition does not
    // overwrite the restored draft.
    var shownEditId by remember { mutableStateOf(editing?.id) }
    LaunchedEffect(editing?.id) {
        // Runs only when the edited message changes, not on every recomposition.
        if (editing?.id == shownEditId) return@LaunchedEffect
        shownEditId = editing?.id
        // When editing ends, the id becomes null and the text becomes empty, which clears the
        // field.
        val text = editing?.text.orEmpty()
        show(TextFieldValue(text, TextRange(text.length)), intoField = true)
    }
    // A draft changed elsewhere (sent, or cleared) is shown in the field.
    LaunchedEffect(inputState.draftText) {
        // The check skips the echo of this composer's own DraftChange, which would otherwise reset
        // the cursor to the end on every keystroke.
        if (inputState.draftText != value.text) {
            value = TextFieldValue(inputState.draftText, TextRange(inputState.draftText.length))
            fieldState.setTextAndPlaceCursorAtEnd(inputState.draftText)
        }
    }

    // Picking a name replaces everything after the last "@": "hi @al" with alice becomes "hi
    // @alice ". With no "@" in the text, the mention is appended to the whole text.
    if (inputState.mentionSuggestions.isNotEmpty()) {
        LazyRow(Modifier.padding(horizontal = 8.dp)) {
            items(state.mentionSuggestions.size) { index ->
                val user = state.mentionSuggestions[index]
                TextButton(onClick = {
                    val text = value.text.substringBeforeLast('@') + "@" + user.name + " "
                    show(TextFieldValue(text, TextRange(text.length)), intoField = true)
                }) { Text("@" + user.name) }
            }
        }
    }
    val results = inputState.inlineBotResults?.results.orEmpty()
    if (results.isNotEmpty()) {
        // Rows are keyed by result id, so the key function must return a non-null id for the !! to
        // hold.
        val key = InlineResultKey({ _, result -> (result as org.bravedex.domain.models.InlineQueryResultModel).id }, results)
        LazyColumn(Modifier.heightIn(max = 200.dp)) {
            items(results.size, { key(it)!! }, InlineResultType(results)) { index ->
                val result = results[index]
                // The callback casts its argument to String, so InlineResultClickAction must pass
                // one.
                val onClick = InlineResultClickAction(object : (Any?) -> Any? {
                    override fun invoke(p1: Any?): Any? = component.onIntent(Intent.SendInlineResult(p1 as String))
                }, result)
                TextButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(result.title + ": " + result.text, maxLines = 1) }
            }
            val nextOffset = inputState.inlineBotResults?.nextOffset.orEmpty()
            // The trailing item is composed only when the list scrolls to it, and the effect is
            // keyed on the offset, so each next page is requested once per offset.
            if (nextOffset.isNotEmpty()) item { LaunchedEffect(nextOffset) { component.onIntent(Intent.LoadMoreInlineResults(nextOffset)) } }
        }
    }
    // At most one panel is open at a time.
    var panel by remember { mutableStateOf<InputPanel?>(null) }
    val attachments = rememberAttachments(component, pending)
    val microphone = rememberMicrophone { panel = InputPanel.Voice }
    // Tapping the open panel's button closes it; tapping another button switches to that panel.
    val toggle = { shown: InputPanel -> panel = if (panel == shown) null else shown }
    // The selection and the shared customEmojis map are passed in, so insertion happens at the
    // cursor.
    FlowRow(verticalArrangement = Arrangement.Center) {
        (standardEmoji.map { it to null } + state.viewingStickerSet?.stickers.orEmpty().map { it.emoji to it }).forEach { (emoji, sticker) ->
            TextButton(onClick = {
                val inserted = EmojiInsertUtils.insertEmojiAtSelection(PackedTextFieldValue.of(value), emoji, sticker, customEmojis)
                show(inserted.toTextFieldValue(), intoField = true)
            }) { Text(emoji) }
        }
        if (inputState.botCommands.isNotEmpty()) TextButton(onClick = { component.onIntent(Intent.ShowBotCommands) }) { Text("/") }
        val menuButton = inputState.botMenuButton
        // The menu button appears only when it has a label.
        if (menuButton.text.isNotEmpty()) {
            TextButton(onClick = { component.onIntent(Intent.OpenMiniApp(menuButton.url, menuButton.text, menuButton.botUserId)) }) { Text(menuButton.text) }
        }
        TextButton(onClick = { toggle(InputPanel.Stickers) }) { Text(stringResource(R.string.stickers)) }
        TextButton(onClick = { toggle(InputPanel.Gifs) }) { Text(stringResource(R.string.gifs)) }
        TextButton(onClick = microphone) { Text(stringResource(R.string.voice)) }
    }
    // The poll form and the recorder get a callback that closes them.
    when (panel) {
        InputPanel.Stickers -> StickerPanel(component)
        InputPanel.Gifs -> GifPanel(component)
        InputPanel.Poll -> PollForm(component) { panel = null }
        InputPanel.Voice -> VoiceRecorder(component) { panel = null }
        null -> Unit
    }
    if (pending.isNotEmpty()) PendingMediaRow(pending)

    // Pending media wins over an edit, and an edit wins over a plain message. The media list is
    // copied before it is cleared. The final empty draft is what empties the field.
    val send = { options: SendOptions, asDocuments: Boolean ->
        val text = value.text
        when {
            pending.isNotEmpty() -> sendMedia(component, pending.toList(), text, customEmojiEntities(value), options, asDocuments).also { pending.clear() }
            inputState.editingMessage != null -> component.onIntent(Intent.SaveEditedMessage(text, customEmojiEntities(value)))
            else -> component.onIntent(Intent.SendMessage(text, customEmojiEntities(value), options))
        }
        component.onIntent(Intent.DraftChange(""))
    }
    var attachOpen by remember { mutableStateOf(false) }
    var optionsOpen by remember { mutableStateOf(false) }
    // 1: the day of a scheduled message is being picked, 2: its time.
    var scheduling by remember { mutableIntStateOf(0) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
            TextButton(onClick = { attachOpen = true }) { Text(stringResource(R.string.cd_attach)) }
            DropdownMenu(attachOpen, { attachOpen = false }) {
                // Every item closes the menu before running its action.
                val item = @Composable { label: String, action: () -> Unit -> DropdownMenuItem(text = { Text(label) }, onClick = { attachOpen = false; action() }) }
                item(stringResource(R.string.attach_file)) { attachments.pickFiles(AttachmentPickerMode.Default) }
                item(stringResource(R.string.attach_gallery)) { attachments.pickFiles(AttachmentPickerMode.MediaOnly) }
                item(stringResource(R.string.attach_photo)) { attachments.takePhoto() }
                item(stringResource(R.string.attach_video_message)) { attachments.recordVideoMessage() }
                item(stringResource(R.string.kind_poll)) { panel = InputPanel.Poll }
                inputState.attachBots.filterIsInstance<AttachBotModel>().forEach { bot ->
                    item(bot.name) { component.onIntent(Intent.OpenMiniApp(bot.url, bot.name, bot.botUserId)) }
                }
            }
        }
        TextField(
            state = fieldState,
            placeholder = { Text(stringResource(if (pending.isEmpty()) R.string.input_placeholder_message else R.string.input_placeholder_caption)) },
            modifier = Modifier.weight(1f),
        )
        // A long press offers the ways to send.
        Box {
            // A tap sends with default options; a long press opens the other ways to send.
            Text(
                stringResource(R.string.send),
                Modifier.combinedClickable(onLongClick = { optionsOpen = true }) { send(SendOptions(), false) }.padding(12.dp),
                color = MaterialTheme.colorScheme.primary,
            )
            DropdownMenu(optionsOpen, { optionsOpen = false }) {
                val item = @Composable { label: Int, action: () -> Unit -> DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { optionsOpen = false; action() }) }
                item(R.string.action_send_silent) { send(SendOptions(silent = true), false) }
                item(R.string.action_schedule_message) { scheduling = 1 }
                item(R.string.action_scheduled_messages) { component.onIntent(Intent.RefreshScheduledMessages) }
                // Sending as documents is offered only while media is waiting.
                if (pending.isNotEmpty()) item(R.string.action_send_as_document) { send(SendOptions(), true) }
            }
        }
    }
    // The date picker starts at today; its state is remembered, so a reopened dialog keeps the
    // last choice.
    val date = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis())
    val time = rememberTimePickerState()
    val ok = @Composable { action: () -> Unit -> TextButton(onClick = action) { Text(stringResource(R.string.ok_button)) } }
    // Confirming the day moves on to the time; dismissing either dialog returns to 0 and sends
    // nothing.
    if (scheduling == 1) DatePickerDialog(onDismissRequest = { scheduling = 0 }, confirmButton = { ok { scheduling = 2 } }) { DatePicker(date) }
    if (scheduling == 2) {
        AlertDialog(onDismissRequest = { scheduling = 0 }, confirmButton = { ok { scheduling = 0; send(SendOptions(scheduleDate = epochSeconds(date, time)), false) } }, text = { TimePicker(time) })
    }
    // The keyboard of the newest bot message that has one: a tap answers with the button.
    val keyboardMessage = state.messages.lastOrNull { it.replyMarkup?.keyboardRows?.isNotEmpty() == true }
    // The rows come from the same search over state.messages that found keyboardMessage, so that
    // message is non-null whenever a row is shown.
    inputState.replyMarkup?.keyboardRows?.forEach { row ->
        Row {
            row.forEach { button ->
                TextButton(onClick = { component.onIntent(Intent.KeyboardButtonClick(keyboardMessage!!.id, button, keyboardMessage.senderId)) }, Modifier.weight(1f)) { Text(button.text) }
            }
        }
    }
}

/** "@bot query" asks an inline bot; a word being typed after "@" asks for mentions. */
private fun onTextChanged(component: ChatComponent, state: ChatComponent.State, text: String) {
    // Matches only when the whole text begins with "@name " and the query may span lines, so "@gif
    // cats" asks bot "gif" for "cats", while "hi @gif cats" does not match.
    val inline = Regex("^@(\\w+) (.*)$", RegexOption.DOT_MATCHES_ALL).find(text)
    if (inline != null) {
        component.onIntent(Intent.InlineQueryChange(inline.groupValues[1], inline.groupValues[2]))
        return
    }
    // Leaving the "@bot " form clears any active inline query, and mention handling then runs.
    if (state.currentInlineBotUsername != null) component.onIntent(Intent.InlineQueryChange("", ""))
    // Only the text after the last space counts, so "hi @bo" queries "bo", while "hi bob" or
    // "hi\n@bo" clear the mention query.
    val word = text.substringAfterLast(' ')
    component.onIntent(Intent.MentionQueryChange(if (word.startsWith("@")) word.drop(1) else null))
}
