/*
 * Groups the callbacks the chat input bar invokes. These cover sending text, voice and media;
 * sticker and GIF picks; cancelling a reply, an edit or media; saving edits; draft and typing
 * updates; media reordering and clicks; bot commands, reply-markup buttons and mini apps; mention
 * and inline-bot queries; attach bots; the gallery; and refreshing, editing, deleting and sending
 * scheduled messages now. The constructor stores each handler in a public final field, so the
 * bundle is fixed once built. equals, hashCode and toString cover the fields in declaration order.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.Action2;
import unnamed.Action3;
import unnamed.Action4;
import unnamed.AttachClickHandler;
import unnamed.ClickHandler;
import unnamed.DataClassUtils;
import unnamed.EventHandler;
import unnamed.IndexedAction;
import unnamed.MarkupButtonHandler;
import unnamed.MediaClickHandler;
import unnamed.MediaOrderHandler;
import unnamed.PairHandler;
import unnamed.SendHandler;
import unnamed.SendMediaHandler;
import unnamed.ValueHandler;

public final class ChatInputBarActions {

    /**
     * Takes 28 handlers in field order, skipping onGalleryClick, which sits between
     * onAttachBotClick and onRefreshScheduledMessages. Each parameter type must be assignable to
     * the type of its field for these assignments to compile.
     */
    public ChatInputBarActions(SendHandler onSend, ValueHandler onStickerClick, ValueHandler onGifClick, AttachClickHandler onAttachClick, ClickHandler onCameraClick, SendHandler onSendVoice, EventHandler onCancelReply, EventHandler onCancelEdit, PairHandler onSaveEdit, ValueHandler onDraftChange, EventHandler onTyping, unnamed.CancelMediaHandler onCancelMedia, SendMediaHandler onSendMedia, MediaOrderHandler onMediaOrderChange, MediaClickHandler onMediaClick, ClickHandler onShowBotCommands, MarkupButtonHandler onReplyMarkupButtonClick, unnamed.MiniAppHandler onOpenMiniApp, ValueHandler onMentionQueryChange, PairHandler onInlineQueryChange, ValueHandler onLoadMoreInlineResults, ValueHandler onSendInlineResult, PairHandler onInlineSwitchPm, org.bravedex.presentation.features.chats.currentChat.AttachBotClickHandler onAttachBotClick, EventHandler onRefreshScheduledMessages, ValueHandler onEditScheduledMessage, ValueHandler onDeleteScheduledMessage, ValueHandler onSendScheduledNow) {
        // onGalleryClick is not passed in; a fixed action is always used
        IndexedAction galleryClickAction = new IndexedAction(16);
        this.onSend = onSend;
        this.onStickerClick = onStickerClick;
        this.onGifClick = onGifClick;
        this.onAttachClick = onAttachClick;
        this.onCameraClick = onCameraClick;
        this.onSendVoice = onSendVoice;
        this.onCancelReply = onCancelReply;
        this.onCancelEdit = onCancelEdit;
        this.onSaveEdit = onSaveEdit;
        this.onDraftChange = onDraftChange;
        this.onTyping = onTyping;
        this.onCancelMedia = onCancelMedia;
        this.onSendMedia = onSendMedia;
        this.onMediaOrderChange = onMediaOrderChange;
        this.onMediaClick = onMediaClick;
        this.onShowBotCommands = onShowBotCommands;
        this.onReplyMarkupButtonClick = onReplyMarkupButtonClick;
        this.onOpenMiniApp = onOpenMiniApp;
        this.onMentionQueryChange = onMentionQueryChange;
        this.onInlineQueryChange = onInlineQueryChange;
        this.onLoadMoreInlineResults = onLoadMoreInlineResults;
        this.onSendInlineResult = onSendInlineResult;
        this.onInlineSwitchPm = onInlineSwitchPm;
        this.onAttachBotClick = onAttachBotClick;
        // A fresh IndexedAction is built for each new object, so whether two separately built
        // bundles pass equals below depends on IndexedAction's own equals.
        this.onGalleryClick = galleryClickAction;
        this.onRefreshScheduledMessages = onRefreshScheduledMessages;
        this.onEditScheduledMessage = onEditScheduledMessage;
        this.onDeleteScheduledMessage = onDeleteScheduledMessage;
        this.onSendScheduledNow = onSendScheduledNow;
    }

    /**
     * Only five handlers have getters; the others are read directly from their public final
     * fields.
     */
    public final Action1 getOnDraftChange() {
        return this.onDraftChange;
    }

    public final Action2 getOnInlineQueryChange() {
        return this.onInlineQueryChange;
    }

    public final Action1 getOnMentionQueryChange() {
        return this.onMentionQueryChange;
    }

    public final Action0 getOnRefreshScheduledMessages() {
        return this.onRefreshScheduledMessages;
    }

    public final Action0 getOnTyping() {
        return this.onTyping;
    }

    /**
     * onSend keeps its SendHandler type, while every other field is stored under one of the
     * ActionN types.
     */
    public final SendHandler onSend;
    public final Action1 onStickerClick;
    public final Action1 onGifClick;
    public final Action0 onAttachClick;
    public final Action0 onCameraClick;
    public final Action3 onSendVoice;
    public final Action0 onCancelReply;
    public final Action0 onCancelEdit;
    public final Action2 onSaveEdit;
    public final Action1 onDraftChange;
    public final Action0 onTyping;
    public final Action0 onCancelMedia;
    public final Action4 onSendMedia;
    public final Action1 onMediaOrderChange;
    public final Action1 onMediaClick;
    public final Action0 onShowBotCommands;
    public final Action1 onReplyMarkupButtonClick;
    public final Action2 onOpenMiniApp;
    public final Action1 onMentionQueryChange;
    public final Action2 onInlineQueryChange;
    public final Action1 onLoadMoreInlineResults;
    public final Action1 onSendInlineResult;
    public final Action2 onInlineSwitchPm;
    public final Action1 onAttachBotClick;
    public final Action0 onGalleryClick;
    public final Action0 onRefreshScheduledMessages;
    public final Action1 onEditScheduledMessage;
    public final Action1 onDeleteScheduledMessage;
    public final Action1 onSendScheduledNow;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses plain instanceof with an explicit cast below; a null obj fails the instanceof check
        // and yields false.
        if (!(obj instanceof ChatInputBarActions)) return false;
        ChatInputBarActions other = (ChatInputBarActions) obj;
        // onSend is matched by reference only. Each of the other 28 fields is compared through its
        // own equals, so none of them may be null on this object.
        return onSend == other.onSend
                && onStickerClick.equals(other.onStickerClick)
                && onGifClick.equals(other.onGifClick)
                && onAttachClick.equals(other.onAttachClick)
                && onCameraClick.equals(other.onCameraClick)
                && onSendVoice.equals(other.onSendVoice)
                && onCancelReply.equals(other.onCancelReply)
                && onCancelEdit.equals(other.onCancelEdit)
                && onSaveEdit.equals(other.onSaveEdit)
                && onDraftChange.equals(other.onDraftChange)
                && onTyping.equals(other.onTyping)
                && onCancelMedia.equals(other.onCancelMedia)
                && onSendMedia.equals(other.onSendMedia)
                && onMediaOrderChange.equals(other.onMediaOrderChange)
                && onMediaClick.equals(other.onMediaClick)
                && onShowBotCommands.equals(other.onShowBotCommands)
                && onReplyMarkupButtonClick.equals(other.onReplyMarkupButtonClick)
                && onOpenMiniApp.equals(other.onOpenMiniApp)
                && onMentionQueryChange.equals(other.onMentionQueryChange)
                && onInlineQueryChange.equals(other.onInlineQueryChange)
                && onLoadMoreInlineResults.equals(other.onLoadMoreInlineResults)
                && onSendInlineResult.equals(other.onSendInlineResult)
                && onInlineSwitchPm.equals(other.onInlineSwitchPm)
                && onAttachBotClick.equals(other.onAttachBotClick)
                && onGalleryClick.equals(other.onGalleryClick)
                && onRefreshScheduledMessages.equals(other.onRefreshScheduledMessages)
                && onEditScheduledMessage.equals(other.onEditScheduledMessage)
                && onDeleteScheduledMessage.equals(other.onDeleteScheduledMessage)
                && onSendScheduledNow.equals(other.onSendScheduledNow);
    }

    /**
     * Uses the same 31-based fold as the state class: each field's hash is added to the running
     * value and multiplied by 31, in declaration order, with int overflow wrapping. Every field is
     * dereferenced, so none may be null.
     */
    @Override
    public final int hashCode() {
        // Read innermost first: onSend seeds the fold, then the helper takes onStickerClick and
        // onGifClick in turn.
        int result = DataClassUtils.hashWith(DataClassUtils.hashWith(onSend.hashCode() * 31, 31, onStickerClick), 31, onGifClick);
        // Worked step: an onAttachClick hash of 3 on a running value of 7 gives (3 + 7) * 31 =
        // 310.
        result = (onAttachClick.hashCode() + result) * 31;
        result = (onCameraClick.hashCode() + result) * 31;
        result = (onSendVoice.hashCode() + result) * 31;
        result = (onCancelReply.hashCode() + result) * 31;
        result = (onCancelEdit.hashCode() + result) * 31;
        // onSaveEdit is folded by hand and onDraftChange through the helper; the lines below mix
        // the two forms the same way.
        result = DataClassUtils.hashWith((onSaveEdit.hashCode() + result) * 31, 31, onDraftChange);
        result = (onTyping.hashCode() + result) * 31;
        result = (onCancelMedia.hashCode() + result) * 31;
        result = DataClassUtils.hashWith(DataClassUtils.hashWith((onSendMedia.hashCode() + result) * 31, 31, onMediaOrderChange), 31, onMediaClick);
        result = DataClassUtils.hashWith((onShowBotCommands.hashCode() + result) * 31, 31, onReplyMarkupButtonClick);
        result = DataClassUtils.hashWith((onOpenMiniApp.hashCode() + result) * 31, 31, onMentionQueryChange);
        result = DataClassUtils.hashWith(DataClassUtils.hashWith((onInlineQueryChange.hashCode() + result) * 31, 31, onLoadMoreInlineResults), 31, onSendInlineResult);
        result = DataClassUtils.hashWith((onInlineSwitchPm.hashCode() + result) * 31, 31, onAttachBotClick);
        // onGalleryClick is folded like any other field, so the hash of its IndexedAction affects
        // the result.
        result = (onGalleryClick.hashCode() + result) * 31;
        result = DataClassUtils.hashWith(DataClassUtils.hashWith((onRefreshScheduledMessages.hashCode() + result) * 31, 31, onEditScheduledMessage), 31, onDeleteScheduledMessage);
        // The final field is added without a further multiply, which closes the fold.
        return onSendScheduledNow.hashCode() + result;
    }

    /**
     * Prints all 29 fields in declaration order. Concatenation goes through String.valueOf, so a
     * null field prints as "null".
     */
    @Override
    public final String toString() {
        return "ChatInputBarActions(" + "onSend=" + onSend + ", onStickerClick=" + onStickerClick + ", onGifClick=" + onGifClick + ", onAttachClick=" + onAttachClick + ", onCameraClick=" + onCameraClick + ", onSendVoice=" + onSendVoice + ", onCancelReply=" + onCancelReply + ", onCancelEdit=" + onCancelEdit + ", onSaveEdit=" + onSaveEdit + ", onDraftChange=" + onDraftChange + ", onTyping=" + onTyping + ", onCancelMedia=" + onCancelMedia + ", onSendMedia=" + onSendMedia + ", onMediaOrderChange=" + onMediaOrderChange + ", onMediaClick=" + onMediaClick + ", onShowBotCommands=" + onShowBotCommands + ", onReplyMarkupButtonClick=" + onReplyMarkupButtonClick + ", onOpenMiniApp=" + onOpenMiniApp + ", onMentionQueryChange=" + onMentionQueryChange + ", onInlineQueryChange=" + onInlineQueryChange + ", onLoadMoreInlineResults=" + onLoadMoreInlineResults + ", onSendInlineResult=" + onSendInlineResult + ", onInlineSwitchPm=" + onInlineSwitchPm + ", onAttachBotClick=" + onAttachBotClick + ", onGalleryClick=" + onGalleryClick + ", onRefreshScheduledMessages=" + onRefreshScheduledMessages + ", onEditScheduledMessage=" + onEditScheduledMessage + ", onDeleteScheduledMessage=" + onDeleteScheduledMessage + ", onSendScheduledNow=" + onSendScheduledNow + ')';
    }
}
