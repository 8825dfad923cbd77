package org.bravedex.presentation.features.chats.currentChat.components

import android.os.SystemClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import org.bravedex.domain.models.BotMenuButtonModel
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.StickerModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.EmojiInsertUtilsKt
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultClickAction
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultKey
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InlineResultType
import org.bravedex.presentation.features.chats.currentChat.components.inputbar.InputTextFieldCollector
import unnamed.ky7
import unnamed.l93
import unnamed.sz7

/** What the input bar shows, from the chat's state. */
internal fun chatInputBarState(state: ChatComponent.State, now: Long): ChatInputBarState {
    val chat = state.chat
    return ChatInputBarState(
        state.replyingToMessage,
        state.editingMessage,
        state.draftText,
        emptyList<String>(),
        state.topics.firstOrNull { it.id == state.currentTopicId }?.isClosed == true,
        state.permissions,
        chat?.slowModeDelay ?: 0,
        ((state.slowModeUntil - now) / 1000.0).coerceAtLeast(0.0),
        !state.permissions.canSendMessages,
        0,
        chat?.isAdmin == true,
        chat?.isChannel == true,
        chat?.isBot == true,
        state.botCommands,
        BotMenuButtonModel(),
        state.messages.lastOrNull { it.replyMarkup?.keyboardRows?.isNotEmpty() == true }?.replyMarkup,
        state.mentionSuggestions,
        state.inlineBotResults,
        state.currentInlineBotUsername,
        state.currentInlineQuery,
        state.isInlineBotLoading,
        emptyList<Any>(),
        state.scheduledMessages,
        false,
        false,
    )
}

private fun inputBarMode(state: ChatInputBarState): InputBarMode = when {
    state.isCurrentUserRestricted && !state.isAdmin -> InputBarMode.Restricted
    state.slowModeDelayExpiresIn > 0 -> InputBarMode.SlowMode
    else -> InputBarMode.Composer
}

private val standardEmoji = listOf("😀", "👍", "❤")

/** The custom emoji in a value, as the entities a sent message carries. */
private fun customEmojiEntities(value: TextFieldValue): List<MessageEntity> =
    value.annotatedString.getStringAnnotations("custom_emoji", 0, value.text.length)
        .map { MessageEntity(it.start, it.end - it.start, "custom_emoji", it.item) }

@Composable
fun ChatInputBar(component: ChatComponent, state: ChatComponent.State, modifier: Modifier = Modifier) {
    val now by produceState(SystemClock.elapsedRealtime(), state.slowModeUntil) {
        while (SystemClock.elapsedRealtime() < state.slowModeUntil) {
            value = SystemClock.elapsedRealtime()
            delay(1000)
        }
        value = SystemClock.elapsedRealtime()
    }
    val inputState = chatInputBarState(state, now)
    Column(modifier.fillMaxWidth()) {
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
        if (state.isBotCommandsDialogVisible) {
            state.botCommands.forEach { command ->
                TextButton(onClick = { component.onIntent(Intent.BotCommandClick(command.command)) }) {
                    Text("/${command.command} — ${command.description}")
                }
            }
        }
        if (inputState.scheduledMessages.isNotEmpty()) {
            state.scheduledMessages.forEach { scheduled ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(scheduled.text, Modifier.weight(1f), maxLines = 1)
                    TextButton(onClick = { component.onIntent(Intent.SendScheduledNow(scheduled)) }) { Text(stringResource(R.string.send_now)) }
                }
            }
        }
        when (inputBarMode(inputState)) {
            InputBarMode.Composer -> Composer(component, state, inputState)
            InputBarMode.SlowMode -> Text(
                stringResource(R.string.slow_mode, kotlin.math.ceil(inputState.slowModeDelayExpiresIn).toInt()),
                Modifier.padding(16.dp),
            )
            InputBarMode.Restricted -> {
                val details = if (inputState.restrictedUntilDate == 0) RestrictionDetails.Permanent.INSTANCE
                else RestrictionDetails.Until(inputState.restrictedUntilDate.toString())
                Text(
                    if (details is RestrictionDetails.Until) stringResource(R.string.restricted_until, details.value) else stringResource(R.string.restricted),
                    Modifier.padding(16.dp),
                )
            }
        }
    }
}

