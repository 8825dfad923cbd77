/*
 * Renders one channel message as a centred bubble whose body depends on the message content type.
 * Below the body it adds any inline keyboard and via-bot attribution, and around it a highlight
 * flash and swipe-to-reply. The window position and size of the bubble body are kept in remembered
 * state, updated on every layout pass. Long-press callbacks from the child bubbles go through that
 * state, so they report window coordinates together with the body bounds. Neighbouring messages
 * decide grouping: the top gap and the above/below flags passed to each child bubble.
 */
package org.bravedex.presentation.features.chats.currentChat.components.channels

import android.content.res.Configuration
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.delay
import org.bravedex.domain.models.InlineKeyboardButtonModel
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.core.util.IDownloadUtils
import org.bravedex.presentation.features.chats.currentChat.chatContent.shouldShowDate
import org.bravedex.presentation.features.chats.currentChat.components.FastReplyIndicator
import org.bravedex.presentation.features.chats.currentChat.components.chats.AudioMessageBubble
import org.bravedex.presentation.features.chats.currentChat.components.chats.DocumentMessageBubble
import org.bravedex.presentation.features.chats.currentChat.components.chats.MessageViaBotAttribution
import org.bravedex.presentation.features.chats.currentChat.components.chats.ReplyMarkupView
import org.bravedex.presentation.features.chats.currentChat.components.chats.StickerMessageBubble
import org.bravedex.presentation.features.chats.currentChat.components.fastReplyPointer

/**
 * Only message, prevMessage, nextMessage, onPhotoClick, onLongClick, fontSize, letterSpacing,
 * bubbleRadius and downloadUtils must be supplied; everything else has a default. Per-message
 * callbacks such as onLinkClick, onPollOptionClick and onReplyMarkupButtonClick take the message
 * id first, and this composable fills it in from message.id before handing narrower lambdas to the
 * child bubbles.
 */
