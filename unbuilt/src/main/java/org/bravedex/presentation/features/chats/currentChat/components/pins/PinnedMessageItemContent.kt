/*
 * Renders one entry of a pinned-messages list for a given index. It takes a representative message
 * for the entry, reads its neighbours from groupedMessages, and may emit a date separator. It then
 * emits one layout node holding a bubble container, chosen by isChannel and by whether the entry
 * is a single message or an album. Each click, long-click, menu, action and reply handler given to
 * a container is a small wrapper object cached in the composer's remembered slots, and it is
 * rebuilt only when the callback it wraps changes (or the item, for the action handler). The
 * four-argument invoke unpacks untyped arguments and forwards them to the typed invoke, which does
 * the work.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.core.util.IDownloadUtils
import org.bravedex.presentation.features.chats.currentChat.chatContent.ChatContentUtilsKt
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem
import org.bravedex.presentation.features.chats.currentChat.components.AlbumMessageBubbleContainerKt
import org.bravedex.presentation.features.chats.currentChat.components.ChannelMessageBubbleContainerKt
import org.bravedex.presentation.features.chats.currentChat.components.DateSeparatorKt
import org.bravedex.presentation.features.chats.currentChat.components.MessageBubbleContainerKt

import androidx.compose.ui.Modifier
import unnamed.ad9
import unnamed.ca3
import unnamed.du4
import unnamed.ek1
import unnamed.kl1
import unnamed.lk1
import unnamed.ll1
import unnamed.mk1
import unnamed.nh2
import unnamed.p19
import unnamed.q87
import unnamed.ql9
import unnamed.sc9
import unnamed.t94
import unnamed.tf0
import unnamed.x45

/**
 * Holds every rendering option as constructor state. items supplies the entry at an index and
 * groupedMessages supplies its neighbours, and both are read with the same index.
 */
