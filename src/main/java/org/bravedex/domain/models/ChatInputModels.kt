package org.bravedex.domain.models

/** A formatted span of a message's text. */
data class MessageEntity(val offset: Int, val length: Int, val type: String, val url: String? = null)

/** Silent sends arrive without sound; a schedule date (seconds) keeps the message scheduled until then. */
data class SendOptions(val silent: Boolean = false, val scheduleDate: Int? = null)

data class GifModel(val fileId: Int, val path: String)

data class PollDraft(val question: String, val options: List<String>, val isAnonymous: Boolean = true)

enum class ReportReason { SPAM, VIOLENCE, PORNOGRAPHY, CHILD_ABUSE, COPYRIGHT, OTHER }

data class StickerModel(val id: Long, val emoji: String, val customEmojiId: Long? = null, val fileId: Int = 0)

data class StickerSetModel(val id: Long, val title: String, val stickers: List<StickerModel>, val isInstalled: Boolean = false)

data class BotCommandModel(val command: String, val description: String)

data class BotMenuButtonModel(val text: String = "", val url: String = "", val botUserId: Long = 0L)

/** A bot that offers its mini app in the attachment menu. */
data class AttachBotModel(val botUserId: Long, val name: String, val url: String)

data class InlineKeyboardButtonModel(val text: String, val callbackData: String? = null, val url: String? = null, val switchInlineQuery: String? = null)

data class KeyboardButtonModel(val text: String)

data class ReplyMarkupModel(
    val inlineRows: List<List<InlineKeyboardButtonModel>> = emptyList(),
    val keyboardRows: List<List<KeyboardButtonModel>> = emptyList(),
)

data class InlineQueryResultModel(val id: String, val title: String, val text: String)
