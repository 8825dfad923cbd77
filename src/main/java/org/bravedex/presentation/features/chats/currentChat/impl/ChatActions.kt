/*
 * Handles chat-level actions on a DefaultChatComponent: each function reads the current state,
 * changes it through its update, or hands a repository call to launchCatching, which turns a
 * failure into the state's error. Navigation and links leave as published labels rather than as
 * state. Inline bot queries go through handleInlineQueryChange, which records the bot and query
 * that later answers and extra pages are checked against. A mini app whose terms are not yet
 * accepted waits in pendingMiniApp until the accept or dismiss handler runs.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import kotlinx.coroutines.flow.update
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.InlineKeyboardButtonModel
import org.bravedex.domain.models.KeyboardButtonModel
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.models.SendOptions
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatStore
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

fun handleToggleMute(component: DefaultChatComponent) {
    // The new value is the negation of the chat's current one; with no chat loaded there is
    // nothing to flip, so no request is made.
    val muted = component._state.value.chat?.isMuted ?: return
    component.launchCatching { component.chatRepository.setMuted(component.chatId, !muted) }
}

fun handleClearHistory(component: DefaultChatComponent) {
    component.launchCatching { component.chatRepository.clearHistory(component.chatId) }
}

/** The chat is left and gone, and so is its screen. */
fun handleDeleteChat(component: DefaultChatComponent) {
    component.launchCatching {
        // Back is published only after deleteChat returns; if it throws, launchCatching ends the
        // block and the screen stays open with the error.
        component.chatRepository.deleteChat(component.chatId)
        component.publish(ChatStore.Label.Back)
    }
}

fun handleJoinChat(component: DefaultChatComponent) {
    component.launchCatching { component.chatRepository.joinChat(component.chatId) }
}

fun handleBlockUser(component: DefaultChatComponent, userId: Long) {
    component.launchCatching { component.chatRepository.blockUser(userId) }
}

/** Restricts the member whose dialog is open. */
fun handleConfirmRestrict(component: DefaultChatComponent, permissions: ChatPermissionsModel, untilDate: Int) {
    // With no restrict dialog open there is no member to restrict, so nothing happens.
    val userId = component._state.value.showRestrictUserDialog ?: return
    // The dialog closes before the request, so it is gone even when the request fails and the
    // error is shown.
    component._state.update { it.copy(showRestrictUserDialog = null) }
    component.launchCatching { component.chatRepository.restrictMember(component.chatId, userId, permissions, untilDate) }
}

/** Opens the report dialog for one message. */
fun handleReportMessage(component: DefaultChatComponent, message: MessageModel) {
    component._state.update { it.copy(isReportDialogVisible = true, reportingMessageIds = listOf(message.id)) }
}

/** Reports the messages the dialog was opened for, or the whole chat. */
fun handleReportReasonSelected(component: DefaultChatComponent, reason: ReportReason) {
    // The ids are read before the update below clears them; reading them afterwards would always
    // give an empty list.
    val messageIds = component._state.value.reportingMessageIds
    component._state.update { it.copy(isReportDialogVisible = false, reportingMessageIds = emptyList()) }
    component.launchCatching { component.chatRepository.reportChat(component.chatId, messageIds, reason) }
}

fun handleAddToAdBlockWhitelist(component: DefaultChatComponent) {
    // The preference is written at once, with no request, and the state mirrors it so the screen
    // changes immediately.
    component.preferences.setAdBlockWhitelisted(component.chatId, true)
    component._state.update { it.copy(isAdBlockWhitelisted = true) }
}

fun handleRemoveFromAdBlockWhitelist(component: DefaultChatComponent) {
    component.preferences.setAdBlockWhitelisted(component.chatId, false)
    component._state.update { it.copy(isAdBlockWhitelisted = false) }
}

/** A callback button gets the bot's answer, a link opens, a switch button starts an inline query. */
fun handleReplyMarkupButtonClick(component: DefaultChatComponent, messageId: Long, button: InlineKeyboardButtonModel, botUserId: Long) {
    val data = button.callbackData
    val url = button.url
    val inlineBot = button.switchInlineQuery
    // The order picks one action per button: callback data wins over a link, and a link wins over
    // an inline switch. A button with none of the three does nothing.
    when {
        data != null -> component.launchCatching {
            // The answer is asked for in the chat whose messages are shown and is kept in
            // callbackAnswer for the screen.
            val answer = component.botRepository.answerCallback(component.threadChatId(), messageId, data)
            component._state.update { it.copy(callbackAnswer = answer) }
        }
        url != null -> component.publish(ChatStore.Label.Link(url))
        // The switch button starts the inline mode for its bot with an empty query, through the
        // same path as typing.
        inlineBot != null -> handleInlineQueryChange(component, inlineBot, "")
    }
}

