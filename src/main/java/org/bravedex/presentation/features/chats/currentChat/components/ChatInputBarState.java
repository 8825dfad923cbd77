/*
 * Holds, as one immutable value, everything the chat input bar shows or decides on: the message
 * being replied to or edited, the draft text and pending media, chat permissions with slow-mode
 * and restriction timing, role flags, bot commands, menu button, reply markup, mention
 * suggestions, inline-bot query state, attach bots and scheduled messages. The constructor only
 * assigns. equals and hashCode walk the fields in declaration order, and toString prints them in
 * that same order. A new field therefore has to be added to all four to keep them in step.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import java.util.List;

import org.bravedex.domain.models.BotMenuButtonModel;
import org.bravedex.domain.models.ChatPermissionsModel;
import org.bravedex.domain.models.MessageModel;
import org.bravedex.domain.models.ReplyMarkupModel;
import org.bravedex.domain.repository.InlineBotResultsModel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DataClassUtils;
import unnamed.DataUtils;
import unnamed.HashUtils;
import unnamed.IntHashUtils;

public final class ChatInputBarState {
    public final MessageModel replyMessage;
    public final MessageModel editingMessage;
    public final String draftText;
    /**
     * Like every List field here, this holds the caller's list reference itself, not a copy, so
     * later changes to that list show through this state and alter its equals and hashCode
     * results.
     */
    public final List pendingMediaPaths;
    public final boolean isClosed;
    public final ChatPermissionsModel permissions;
    public final int slowModeDelay;
    /**
     * Kept as a double while slowModeDelay is an int, and equals compares it with Double.compare
     * rather than ==.
     */
    public final double slowModeDelayExpiresIn;
    public final boolean isCurrentUserRestricted;
    public final int restrictedUntilDate;
    public final boolean isAdmin;
    public final boolean isChannel;
    public final boolean isBot;
    public final List botCommands;
    public final BotMenuButtonModel botMenuButton;
    public final ReplyMarkupModel replyMarkup;
    public final List mentionSuggestions;
    public final InlineBotResultsModel inlineBotResults;
    public final String currentInlineBotUsername;
    public final String currentInlineQuery;
    public final boolean isInlineBotLoading;
    public final List attachBots;
    public final List scheduledMessages;
    public final boolean isPremiumUser;
    public final boolean isSecretChat;

    public ChatInputBarState(
            MessageModel replyMessage,
            MessageModel editingMessage,
            String draftText,
            List pendingMediaPaths,
            boolean isClosed,
            ChatPermissionsModel permissions,
            int slowModeDelay,
            double slowModeDelayExpiresIn,
            boolean isCurrentUserRestricted,
            int restrictedUntilDate,
            boolean isAdmin,
            boolean isChannel,
            boolean isBot,
            List botCommands,
            BotMenuButtonModel botMenuButton,
            ReplyMarkupModel replyMarkup,
            List mentionSuggestions,
            InlineBotResultsModel inlineBotResults,
            String currentInlineBotUsername,
            String currentInlineQuery,
            boolean isInlineBotLoading,
            List attachBots,
            List scheduledMessages,
            boolean isPremiumUser,
            boolean isSecretChat
    ) {
        // Plain assignment with no checks, so nulls are accepted here. However, equals
        // dereferences draftText and permissions, and hashCode dereferences permissions and
        // botMenuButton, so those must be non-null before either method is called.
        this.replyMessage = replyMessage;
        this.editingMessage = editingMessage;
        this.draftText = draftText;
        this.pendingMediaPaths = pendingMediaPaths;
        this.isClosed = isClosed;
        this.permissions = permissions;
        this.slowModeDelay = slowModeDelay;
        this.slowModeDelayExpiresIn = slowModeDelayExpiresIn;
        this.isCurrentUserRestricted = isCurrentUserRestricted;
        this.restrictedUntilDate = restrictedUntilDate;
        this.isAdmin = isAdmin;
        this.isChannel = isChannel;
        this.isBot = isBot;
        this.botCommands = botCommands;
        this.botMenuButton = botMenuButton;
        this.replyMarkup = replyMarkup;
        this.mentionSuggestions = mentionSuggestions;
        this.inlineBotResults = inlineBotResults;
        this.currentInlineBotUsername = currentInlineBotUsername;
        this.currentInlineQuery = currentInlineQuery;
        this.isInlineBotLoading = isInlineBotLoading;
        this.attachBots = attachBots;
        this.scheduledMessages = scheduledMessages;
        this.isPremiumUser = isPremiumUser;
        this.isSecretChat = isSecretChat;
    }

    /**
     * Only eight fields have getters; the rest are read through their public final fields.
     */
    public final List getBotCommands() {
        return this.botCommands;
    }

    public final String getDraftText() {
        return this.draftText;
    }

    public final ChatPermissionsModel getPermissions() {
        return this.permissions;
    }

    public final List getScheduledMessages() {
        return this.scheduledMessages;
    }

    public final double getSlowModeDelayExpiresIn() {
        return this.slowModeDelayExpiresIn;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    public final boolean isClosed() {
        return this.isClosed;
    }

    public final boolean isSecretChat() {
        return this.isSecretChat;
    }

    // equals / hashCode / toString
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The pattern binding gives a typed that without a cast. Below, Double.compare counts two
        // NaN values as equal and 0.0 and -0.0 as different, unlike ==.
        if (!(o instanceof ChatInputBarState that)) return false;
        // Nullable references go through Intrinsics.areEqual. Primitives use ==.
        return Intrinsics.areEqual(replyMessage, that.replyMessage) && Intrinsics.areEqual(editingMessage, that.editingMessage) && draftText.equals(that.draftText) && Intrinsics.areEqual(pendingMediaPaths, that.pendingMediaPaths) && isClosed == that.isClosed && permissions.equals(that.permissions) && slowModeDelay == that.slowModeDelay && Double.compare(slowModeDelayExpiresIn, that.slowModeDelayExpiresIn) == 0 && isCurrentUserRestricted == that.isCurrentUserRestricted && restrictedUntilDate == that.restrictedUntilDate && isAdmin == that.isAdmin && isChannel == that.isChannel && isBot == that.isBot && Intrinsics.areEqual(botCommands, that.botCommands) && Intrinsics.areEqual(botMenuButton, that.botMenuButton) && Intrinsics.areEqual(replyMarkup, that.replyMarkup) && Intrinsics.areEqual(mentionSuggestions, that.mentionSuggestions) && Intrinsics.areEqual(inlineBotResults, that.inlineBotResults) && Intrinsics.areEqual(currentInlineBotUsername, that.currentInlineBotUsername) && Intrinsics.areEqual(currentInlineQuery, that.currentInlineQuery) && isInlineBotLoading == that.isInlineBotLoading && Intrinsics.areEqual(attachBots, that.attachBots) && Intrinsics.areEqual(scheduledMessages, that.scheduledMessages) && isPremiumUser == that.isPremiumUser && isSecretChat == that.isSecretChat;
    }

    /**
     * Builds the usual 31-based fold: each step adds one field's hash to the running result and
     * multiplies by 31, taking fields in declaration order, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // A null replyMessage counts as 0, so with no reply the fold starts at 0, while a reply
        // hashing to 5 starts it at 155.
        int result = (replyMessage == null ? 0 : replyMessage.hashCode()) * 31;
        // Read innermost first: editingMessage is folded in by hand, then the helpers take the
        // running value with draftText, pendingMediaPaths and isClosed in turn.
        result = DataUtils.hashWithBoolean(DataClassUtils.hashWithList(HashUtils.hashWithString((result + (editingMessage == null ? 0 : editingMessage.hashCode())) * 31, 31, draftText), 31, pendingMediaPaths), 31, isClosed);
        // The same step is written out by hand here: a permissions hash of 2 on a running value of
        // 10 gives (2 + 10) * 31 = 372.
        result = (permissions.hashCode() + result) * 31;
        result = IntHashUtils.hashWithInt(slowModeDelay, result, 31);
        result = DataUtils.hashWithBoolean(HashUtils.hashWithDouble(slowModeDelayExpiresIn, result, 31), 31, isCurrentUserRestricted);
        // The nesting again runs from the inside out: restrictedUntilDate, isAdmin, isChannel,
        // isBot, then botCommands.
        result = DataClassUtils.hashWithList(DataUtils.hashWithBoolean(DataUtils.hashWithBoolean(DataUtils.hashWithBoolean(IntHashUtils.hashWithInt(restrictedUntilDate, result, 31), 31, isAdmin), 31, isChannel), 31, isBot), 31, botCommands);
        result = (botMenuButton.hashCode() + result) * 31;
        result = DataClassUtils.hashWithList((result + (replyMarkup == null ? 0 : replyMarkup.hashCode())) * 31, 31, mentionSuggestions);
        result = (result + (inlineBotResults == null ? 0 : inlineBotResults.hashCode())) * 31;
        result = (result + (currentInlineBotUsername == null ? 0 : currentInlineBotUsername.hashCode())) * 31;
        // currentInlineQuery is folded by hand, then isInlineBotLoading, attachBots,
        // scheduledMessages and isPremiumUser go through the helpers in that order.
        result = DataUtils.hashWithBoolean(DataClassUtils.hashWithList(DataClassUtils.hashWithList(DataUtils.hashWithBoolean((result + (currentInlineQuery == null ? 0 : currentInlineQuery.hashCode())) * 31, 31, isInlineBotLoading), 31, attachBots), 31, scheduledMessages), 31, isPremiumUser);
        // The last field is added without a further multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so the two secret-chat states differ by 6.
        return Boolean.hashCode(isSecretChat) + result;
    }

    /**
     * String concatenation renders each field through String.valueOf, so null references print as
     * "null" instead of throwing.
     */
    @Override
    public final String toString() {
        return "ChatInputBarState(" + "replyMessage=" + replyMessage + ", editingMessage=" + editingMessage + ", draftText=" + draftText + ", pendingMediaPaths=" + pendingMediaPaths + ", isClosed=" + isClosed + ", permissions=" + permissions + ", slowModeDelay=" + slowModeDelay + ", slowModeDelayExpiresIn=" + slowModeDelayExpiresIn + ", isCurrentUserRestricted=" + isCurrentUserRestricted + ", restrictedUntilDate=" + restrictedUntilDate + ", isAdmin=" + isAdmin + ", isChannel=" + isChannel + ", isBot=" + isBot + ", botCommands=" + botCommands + ", botMenuButton=" + botMenuButton + ", replyMarkup=" + replyMarkup + ", mentionSuggestions=" + mentionSuggestions + ", inlineBotResults=" + inlineBotResults + ", currentInlineBotUsername=" + currentInlineBotUsername + ", currentInlineQuery=" + currentInlineQuery + ", isInlineBotLoading=" + isInlineBotLoading + ", attachBots=" + attachBots + ", scheduledMessages=" + scheduledMessages + ", isPremiumUser=" + isPremiumUser + ", isSecretChat=" + isSecretChat + ')';
    }
}