@Composable
fun ChannelMessageBubbleContainer(
    message: MessageModel,
    prevMessage: MessageModel?,
    nextMessage: MessageModel?,
    autoplayGifs: Boolean = true,
    autoplayVideos: Boolean = true,
    autoDownloadFiles: Boolean = false,
    showLinkPreviews: Boolean = true,
    isHighlighted: Boolean = false,
    onHighlightConsumed: () -> Unit = {},
    onPhotoClick: (MessageModel) -> Unit,
    onPhotoDownload: (Int) -> Unit = {},
    onVideoClick: (MessageModel) -> Unit = {},
    onDocumentClick: (MessageModel) -> Unit = {},
    onAudioClick: (MessageModel) -> Unit = {},
    onCancelDownload: (Int) -> Unit = {},
    onLongClick: (Offset, Offset, IntSize) -> Unit,
    onReplyClick: (MessageModel) -> Unit = {},
    autoDownloadMobile: Boolean = false,
    autoDownloadWifi: Boolean = false,
    autoDownloadRoaming: Boolean = false,
    onLinkClick: (Long, String) -> Unit = { _, _ -> },
    onReplyMarkupButtonClick: (Long, InlineKeyboardButtonModel) -> Unit = { _, _ -> },
    onStickerClick: (Long) -> Unit = {},
    onPollOptionClick: (Long, Int) -> Unit = { _, _ -> },
    onRetractVote: (Long) -> Unit = {},
    onShowVoters: (Long, Int) -> Unit = { _, _ -> },
    onClosePoll: (Long) -> Unit = {},
    onInstantViewClick: ((String) -> Unit)? = null,
    onYouTubeClick: ((String) -> Unit)? = null,
    fontSize: Float,
    letterSpacing: Float,
    bubbleRadius: Float,
    stickerSize: Float = 200f,
    reportPosition: Boolean = false,
    onPositionChange: (Long, Offset, IntSize) -> Unit = { _, _, _ -> },
    onCommentsClick: (Long) -> Unit = {},
    showComments: Boolean = true,
    onViewsClick: (Long) -> Unit = {},
    onViaBotClick: (String) -> Unit = {},
    isFastReplyEnabled: Boolean = true,
    onFastReply: (MessageModel) -> Unit = {},
    downloadUtils: IDownloadUtils,
    isAnyViewerOpen: Boolean = false,
) {
    val configuration = LocalConfiguration.current
    // screenWidthDp is read as a plain number and turned back into dp below, so the width scale
    // follows the current configuration, including after rotation.
    val screenWidth = configuration.screenWidthDp.toFloat()
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Width cap example: a 400dp portrait screen gives 400 × 0.94 = 376dp, under the 500dp cap; a
    // 900dp landscape screen gives 630dp, which is cut to 600dp. The same value limits the body
    // column and is passed to fastReplyPointer and FastReplyIndicator.
    val maxBubbleWidth = if (isLandscape) {
        minOf((screenWidth * 0.7f).dp, 600.dp)
    } else {
        minOf((screenWidth * 0.94f).dp, 500.dp)
    }

    // Messages group only when the sender matches and shouldShowDate returns false for the pair.
    // Both checks pass the later message first, (message, prevMessage) here and (nextMessage,
    // message) below, so a date separator between them ends a group.
    val isSameSenderAbove = prevMessage != null &&
            prevMessage.senderId == message.senderId &&
            !shouldShowDate(message, prevMessage)
    val isSameSenderBelow = nextMessage != null &&
            nextMessage.senderId == message.senderId &&
            !shouldShowDate(nextMessage, message)
    // The first message of a group gets a 12dp gap above it, and a continuation gets only 2dp.
    val topPadding = if (!isSameSenderAbove) 12.dp else 2.dp

    // The target colour is read from the theme on each composition, but the effect below captures
    // whichever value is current when it starts.
    val highlightColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
    // Passing a Color selects the colour Animatable overload from androidx.compose.animation, not
    // the Float one used for swipeOffset.
    val animatedColor = remember { Animatable(Color.Transparent) }

    // Flash the highlight in, hold it briefly, then fade it out and report it as consumed.
    LaunchedEffect(isHighlighted) {
        // The effect restarts whenever isHighlighted changes, and a run with false does nothing. A
        // true run takes 300ms in, 450ms hold and 1800ms out, so about 2550ms pass before
        // onHighlightConsumed fires.
        if (!isHighlighted) return@LaunchedEffect
        animatedColor.animateTo(highlightColor, tween(300))
        delay(450L)
        animatedColor.animateTo(Color.Transparent, tween(1800))
        onHighlightConsumed()
    }

    // Window coordinates of the outer column, taken before its top padding; only the container
    // long-press handler reads it.
    var containerPosition by remember { mutableStateOf(Offset.Zero) }
    // Window coordinates of the bubble body column, rewritten on every layout pass; every
    // long-click report passes it as the second argument.
    var contentPosition by remember { mutableStateOf(Offset.Zero) }
    // Starts at IntSize.Zero, so a long press before the first layout reports a zero-sized body at
    // Offset.Zero.
    var contentSize by remember { mutableStateOf(IntSize.Zero) }
    // Horizontal swipe distance in pixels, shared by the offset modifier, fastReplyPointer and
    // FastReplyIndicator so the bubble and the indicator move from one value.
    val swipeOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Converts a press offset local to the body into window coordinates, e.g. contentPosition (16,
    // 400) plus offset (30, 20) gives (46, 420). The body position and size are passed along as
    // well.
    val longClickAt: (Offset) -> Unit = { offset ->
        onLongClick(contentPosition + offset, contentPosition, contentSize)
    }

    // Modifier order matters: the background comes before the padding, so the highlight also
    // covers the top gap. The position is read before the padding, and the swipe offset and
    // gesture handlers apply only to the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(animatedColor.value, RoundedCornerShape(12.dp))
            .onGloballyPositioned { coordinates ->
                containerPosition = coordinates.localToWindow(Offset.Zero)
            }
            .padding(top = topPadding)
            .offset { IntOffset(swipeOffset.value.toInt(), 0) }
            .fastReplyPointer(isFastReplyEnabled, swipeOffset, scope, { onFastReply(message) }, maxBubbleWidth)
            .pointerInput(Unit) {
                // Catches long presses that the child bubbles do not consume, such as in the gap
                // beside the bubble, and adds the press offset to containerPosition rather than to
                // contentPosition.
                detectTapGestures(
                    onLongPress = { offset ->
                        onLongClick(containerPosition + offset, contentPosition, contentSize)
                    }
                )
            }
    ) {
        // Arrangement.Center places the width-capped bubble in the horizontal middle of the row
        // instead of against either edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentSize makes the Box as large as the bubble column, so the indicator
            // aligned to CenterEnd sits at the bubble's right edge, not the screen's.
            Box(modifier = Modifier.wrapContentSize()) {
                // The horizontal padding sits before widthIn, so the 8dp on each side falls inside
                // the maxBubbleWidth cap.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .widthIn(max = maxBubbleWidth)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            contentPosition = coordinates.localToWindow(Offset.Zero)
                            // contentSize is measured after this column's padding, so it is the
                            // body without the 8dp side insets.
                            contentSize = coordinates.size
                            // Positions are sent upward only when reportPosition is set, but then
                            // on every layout change, with the message id, the window position and
                            // the size.
                            if (reportPosition) {
                                onPositionChange(message.id, contentPosition, contentSize)
                            }
                        }
                ) {
                    // Each content type gets its own bubble with its own parameter order. Text,
                    // Photo, Video, Gif, Poll and Document also receive the long-press lambda;
                    // Text receives it twice. Types that are not listed render no body, but the
                    // reply markup and via-bot attribution below still appear.
                    when (val content = message.content) {
                        is MessageContent.Text -> ChannelTextMessageBubble(
                            content,
                            message,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            fontSize,
                            letterSpacing,
                            bubbleRadius,
                            showLinkPreviews,
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onInstantViewClick,
                            onYouTubeClick,
                            { offset -> longClickAt(offset) },
                            { offset -> longClickAt(offset) },
                            onCommentsClick,
                            showComments,
                            onViewsClick = onViewsClick,
                            modifier = Modifier.fillMaxWidth()
                        )

                        is MessageContent.Photo -> ChannelPhotoMessageBubble(
                            content,
                            message,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            fontSize,
                            letterSpacing,
                            bubbleRadius,
                            autoDownloadMobile,
                            autoDownloadWifi,
                            autoDownloadRoaming,
                            onPhotoClick,
                            onPhotoDownload,
                            onCancelDownload,
                            { offset -> longClickAt(offset) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onCommentsClick,
                            showComments,
                            onViewsClick = onViewsClick,
                            modifier = Modifier.fillMaxWidth(),
                            downloadUtils = downloadUtils
                        )

                        is MessageContent.Video -> ChannelVideoMessageBubble(
                            content,
                            message,
                            fontSize,
                            letterSpacing,
                            autoDownloadMobile,
                            autoDownloadWifi,
                            autoDownloadRoaming,
                            autoplayVideos,
                            Modifier.fillMaxWidth(),
                            bubbleRadius,
                            isSameSenderBelow,
                            isSameSenderAbove,
                            onVideoClick,
                            onCancelDownload,
                            { offset -> longClickAt(offset) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onCommentsClick,
                            showComments,
                            onViewsClick = onViewsClick,
                            downloadUtils = downloadUtils,
                            isAnyViewerOpen = isAnyViewerOpen
                        )

                        is MessageContent.Document -> DocumentMessageBubble(
                            content,
                            message,
                            false,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            fontSize,
                            letterSpacing,
                            autoDownloadFiles,
                            autoDownloadMobile,
                            autoDownloadWifi,
                            autoDownloadRoaming,
                            onDocumentClick,
                            onCancelDownload,
                            { offset -> longClickAt(offset) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onViewsClick = onViewsClick,
                            modifier = Modifier.fillMaxWidth(),
                            downloadUtils = downloadUtils
                        )

                        is MessageContent.Audio -> AudioMessageBubble(
                            content,
                            message,
                            false,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            fontSize,
                            letterSpacing,
                            autoDownloadFiles,
                            autoDownloadMobile,
                            autoDownloadWifi,
                            autoDownloadRoaming,
                            onAudioClick,
                            onCancelDownload,
                            { offset -> longClickAt(offset) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onViewsClick = onViewsClick,
                            modifier = Modifier.fillMaxWidth(),
                            downloadUtils = downloadUtils
                        )

                        is MessageContent.Gif -> ChannelGifMessageBubble(
                            content,
                            message,
                            fontSize,
                            letterSpacing,
                            autoDownloadMobile,
                            autoDownloadWifi,
                            autoDownloadRoaming,
                            autoplayGifs,
                            downloadUtils,
                            Modifier.fillMaxWidth(),
                            bubbleRadius,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            onVideoClick,
                            onCancelDownload,
                            { offset -> longClickAt(offset) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            onCommentsClick,
                            showComments,
                            onViewsClick = onViewsClick,
                            isAnyViewerOpen = isAnyViewerOpen
                        )

                        is MessageContent.Sticker -> StickerMessageBubble(
                            content,
                            message,
                            false,
                            stickerSize,
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            { _ -> onStickerClick(content.setId) },
                            {
                                // Stickers report a long press at the centre of the bubble.
                                onLongClick(
                                    contentPosition + (contentSize.toSize() / 2f).toOffset(),
                                    contentPosition,
                                    contentSize
                                )
                            },
                            onViewsClick
                        )

                        is MessageContent.Poll -> ChannelPollMessageBubble(
                            content,
                            message,
                            isSameSenderAbove,
                            isSameSenderBelow,
                            fontSize,
                            letterSpacing,
                            bubbleRadius,
                            { option -> onPollOptionClick(message.id, option) },
                            { onRetractVote(message.id) },
                            onReplyClick,
                            { url -> onLinkClick(message.id, url) },
                            { option -> onShowVoters(message.id, option) },
                            { onClosePoll(message.id) },
                            { offset -> longClickAt(offset) },
                            onCommentsClick,
                            showComments,
                            onViewsClick
                        )

                        else -> {}
                    }

                    // The inline keyboard is drawn only when replyMarkup is non-null, and button
                    // presses carry the message id.
                    message.replyMarkup?.let { replyMarkup ->
                        ReplyMarkupView(replyMarkup, { button -> onReplyMarkupButtonClick(message.id, button) })
                    }

                    // Aligned to the start of the body column, whatever the content type above it.
                    MessageViaBotAttribution(
                        message,
                        message.isOutgoing,
                        onViaBotClick,
                        Modifier.align(Alignment.Start)
                    )
                }
                // Drawn after the body column in the same Box, so it overlaps the bubble's right
                // edge and uses the same swipeOffset and width cap as the gesture handler.
                FastReplyIndicator(
                    Modifier.align(Alignment.CenterEnd),
                    swipeOffset,
                    isLandscape = isLandscape,
                    maxWidth = maxBubbleWidth
                )
            }
        }
    }
}

/**
 * Maps width to x and height to y. The sticker branch uses it to turn half the body size into an
 * offset: a 200×240 body gives (100, 120), which is added to contentPosition to give the centre
 * point.
 */
private fun Size.toOffset(): Offset = Offset(width, height)