class PinnedMessageItemContent(
    private val items: List<GroupedMessageItem>,
    private val groupedMessages: List<GroupedMessageItem>,
    private val isChannel: Boolean,
    private val autoplayGifs: Boolean,
    private val autoplayVideos: Boolean,
    private val autoDownloadFiles: Boolean,
    private val onMessageClick: (Any?) -> Any?,
    private val onReplyClick: (Any?) -> Any?,
    private val onReactionClick: (Any?, Any?) -> Any?,
    private val fontSize: Float,
    private val letterSpacing: Float,
    private val bubbleRadius: Float,
    private val stickerSize: Float,
    private val downloadUtils: IDownloadUtils,
    private val isGroup: Boolean,
    private val autoDownloadMobile: Boolean,
    private val autoDownloadWifi: Boolean,
    private val autoDownloadRoaming: Boolean
) : ca3 {
    fun invoke(scope: t94, index: Int, composer: mk1, changedFlags: Int) {
        var changed = changedFlags
        // If the bits in 6 are still zero, the caller did not report the state of scope, so
        // composer.changed decides: 4 if it changed, 2 if it is the same. The check below does the
        // same for index with 32 or 16 in the bits of 48.
        if ((changedFlags and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changedFlags and 48) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when (changed and 147) equals 146, which needs the caller to
        // have set bit 128. For example, with changedFlags 0 and nothing changed, changed becomes
        // 2 or 16 = 18, and 18 and 147 is 18, not 146, so the body still runs.
        if (composer.shouldExecute((changed and 147) != 146, changed and 1)) {
            // items[index] throws IndexOutOfBoundsException when index is outside items, while the
            // neighbour lookups below accept any index.
            val item = items[index]
            composer.startReplaceGroup(1007297942)
            // An album is represented by its first message, and first() throws
            // NoSuchElementException for an empty message list.
            val message: MessageModel = when (item) {
                is GroupedMessageItem.Single -> item.message
                is GroupedMessageItem.Album -> item.messages.first()
            }
            // The entry after index is used as the previous message. At the last index of
            // groupedMessages, getOrNull returns null and prevMessage is null.
            val prevItem = groupedMessages.getOrNull(index + 1)
            // For an album neighbour, the previous side takes the first message, while the next
            // side below takes the last message.
            val prevMessage: MessageModel? = when (prevItem) {
                is GroupedMessageItem.Single -> prevItem.message
                is GroupedMessageItem.Album -> prevItem.messages.first()
                null -> null
            }
            // At index 0 this reads index -1, which getOrNull turns into null, so the first entry
            // has no nextMessage.
            val nextItem = groupedMessages.getOrNull(index - 1)
            val nextMessage: MessageModel? = when (nextItem) {
                is GroupedMessageItem.Single -> nextItem.message
                is GroupedMessageItem.Album -> nextItem.messages.last()
                null -> null
            }
            // The separator depends only on this message and prevMessage. When it is shown, it is
            // followed by a p19.b call with an 8f value.
            if (ChatContentUtilsKt.shouldShowDate(message, prevMessage)) {
                composer.startReplaceGroup(1008045847)
                DateSeparatorKt.DateSeparator(message.date, composer, 0)
                p19.b(composer, q87.g(x45.a, 8f))
                composer.endReplaceGroup()
            } else {
                // An empty keyed group gives the no-separator case its own group, so toggling the
                // separator replaces that group instead of shifting the slots that come after it.
                composer.startReplaceGroup(1008199607)
                composer.endReplaceGroup()
            }
            // The scope-derived modifier and the policy from tf0.d(nh2.d, false) configure the
            // single node that wraps whichever bubble is chosen below.
            val materializedModifier: Modifier = t94.b(scope)
            val measurePolicy: du4 = tf0.d(nh2.d, false)
            val identity = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap: kl1 = composer.currentCompositionLocalMap
            val materialized: Modifier = ad9.c(composer, materializedModifier)
            val constructor: ll1 = ek1.b
            if (composer.applier == null) {
                sc9.f()
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The node stays open until endNode, after all bubble
            // branches.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node receives the measure policy, the composition-local map, the key hash from
            // compositeKeyHashCode and the materialized modifier, all computed above.
            ql9.e(composer, ek1.f, measurePolicy)
            ql9.e(composer, ek1.e, compositionLocalMap)
            ql9.c(composer, identity, ek1.g)
            ql9.d(composer, ek1.h)
            ql9.e(composer, ek1.d, materialized)
            // Remembered slots are compared to empty by identity. A slot still equal to it has
            // never been filled, which forces each wrapper to be created on the first pass.
            val empty = lk1.a
            // Channels use the channel bubble for single messages; albums share one container in both modes.
            if (isChannel) {
                composer.startReplaceGroup(-542452370)
                // Each item kind opens its own keyed group. When an entry switches between single
                // and album, the other branch's cached wrappers are dropped instead of being read
                // back under the wrong cast.
                if (item is GroupedMessageItem.Single) {
                    composer.startReplaceGroup(-542419727)
                    val targetMessage = item.message
                    val clickChanged = composer.changed(onMessageClick)
                    // Remembered slots are positional, so the number and order of rememberedValue
                    // calls in a branch must stay the same across recompositions. Otherwise a
                    // cached object would be cast to the wrong function type.
                    var clickValue = composer.rememberedValue()
                    if (clickChanged || clickValue === empty) {
                        clickValue = ChannelSingleClick(onMessageClick)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as (Any?) -> Any?
                    val longClickChanged = composer.changed(onMessageClick)
                    var longClickValue = composer.rememberedValue()
                    if (longClickChanged || longClickValue === empty) {
                        longClickValue = ChannelSingleLongClick(onMessageClick)
                        composer.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as (Any?) -> Any?
                    val menuChanged = composer.changed(onMessageClick)
                    var menuValue = composer.rememberedValue()
                    if (menuChanged || menuValue === empty) {
                        menuValue = ChannelSingleMenu(onMessageClick)
                        composer.updateRememberedValue(menuValue)
                    }
                    val onMenu = menuValue as (Any?) -> Any?
                    val actionChanged = composer.changed(onMessageClick) or composer.changed(item)
                    var actionValue = composer.rememberedValue()
                    if (actionChanged || actionValue === empty) {
                        actionValue = ChannelSingleAction(onMessageClick, item)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as (Any?, Any?, Any?) -> Any?
                    val replyChanged = composer.changed(onReplyClick)
                    var replyValue = composer.rememberedValue()
                    if (replyChanged || replyValue === empty) {
                        replyValue = ChannelSingleReply(onReplyClick)
                        composer.updateRememberedValue(replyValue)
                    }
                    // The channel single bubble gets only autoDownloadFiles, not isGroup or the
                    // per-network download flags. Many optional slots are filled with null or
                    // false, and the integers after composer are fixed literals, so argument
                    // positions must match the callee's parameter order exactly.
                    ChannelMessageBubbleContainerKt.ChannelMessageBubbleContainer(
                        targetMessage, prevMessage, nextMessage, autoplayGifs, autoplayVideos,
                        autoDownloadFiles, false, null, onClick, null, onLongClick, onMenu, null, onAction,
                        replyValue as (Any?) -> Any?, false, false, false,
                        onReactionClick, null, null, null, fontSize, letterSpacing,
                        bubbleRadius, stickerSize, null, false, null, null,
                        downloadUtils, composer, 0, 0, 0, 0, 1010537152
                    )
                    composer.endReplaceGroup()
                } else if (item is GroupedMessageItem.Album) {
                    composer.startReplaceGroup(-540941771)
                    val album = item.messages
                    val clickChanged = composer.changed(onMessageClick)
                    var clickValue = composer.rememberedValue()
                    if (clickChanged || clickValue === empty) {
                        clickValue = ChannelAlbumClick(onMessageClick)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as (Any?) -> Any?
                    val longClickChanged = composer.changed(onMessageClick)
                    var longClickValue = composer.rememberedValue()
                    if (longClickChanged || longClickValue === empty) {
                        longClickValue = ChannelAlbumLongClick(onMessageClick)
                        composer.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as (Any?) -> Any?
                    val actionChanged = composer.changed(onMessageClick) or composer.changed(item)
                    var actionValue = composer.rememberedValue()
                    if (actionChanged || actionValue === empty) {
                        actionValue = ChannelAlbumAction(onMessageClick, item)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as (Any?, Any?, Any?) -> Any?
                    val replyChanged = composer.changed(onReplyClick)
                    var replyValue = composer.rememberedValue()
                    if (replyChanged || replyValue === empty) {
                        replyValue = ChannelAlbumReply(onReplyClick)
                        composer.updateRememberedValue(replyValue)
                    }
                    val onReply = replyValue as (Any?) -> Any?
                    var extraValue = composer.rememberedValue()
                    if (extraValue === empty) {
                        extraValue = ChannelAlbumExtraCallback
                        composer.updateRememberedValue(extraValue)
                    }
                    // Channel albums pass false and true as the fourth and fifth arguments and 0f
                    // for both float slots. Font, spacing, radius and sticker settings are not
                    // forwarded here.
                    AlbumMessageBubbleContainerKt.AlbumMessageBubbleContainer(
                        album, prevMessage, nextMessage, false, true,
                        autoplayGifs, autoplayVideos, false, false, false, onClick, null, onLongClick, null, null,
                        null, onAction, onReply, onReactionClick, null, 0f, 0f,
                        false, null, null, false, extraValue as (Any?) -> Any?, null, false, null, false, downloadUtils, false,
                        composer, 27648, 0, 102236160, 0, 1811475328, 2
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-539734755)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                // Non-channel mode forwards isGroup, and for single messages also the three
                // network auto-download flags, to the bubble containers.
                composer.startReplaceGroup(-539593023)
                if (item is GroupedMessageItem.Single) {
                    composer.startReplaceGroup(-539560473)
                    val targetMessage = item.message
                    val clickChanged = composer.changed(onMessageClick)
                    var clickValue = composer.rememberedValue()
                    if (clickChanged || clickValue === empty) {
                        clickValue = GroupSingleClick(onMessageClick)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as (Any?) -> Any?
                    val longClickChanged = composer.changed(onMessageClick)
                    var longClickValue = composer.rememberedValue()
                    if (longClickChanged || longClickValue === empty) {
                        longClickValue = GroupSingleLongClick(onMessageClick)
                        composer.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as (Any?) -> Any?
                    val menuChanged = composer.changed(onMessageClick)
                    var menuValue = composer.rememberedValue()
                    if (menuChanged || menuValue === empty) {
                        menuValue = GroupSingleMenu(onMessageClick)
                        composer.updateRememberedValue(menuValue)
                    }
                    val onMenu = menuValue as (Any?) -> Any?
                    val actionChanged = composer.changed(onMessageClick) or composer.changed(item)
                    var actionValue = composer.rememberedValue()
                    if (actionChanged || actionValue === empty) {
                        actionValue = GroupSingleAction(onMessageClick, item)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as (Any?, Any?, Any?) -> Any?
                    val replyChanged = composer.changed(onReplyClick)
                    var replyValue = composer.rememberedValue()
                    if (replyChanged || replyValue === empty) {
                        replyValue = GroupSingleReply(onReplyClick)
                        composer.updateRememberedValue(replyValue)
                    }
                    val onReply = replyValue as (Any?) -> Any?
                    var extraValue = composer.rememberedValue()
                    if (extraValue === empty) {
                        extraValue = GroupSingleExtraCallback
                        composer.updateRememberedValue(extraValue)
                    }
                    // MessageBubbleContainer is the only container that receives
                    // autoDownloadMobile, autoDownloadWifi and autoDownloadRoaming. Since most
                    // arguments are positional literals, any change to its parameter list needs
                    // this call rechecked.
                    MessageBubbleContainerKt.MessageBubbleContainer(
                        targetMessage, prevMessage, nextMessage, isGroup, fontSize, letterSpacing, bubbleRadius,
                        stickerSize, autoDownloadMobile, autoDownloadWifi, autoDownloadRoaming, autoDownloadFiles,
                        autoplayGifs, autoplayVideos, false, false, null, onClick, null, onLongClick, onMenu, null,
                        null, onAction, onReply, onReactionClick, null,
                        null, null, null, null, null, null, null, false, null, extraValue as (Any?) -> Any?, null, false, null,
                        false, downloadUtils, false, composer, 0, 0, 0, 102236160, 0, 2087043072, 2911
                    )
                    composer.endReplaceGroup()
                } else if (item is GroupedMessageItem.Album) {
                    composer.startReplaceGroup(-537673038)
                    val album = item.messages
                    val clickChanged = composer.changed(onMessageClick)
                    var clickValue = composer.rememberedValue()
                    if (clickChanged || clickValue === empty) {
                        clickValue = GroupAlbumClick(onMessageClick)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as (Any?) -> Any?
                    val longClickChanged = composer.changed(onMessageClick)
                    var longClickValue = composer.rememberedValue()
                    if (longClickChanged || longClickValue === empty) {
                        longClickValue = GroupAlbumLongClick(onMessageClick)
                        composer.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as (Any?) -> Any?
                    val actionChanged = composer.changed(onMessageClick) or composer.changed(item)
                    var actionValue = composer.rememberedValue()
                    if (actionChanged || actionValue === empty) {
                        actionValue = GroupAlbumAction(onMessageClick, item)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as (Any?, Any?, Any?) -> Any?
                    val replyChanged = composer.changed(onReplyClick)
                    var replyValue = composer.rememberedValue()
                    if (replyChanged || replyValue === empty) {
                        replyValue = GroupAlbumReply(onReplyClick)
                        composer.updateRememberedValue(replyValue)
                    }
                    val onReply = replyValue as (Any?) -> Any?
                    var extraValue = composer.rememberedValue()
                    if (extraValue === empty) {
                        extraValue = GroupAlbumExtraCallback
                        composer.updateRememberedValue(extraValue)
                    }
                    // This call matches the channel album call except for the fourth and fifth
                    // arguments (isGroup and false) and the first integer after composer, which is
                    // 24576 here instead of 27648.
                    AlbumMessageBubbleContainerKt.AlbumMessageBubbleContainer(
                        album, prevMessage, nextMessage, isGroup, false,
                        autoplayGifs, autoplayVideos, false, false, false, onClick, null, onLongClick, null, null,
                        null, onAction, onReply, onReactionClick, null, 0f, 0f,
                        false, null, null, false, extraValue as (Any?) -> Any?, null, false, null, false, downloadUtils, false,
                        composer, 24576, 0, 102236160, 0, 1811475328, 2
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-536463139)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // endNode closes the node opened at startReusableNode. The 4f call that follows sits
            // outside that node, and the outer replace group closes last.
            composer.endNode()
            p19.b(composer, q87.g(x45.a, 4f))
            composer.endReplaceGroup()
        } else {
            // When skipped, the previously emitted separator, node and bubble stay as they were.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The arguments are cast without checks, so wrong types throw ClassCastException. The return
     * value is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 carries the list index and p4 the change flags; both may be any Number and are
        // truncated by toInt.
        invoke(p1 as t94, (p2 as Number).toInt(), p3 as mk1, (p4 as Number).toInt())
        return Unit
    }
}
