/*
 * Builds the MVIKotlin store behind the current chat screen and routes every user intent to its
 * effect. The executor handles each Intent in one of three ways: it calls a handler function from
 * the impl package with the component, it rewrites the component's _state flow in place, or it
 * publishes a Label for the host to act on. The store's own state starts as a copy of
 * component._state.value. In this executor only Intent.UpdateState is dispatched to the reducer,
 * which swaps the whole state, so that intent is the way to push a new snapshot into the store.
 */
package org.bravedex.presentation.features.chats.currentChat

import kotlinx.coroutines.flow.update
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Label
import org.bravedex.presentation.features.chats.currentChat.impl.*

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/**
 * Ties a store to one DefaultChatComponent, whose _state flow, chatId and allMembers the executor
 * reads and writes; every store made by this factory shares that component.
 */
class ChatStoreFactory(
    private val storeFactory: StoreFactory,
    private val component: DefaultChatComponent
) {
    /**
     * The anonymous object forwards every Store member to the store built by storeFactory, adding
     * only the ChatStore type. The initial state is read once, here, so later changes to
     * component._state reach the store only through Intent.UpdateState.
     */
    fun create(): ChatStore = object : ChatStore, Store<Intent, ChatComponent.State, Label> by storeFactory.create(
        initialState = component._state.value,
        executorFactory = { ExecutorImpl() },
        reducer = ReducerImpl
    ) {}

    /**
     * The only message the executor dispatches, carrying a full state snapshot rather than a
     * partial change.
     */
    sealed class Message {
        /**
         * Holds the complete state that the reducer returns unchanged.
         */
        data class UpdateState(val state: ChatComponent.State) : Message()
    }

    /**
     * Inner, so the handlers can reach the factory's component; the Nothing action type means this
     * executor receives no bootstrapper actions.
     */
    inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, ChatComponent.State, Message, Label>() {
        /**
         * The when is an expression over the sealed Intent. Adding an Intent subtype without a
         * branch here fails to compile, provided the when stays exhaustive.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.UpdateState -> dispatch(Message.UpdateState(intent.state))
                is Intent.SendMessage -> handleSendMessage(
                    component,
                    intent.text,
                    intent.entities,
                    intent.sendOptions
                )

                is Intent.SendSticker -> handleSendSticker(component, intent.stickerPath)
                is Intent.SendPhoto -> handleSendPhoto(
                    component,
                    intent.photoPath,
                    intent.caption,
                    intent.captionEntities,
                    intent.sendOptions
                )

                is Intent.SendVideo -> handleSendVideo(
                    component,
                    intent.videoPath,
                    intent.caption,
                    intent.captionEntities,
                    intent.sendOptions
                )

                is Intent.SendGif -> handleSendGif(component, intent.gif)
                is Intent.SendDocument -> handleSendDocument(
                    component,
                    intent.path,
                    intent.caption,
                    intent.captionEntities,
                    intent.sendOptions
                )

                is Intent.SendPoll -> handleSendPoll(component, intent.poll, intent.sendOptions)
                is Intent.SendGifFile -> handleSendGifFile(
                    component,
                    intent.path,
                    intent.caption,
                    intent.captionEntities,
                    intent.sendOptions
                )

                is Intent.SendAlbum -> handleSendAlbum(
                    component,
                    intent.paths,
                    intent.caption,
                    intent.captionEntities,
                    intent.sendOptions
                )

                is Intent.SendVoice -> handleSendVoice(
                    component,
                    intent.path,
                    intent.duration,
                    intent.waveform
                )

                is Intent.RefreshScheduledMessages -> loadScheduledMessages(component)
                is Intent.SendScheduledNow -> handleSendScheduledNow(component, intent.message)
                is Intent.LoadMore -> loadMoreMessages(component)
                is Intent.LoadNewer -> loadNewerMessages(component)
                is Intent.BackClicked -> publish(Label.Back)
                is Intent.ProfileClicked -> publish(Label.Profile(component.chatId))
                is Intent.MessageVisible -> handleMessageVisible(component, intent.messageId)
                is Intent.ReplyMessage -> {
                    // Replying and editing exclude each other, so starting a reply drops any
                    // message under edit; EditMessage clears the reply the same way.
                    component._state.update {
                        it.copy(replyingToMessage = intent.message, editingMessage = null)
                    }
                }

                is Intent.CancelReply -> {
                    // Only the reply target is cleared; an edit in progress, if any, is left
                    // alone.
                    component._state.update { it.copy(replyingToMessage = null) }
                }

                is Intent.VideoRecorded -> handleVideoRecorded(component, intent.file)
                is Intent.ForwardMessage -> {
                    // A single forward is published as a one-element id list, the same shape
                    // ForwardSelectedMessages uses.
                    val msg = intent.message
                    publish(Label.Forward(component.chatId, listOf(msg.id)))
                }

                is Intent.ForwardSelectedMessages -> {
                    // toList copies the selection before the later state changes, so the published
                    // ids cannot change afterwards.
                    val ids = component._state.value.selectedMessageIds.toList()
                    // With nothing selected, no Label is published and the selection is not
                    // cleared.
                    if (ids.isNotEmpty()) {
                        publish(Label.Forward(component.chatId, ids))
                        // The selection is cleared only after the forward Label is published, so
                        // the published list already holds the ids.
                        handleClearSelection(component)
                    }
                }
                is Intent.RepeatMessage -> handleRepeatMessage(component, intent.message)
                is Intent.DeleteMessage -> handleDeleteMessage(
                    component,
                    intent.message,
                    intent.revoke
                )
                is Intent.EditMessage -> {
                    // Entering edit mode drops any reply target and empties the draft. For
                    // example, a state with a reply target and draft "hi" becomes one with
                    // editingMessage set, no reply and draft "".
                    component._state.update {
                        it.copy(
                            replyingToMessage = null,
                            editingMessage = intent.message,
                            draftText = ""
                        )
                    }
                }

                is Intent.CancelEdit -> {
                    // Leaves the draft as it is; the text emptied when editing began is not
                    // restored.
                    component._state.update { it.copy(editingMessage = null) }
                }

                is Intent.SaveEditedMessage -> handleSaveEditedMessage(
                    component,
                    intent.text,
                    intent.entities
                )
                is Intent.DraftChange -> handleDraftChange(component, intent.text)
                is Intent.PinMessage -> handlePinMessage(component, intent.message)
                is Intent.UnpinMessage -> handleUnpinMessage(component, intent.message)
                is Intent.PinnedMessageClick -> handlePinnedMessageClick(component, intent.message)
                is Intent.ShowAllPinnedMessages -> {
                    // The sheet is opened, marked loading and its old list emptied before the load
                    // starts, so stale pins never show while the new list arrives.
                    component._state.update { s ->
                        s.copy(
                            showAllPinnedMessages = true,
                            isLoadingPinnedMessages = true,
                            allPinnedMessages = emptyList()
                        )
                    }
                    // Runs after the flags above are set, so anything it writes later lands on top
                    // of the loading state.
                    loadAllPinnedMessages(component)
                }
                is Intent.DismissPinnedMessages -> {
                    // Both flags are reset, so a load still running when the sheet is dismissed no
                    // longer shows as loading.
                    component._state.update {
                        it.copy(showAllPinnedMessages = false, isLoadingPinnedMessages = false)
                    }
                }
                is Intent.ScrollCommandConsumed -> {
                    // update retries its lambda if another writer changes the flow first, so the
                    // lambda only computes a value and does nothing else.
                    component._state.update {
                        // Both scroll fields are cleared together once either is set. The UI sends
                        // this after it has acted on a scroll, so the same scroll does not run
                        // again.
                        if (it.pendingScrollCommand != null || it.scrollToMessageId != null) {
                            it.copy(
                                pendingScrollCommand = null,
                                scrollToMessageId = null
                            )
                        } else {
                            // When both are already null the same instance is returned, which
                            // skips a copy; StateFlow does not emit a value equal to the current
                            // one.
                            it
                        }
                    }
                }
                is Intent.ScrollToBottom -> scrollToBottomInternal(component)
                is Intent.DownloadFile -> handleDownloadFile(component, intent.fileId)
                is Intent.DownloadHighRes -> handleDownloadHighRes(component, intent.messageId)
                is Intent.CancelDownloadFile -> handleCancelDownloadFile(component, intent.fileId)
                is Intent.BottomReached -> {
                    // Writes only when the flag actually flips, so repeated reports of the same
                    // position cost no copy.
                    component._state.update {
                        if (it.isAtBottom != intent.isAtBottom) {
                            it.copy(isAtBottom = intent.isAtBottom)
                        } else {
                            // Unchanged state is returned as is, so collectors see no new value.
                            it
                        }
                    }
                }
                is Intent.HighlightConsumed -> {
                    // Clears the highlight once the UI has shown it, so it shows only once.
                    component._state.update { it.copy(highlightedMessageId = null) }
                }
                is Intent.Typing -> {}

                is Intent.SendReaction -> {
                    // The message id and reaction are passed on unchanged; the handler decides
                    // whether to add the reaction.
                    handleSendReaction(component, intent.messageId, intent.reaction)
                }

                is Intent.ToggleMessageSelection -> {
                    // Toggling adds or removes one id in the selection kept in component state.
                    handleToggleMessageSelection(component, intent.messageId)
                }

                is Intent.ClearSelection -> {
                    // Shared with ForwardSelectedMessages, which calls the same handler after
                    // publishing.
                    handleClearSelection(component)
                }

                is Intent.DeleteSelectedMessages -> {
                    // The revoke flag comes from the intent and is handed on as is.
                    handleDeleteSelectedMessages(component, intent.revoke)
                }

                is Intent.CopySelectedMessages -> {
                    // The clipboard comes from the caller, so the handler does not look one up
                    // itself.
                    handleCopySelectedMessages(component, intent.localClipboard)
                }

                is Intent.StickerClick -> {
                    // Only the set id is given; the handler fills viewingStickerSet, which
                    // DismissStickerSet clears.
                    handleStickerClick(component, intent.setId)
                }

                is Intent.DismissStickerSet -> {
                    // Closing the sticker set view only clears the field; nothing is loaded.
                    component._state.update { it.copy(viewingStickerSet = null) }
                }

                is Intent.AddToGifs -> {
                    // The path is forwarded to the handler unchanged.
                    handleAddToGifs(component, intent.path)
                }

                is Intent.PollOptionClick -> {
                    // A vote is identified by message id and option id together.
                    handlePollOptionClick(component, intent.messageId, intent.optionId)
                }

                is Intent.RetractVote -> {
                    // Retracting needs only the message id, so it applies to every option in that
                    // poll.
                    handleRetractVote(component, intent.messageId)
                }
                is Intent.ShowVoters -> {
                    // Opens the voters view for one option; DismissVoters below only hides it.
                    handleShowVoters(component, intent.messageId, intent.optionId)
                }
                is Intent.DismissVoters -> {
                    // Only the visibility flag is reset; any loaded voter data stays in state.
                    component._state.update { it.copy(showPollVoters = false) }
                }
                is Intent.ClosePoll -> {
                    // Closing is handled by message id alone.
                    handleClosePoll(component, intent.messageId)
                }
                is Intent.TopicClick -> {
                    // The topic id is passed to the handler unchanged.
                    handleTopicClick(component, intent.topicId)
                }
                is Intent.OpenInstantView -> {
                    // A non-null instantViewUrl shows the instant view, and DismissInstantView
                    // sets it back to null.
                    component._state.update {
                        it.copy(instantViewUrl = intent.url)
                    }
                }

                is Intent.DismissInstantView -> {
                    // Setting the field to null is all that closing takes.
                    component._state.update {
                        it.copy(instantViewUrl = null)
                    }
                }

                is Intent.OpenYouTube -> {
                    // The YouTube player works the same way: a URL shows it and null hides it.
                    component._state.update {
                        it.copy(youtubeUrl = intent.url)
                    }
                }

                is Intent.DismissYouTube -> {
                    // Clearing the URL closes the player.
                    component._state.update {
                        it.copy(youtubeUrl = null)
                    }
                }

                is Intent.OpenMiniApp -> handleOpenMiniApp(component, intent.url, intent.name, intent.botUserId)
                is Intent.DismissMiniApp -> {
                    // Closing clears all three mini-app fields at once; the bot user id is reset
                    // to 0L instead of null because the field is not nullable.
                    component._state.update {
                        it.copy(miniAppUrl = null, miniAppName = null, miniAppBotUserId = 0L)
                    }
                }
                is Intent.AcceptMiniAppTOS -> handleAcceptMiniAppTOS(component)
                is Intent.DismissMiniAppTOS -> handleDismissMiniAppTOS(component)

                is Intent.OpenWebView -> {
                    // A non-null webApp shows the web view; DismissWebView sets it back to null.
                    component._state.update {
                        it.copy(webApp = intent.url)
                    }
                }

                is Intent.DismissWebView -> {
                    // Setting webApp to null closes the web view.
                    component._state.update {
                        it.copy(webApp = null)
                    }
                }

                is Intent.OpenImages -> {
                    // Opening images also clears any open video, so only one media viewer is
                    // active. The start index picks the first image shown within intent.images.
                    component._state.update {
                        it.copy(
                            viewingImages = intent.images,
                            viewingImageMessageIds = intent.messageIds,
                            viewingImageCaptions = intent.captions,
                            viewingImageStartIndex = intent.startIndex,
                            openedFromMessageId = intent.messageId,
                            viewingVideo = null,
                            viewingVideoCaption = null
                        )
                    }
                }

                is Intent.DismissImages -> {
                    // Resets every viewer field to its empty value, including the start index back
                    // to 0, so the next OpenImages starts from a clean state.
                    component._state.update {
                        it.copy(
                            viewingImages = null,
                            viewingImageMessageIds = emptyList(),
                            viewingImageCaptions = emptyList(),
                            viewingImageStartIndex = 0,
                            openedFromMessageId = null,
                            viewingVideo = null,
                            viewingVideoCaption = null
                        )
                    }
                }

                is Intent.OpenVideo -> {
                    // The mirror of OpenImages: opening a video clears all image fields, and
                    // openedFromMessageId now points at the video's message.
                    component._state.update {
                        it.copy(
                            viewingImages = null,
                            viewingImageMessageIds = emptyList(),
                            viewingImageCaptions = emptyList(),
                            viewingImageStartIndex = 0,
                            viewingVideo = intent.path,
                            viewingVideoCaption = intent.caption,
                            openedFromMessageId = intent.messageId
                        )
                    }
                }

                is Intent.DismissVideo -> {
                    // Image fields are not touched here, since OpenVideo already cleared them when
                    // the video opened.
                    component._state.update {
                        it.copy(
                            openedFromMessageId = null,
                            viewingVideo = null,
                            viewingVideoCaption = null
                        )
                    }
                }
                is Intent.AddToAdBlockWhitelist -> handleAddToAdBlockWhitelist(component)
                is Intent.RemoveFromAdBlockWhitelist -> handleRemoveFromAdBlockWhitelist(component)

                is Intent.ToggleMute -> {
                    // Muting and unmuting share one handler, which reads the current setting to
                    // decide which way to go.
                    handleToggleMute(component)
                }

                is Intent.SearchToggle -> {
                    // The query is emptied whenever search is opened or closed. For example,
                    // closing with query "cat" gives an inactive search with query "", and
                    // reopening starts from "".
                    component._state.update { it.copy(isSearchActive = !it.isSearchActive, searchQuery = "") }
                }

                is Intent.SearchQueryChange -> {
                    // Stores the raw query; filtering, if any, happens wherever searchQuery is
                    // read.
                    component._state.update { it.copy(searchQuery = intent.query) }
                }

                is Intent.ClearHistory -> {
                    // Clearing history is handed to a handler with no confirmation step here.
                    handleClearHistory(component)
                }

                is Intent.DeleteChat -> {
                    // Deleting the chat is likewise handed straight to a handler.
                    handleDeleteChat(component)
                }

                is Intent.Report -> {
                    // Reporting the chat only shows the dialog; the choice arrives later as
                    // ReportReasonSelected.
                    component._state.update {
                        it.copy(isReportDialogVisible = true)
                    }
                }

                is Intent.ReportMessage -> {
                    // Reporting one message goes to its own handler rather than opening the dialog
                    // directly.
                    handleReportMessage(component, intent.message)
                }

                is Intent.ReportReasonSelected -> {
                    // The chosen reason is passed to the handler, which decides what to send and
                    // whether to close the dialog.
                    handleReportReasonSelected(component, intent.reason)
                }

                is Intent.DismissReportDialog -> {
                    // Hides the dialog without sending any report.
                    component._state.update {
                        it.copy(isReportDialogVisible = false)
                    }
                }

                is Intent.CopyLink -> {
                    // The handler builds the link and writes it to the given clipboard.
                    handleCopyLink(component, intent.localClipboard)
                }

                is Intent.ScrollToMessage -> scrollToMessageInternal(component, intent.messageId)

                is Intent.BotCommandClick -> {
                    // The command is forwarded as received.
                    handleBotCommandClick(component, intent.command)
                }

                is Intent.ShowBotCommands -> {
                    // The bot commands dialog is a plain flag, set here and reset by
                    // DismissBotCommands.
                    component._state.update { it.copy(isBotCommandsDialogVisible = true) }
                }

                is Intent.DismissBotCommands -> {
                    // Hiding the dialog leaves the chat state otherwise unchanged.
                    component._state.update { it.copy(isBotCommandsDialogVisible = false) }
                }

                is Intent.CommentsClick -> handleCommentsClick(component, intent.messageId)

                is Intent.ReplyMarkupButtonClick -> handleReplyMarkupButtonClick(
                    component,
                    intent.messageId,
                    intent.button,
                    intent.botUserId
                )

                is Intent.KeyboardButtonClick -> handleKeyboardButtonClick(
                    component,
                    intent.messageId,
                    intent.button,
                    intent.botUserId
                )

                is Intent.LinkClick -> publish(Label.Link(intent.url))

                is Intent.DismissInvoice -> handleDismissInvoice(component, intent.status)

                is Intent.MentionQueryChange -> handleMentionQueryChange(
                    component = component,
                    query = intent.query,
                    allMembers = component.allMembers,
                    updateAllMembers = { component.allMembers = it }
                )

                is Intent.JoinChat -> handleJoinChat(component)
                is Intent.BlockUser -> handleBlockUser(component, intent.userId)
                is Intent.RestrictUser -> {
                    // showRestrictUserDialog holds the target user id, and a non-null value means
                    // the dialog is open; ConfirmRestrict takes the permissions and end date, and
                    // DismissRestrictDialog closes it.
                    component._state.update {
                        it.copy(showRestrictUserDialog = intent.userId)
                    }
                }
                is Intent.ConfirmRestrict -> handleConfirmRestrict(
                    component,
                    intent.permissions,
                    intent.untilDate
                )

                is Intent.InlineQueryChange -> handleInlineQueryChange(
                    component,
                    intent.botUsername,
                    intent.query
                )

                is Intent.LoadMoreInlineResults -> handleLoadMoreInlineResults(
                    component,
                    intent.offset
                )

                is Intent.SendInlineResult -> handleSendInlineResult(component, intent.resultId)

                is Intent.DismissRestrictDialog -> {
                    // Setting the id back to null closes the restrict dialog.
                    component._state.update { it.copy(showRestrictUserDialog = null) }
                }
            }
        }
    }

    /**
     * Stateless, so one object serves every store this factory creates.
     */
    object ReducerImpl : Reducer<ChatComponent.State, Message> {
        /**
         * A sealed Message with a single case, so the reducer simply returns the carried state and
         * ignores the current one.
         */
        override fun ChatComponent.State.reduce(msg: Message): ChatComponent.State = when (msg) {
            is Message.UpdateState -> msg.state
        }
    }
}