/** A keyboard button answers the bot with its text. */
fun handleKeyboardButtonClick(component: DefaultChatComponent, messageId: Long, button: KeyboardButtonModel, botUserId: Long) {
    component.launchCatching {
        // The text goes out as a reply to messageId with default options, no topic and no album;
        // unlike the shared send path, the reply and the draft are left as they are.
        component.repositoryMessage.sendMessage(component.threadChatId(), MessageContent.Text(button.text), messageId, SendOptions(), null, 0L)
    }
}

fun handleInlineQueryChange(component: DefaultChatComponent, botUsername: String, query: String) {
    if (botUsername.isBlank()) {
        // A blank bot name ends the inline mode: bot, query, results and loading flag are all
        // reset.
        component._state.update { it.copy(currentInlineBotUsername = null, currentInlineQuery = null, inlineBotResults = null, isInlineBotLoading = false) }
        return
    }
    // Bot and query are recorded before the request so its answer can be checked against them; the
    // old results stay until new ones arrive.
    component._state.update { it.copy(currentInlineBotUsername = botUsername, currentInlineQuery = query, isInlineBotLoading = true) }
    component.launchCatching {
        try {
            // An empty offset asks for the first page of results.
            val results = component.botRepository.getInlineResults(botUsername, query, "")
            // An answer to a query the user has already changed is dropped.
            component._state.update { if (it.currentInlineQuery == query && it.currentInlineBotUsername == botUsername) it.copy(inlineBotResults = results) else it }
        } finally {
            // The loading flag is cleared however the request ends, including a dropped or failed
            // answer.
            component._state.update { it.copy(isInlineBotLoading = false) }
        }
    }
}

fun handleLoadMoreInlineResults(component: DefaultChatComponent, offset: String) {
    val state = component._state.value
    // More results need an active bot and a first page to add to.
    val bot = state.currentInlineBotUsername ?: return
    val current = state.inlineBotResults ?: return
    // An empty offset means the bot offered no further page; nothing is fetched while a query is
    // loading.
    if (offset.isEmpty() || state.isInlineBotLoading) return
    component.launchCatching {
        val page = component.botRepository.getInlineResults(bot, state.currentInlineQuery.orEmpty(), offset)
        // The identity check drops the page when the results were replaced since the snapshot, for
        // example by a new query. Otherwise the results are joined and the page's other fields are
        // kept: 20 current plus 20 new give 40 results carrying the page's values.
        component._state.update { s ->
            if (s.inlineBotResults !== current) s
            else s.copy(inlineBotResults = page.copy(results = current.results + page.results))
        }
    }
}

/** Members whose name starts with the query; the members are loaded only once. */
fun handleMentionQueryChange(
    component: DefaultChatComponent,
    query: String?,
    allMembers: List<UserModel>?,
    updateAllMembers: (List<UserModel>) -> Unit,
) {
    // A null query closes the suggestions without loading members.
    if (query == null) {
        component._state.update { it.copy(mentionSuggestions = emptyList()) }
        return
    }
    component.launchCatching {
        // Given members are used as they are; otherwise they are fetched and passed to
        // updateAllMembers, so the caller can supply them on the next call.
        val members = allMembers ?: component.chatRepository.getMembers(component.chatId).also(updateAllMembers)
        // The match is a case-insensitive prefix: the query "an" matches "Anna" and "ANDY" but not
        // "Joan".
        component._state.update { state ->
            state.copy(mentionSuggestions = members.filter { it.name.startsWith(query, ignoreCase = true) })
        }
    }
}

/** A mini app opens once its bot's terms are accepted; until then they are asked for. */
fun handleOpenMiniApp(component: DefaultChatComponent, url: String, name: String, botUserId: Long) {
    component.launchCatching {
        // The terms are checked on every open, so an app opens at once only when they are already
        // accepted.
        if (component.botRepository.isMiniAppTermsAccepted(botUserId)) {
            component._state.update { it.copy(miniAppUrl = url, miniAppName = name, miniAppBotUserId = botUserId) }
        } else {
            component._state.update { it.copy(pendingMiniApp = ChatComponent.PendingMiniApp(url, name, botUserId)) }
        }
    }
}

fun handleAcceptMiniAppTOS(component: DefaultChatComponent) {
    // Accepting needs a pending app; without one there is nothing to open.
    val pending = component._state.value.pendingMiniApp ?: return
    component.launchCatching {
        // The pending app moves into the open state only after acceptance succeeds; on failure it
        // stays pending and the error is shown.
        component.botRepository.acceptMiniAppTerms(pending.botUserId)
        component._state.update {
            it.copy(pendingMiniApp = null, miniAppUrl = pending.url, miniAppName = pending.name, miniAppBotUserId = pending.botUserId)
        }
    }
}

fun handleDismissMiniAppTOS(component: DefaultChatComponent) {
    // Declining forgets the pending app and opens nothing.
    component._state.update { it.copy(pendingMiniApp = null) }
}

/** The invoice closes with the status the payment form ended in. */
fun handleDismissInvoice(component: DefaultChatComponent, status: String) {
    // The status is only stored in the state.
    component._state.update { it.copy(invoiceStatus = status) }
}
