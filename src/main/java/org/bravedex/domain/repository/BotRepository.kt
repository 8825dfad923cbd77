package org.bravedex.domain.repository

import org.bravedex.domain.models.BotCommandModel
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.StickerSetModel

/** Bots, their inline results and mini apps, and the stickers and GIFs a user keeps. */
interface BotRepository {
    suspend fun getBotCommands(chatId: Long): List<BotCommandModel>

    /** The bot's answer to a callback button. */
    suspend fun answerCallback(chatId: Long, messageId: Long, data: String): String

    suspend fun getInlineResults(botUsername: String, query: String, offset: String): InlineBotResultsModel

    suspend fun sendInlineResult(chatId: Long, queryId: Long, resultId: String): MessageModel

    suspend fun isMiniAppTermsAccepted(botUserId: Long): Boolean

    suspend fun acceptMiniAppTerms(botUserId: Long)

    suspend fun getStickerSet(setId: Long): StickerSetModel

    /** Where a sticker's file lies, fetched first when it is not here. */
    suspend fun getStickerFile(fileId: Int): String

    suspend fun addSavedGif(path: String)
}
