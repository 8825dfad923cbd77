/*
 * Domain models for a message. MessageModel wraps one MessageContent variant. Variants that carry
 * a file also implement MessageContent.File, so code such as auto-download can read them through
 * one interface. Each variant supplies text: its caption, emoji or question, or an empty string
 * for voice messages and video notes. Sending state and download progress have their own small
 * sealed types.
 */
package org.bravedex.domain.models

data class MessageModel(
    val id: Long,
    val chatId: Long,
    val senderId: Long,
    val date: Long,
    val content: MessageContent,
    val isOutgoing: Boolean = false,
    val sendingState: MessageSendingState? = null,
    val replyToMessageId: Long? = null,
    /** Messages sent together as one album share a non-zero id. */
    val mediaAlbumId: Long = 0L,
    val isPinned: Boolean = false,
    /** Reaction to how many chose it. */
    val reactions: Map<String, Int> = emptyMap(),
    val chosenReaction: String? = null,
    val replyMarkup: ReplyMarkupModel? = null,
    val topicId: Long? = null,
    val replyCount: Int = 0,
    val canGetMessageThread: Boolean = false,
    val isEdited: Boolean = false,
    val isForwarded: Boolean = false,
) {
    /** The text, or a media message's caption. */
    val text: String get() = content.text
}

/**
 * Sealed, so a when over the variants must cover Text, Photo, Video, VideoNote, Document, Gif,
 * Voice, Sticker and Poll; adding a variant breaks every exhaustive when.
 */
sealed class MessageContent {
    abstract val text: String

    /** Content that shows a file: its id on the server, where the user's copy lies, and its transfers. */
    interface File {
        val fileId: Int
        /**
         * Null until a local copy exists; MessageRepositoryImpl treats null as "not yet fetched".
         */
        val path: String?
        val isDownloading: Boolean
        val downloadProgress: Float
        val isQueued: Boolean
        /**
         * These defaults serve variants that do not override them: Sticker keeps isUploading false
         * and uploadProgress 0.
         */
        val isUploading: Boolean get() = false
        val uploadProgress: Float get() = 0f
    }

    /**
     * entities mark spans of text by offset and length; the default list means plain text.
     */
    data class Text(override val text: String, val entities: List<MessageEntity> = emptyList()) : MessageContent()

    data class Photo(
        override val fileId: Int,
        override val path: String? = null,
        val caption: String = "",
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
        val hasHighRes: Boolean = false,
    ) : MessageContent(), File {
        /**
         * A photo's text is its caption, so code that reads text sees media captions too.
         */
        override val text get() = caption
    }

    data class Video(
        override val fileId: Int,
        override val path: String? = null,
        val caption: String = "",
        val duration: Int = 0,
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
    ) : MessageContent(), File {
        override val text get() = caption
    }

    data class VideoNote(
        override val fileId: Int,
        override val path: String? = null,
        val duration: Int = 0,
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
    ) : MessageContent(), File {
        /**
         * Video notes and voice messages have no caption, so their text is empty.
         */
        override val text get() = ""
    }

    data class Document(
        override val fileId: Int,
        val fileName: String,
        override val path: String? = null,
        val caption: String = "",
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
    ) : MessageContent(), File {
        override val text get() = caption
    }

    data class Gif(
        override val fileId: Int,
        override val path: String? = null,
        val caption: String = "",
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
    ) : MessageContent(), File {
        override val text get() = caption
    }

    /**
     * Data class equality compares the waveform ByteArray by reference, so two Voice values with
     * equal bytes in separate arrays are not equal.
     */
    data class Voice(
        override val fileId: Int,
        override val path: String? = null,
        val duration: Int = 0,
        val waveform: ByteArray? = null,
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
        override val isUploading: Boolean = false,
        override val uploadProgress: Float = 0f,
    ) : MessageContent(), File {
        override val text get() = ""
    }

    data class Sticker(
        override val fileId: Int,
        val setId: Long,
        val emoji: String,
        override val path: String? = null,
        override val isDownloading: Boolean = false,
        override val downloadProgress: Float = 0f,
        override val isQueued: Boolean = false,
    ) : MessageContent(), File {
        /**
         * A sticker's text is its emoji, so code that reads text sees the emoji.
         */
        override val text get() = emoji
    }

    data class Poll(
        val question: String,
        val options: List<PollOption>,
        val isClosed: Boolean = false,
        val isAnonymous: Boolean = true,
    ) : MessageContent() {
        override val text get() = question
        /**
         * The sum of every option's voterCount: options with 3 and 5 give 8, and no options give
         * 0.
         */
        val totalVoters: Int get() = options.sumOf { it.voterCount }
    }
}

/**
 * isChosen marks an option the current user picked.
 */
data class PollOption(val text: String, val voterCount: Int = 0, val isChosen: Boolean = false)

/**
 * MessageModel.sendingState is null when neither state applies. Failed keeps its reason as text.
 */
sealed class MessageSendingState {
    data object Pending : MessageSendingState()
    data class Failed(val reason: String) : MessageSendingState()
}

/**
 * Progress is the only case.
 */
sealed class MessageDownloadEvent {
    data class Progress(val progress: Float) : MessageDownloadEvent()
}