@Composable
private fun Composer(component: ChatComponent, state: ChatComponent.State, inputState: ChatInputBarState) {
    val fieldState = rememberTextFieldState(inputState.draftText)
    var value by remember { mutableStateOf(TextFieldValue(inputState.draftText, TextRange(inputState.draftText.length))) }
    val customEmojis = remember { HashMap<Long, StickerModel>() }

    fun show(newValue: TextFieldValue, intoField: Boolean) {
        value = newValue
        if (intoField) fieldState.edit { replace(0, length, newValue.text); selection = newValue.selection }
        component.onIntent(Intent.DraftChange(newValue.text))
        onTextChanged(component, state, newValue.text)
    }

    // The field's own edits reach the bar's value through the given collector.
    val currentValue = rememberUpdatedState(ky7.of(value))
    val onValueChange = rememberUpdatedState(object : l93 {
        override fun invoke(p1: Any?): Any? = show((p1 as ky7).toTextFieldValue(), intoField = false)
    })
    LaunchedEffect(fieldState) {
        snapshotFlow { fieldState.text.toString() to sz7.of(fieldState.selection) }
            .collect(InputTextFieldCollector<Unit>(currentValue, onValueChange))
    }
    // An edit starts from the message's text; when it ends the field is emptied.
    val editing = inputState.editingMessage
    var shownEditId by remember { mutableStateOf(editing?.id) }
    LaunchedEffect(editing?.id) {
        if (editing?.id == shownEditId) return@LaunchedEffect
        shownEditId = editing?.id
        val text = editing?.text.orEmpty()
        show(TextFieldValue(text, TextRange(text.length)), intoField = true)
    }
    // A draft changed elsewhere (sent, or cleared) is shown in the field.
    LaunchedEffect(inputState.draftText) {
        if (inputState.draftText != value.text) {
            value = TextFieldValue(inputState.draftText, TextRange(inputState.draftText.length))
            fieldState.setTextAndPlaceCursorAtEnd(inputState.draftText)
        }
    }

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
        val key = InlineResultKey({ _, result -> (result as org.bravedex.domain.models.InlineQueryResultModel).id }, results)
        LazyColumn(Modifier.heightIn(max = 200.dp)) {
            items(results.size, { key(it)!! }, InlineResultType(results)) { index ->
                val result = results[index]
                val onClick = InlineResultClickAction(object : l93 {
                    override fun invoke(p1: Any?): Any? = component.onIntent(Intent.SendInlineResult(p1 as String))
                }, result)
                TextButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(result.title + ": " + result.text, maxLines = 1) }
            }
            val nextOffset = inputState.inlineBotResults?.nextOffset.orEmpty()
            if (nextOffset.isNotEmpty()) item { LaunchedEffect(nextOffset) { component.onIntent(Intent.LoadMoreInlineResults(nextOffset)) } }
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        (standardEmoji.map { it to null } + state.viewingStickerSet?.stickers.orEmpty().map { it.emoji to it }).forEach { (emoji, sticker) ->
            TextButton(onClick = {
                val inserted = EmojiInsertUtilsKt.insertEmojiAtSelection(ky7.of(value), emoji, sticker, customEmojis)
                show(inserted.toTextFieldValue(), intoField = true)
            }) { Text(emoji) }
        }
        if (inputState.botCommands.isNotEmpty()) TextButton(onClick = { component.onIntent(Intent.ShowBotCommands) }) { Text("/") }
        TextButton(onClick = { component.onIntent(Intent.RefreshScheduledMessages) }) { Text(stringResource(R.string.scheduled)) }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextField(
            state = fieldState,
            placeholder = { Text(stringResource(R.string.input_placeholder_message)) },
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = {
            val text = value.text
            component.onIntent(
                if (inputState.editingMessage != null) Intent.SaveEditedMessage(text, customEmojiEntities(value))
                else Intent.SendMessage(text, customEmojiEntities(value))
            )
            component.onIntent(Intent.DraftChange(""))
        }) { Text(stringResource(R.string.send)) }
    }
}

/** "@bot query" asks an inline bot; a word being typed after "@" asks for mentions. */
private fun onTextChanged(component: ChatComponent, state: ChatComponent.State, text: String) {
    val inline = Regex("^@(\\w+) (.*)$", RegexOption.DOT_MATCHES_ALL).find(text)
    if (inline != null) {
        component.onIntent(Intent.InlineQueryChange(inline.groupValues[1], inline.groupValues[2]))
        return
    }
    if (state.currentInlineBotUsername != null) component.onIntent(Intent.InlineQueryChange("", ""))
    val word = text.substringAfterLast(' ')
    component.onIntent(Intent.MentionQueryChange(if (word.startsWith("@")) word.drop(1) else null))
}
