package org.bravedex.domain.repository

import org.bravedex.domain.models.AttachBotModel
import org.bravedex.domain.models.BotCommandModel
import org.bravedex.domain.models.BotMenuButtonModel
import org.bravedex.domain.models.GifModel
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

    suspend fun getStickerSets(): List<StickerSetModel>

    suspend fun getSavedGifs(): List<GifModel>

    /** The menu button of a bot's chat; an empty one when it has none. */
    suspend fun getBotMenuButton(chatId: Long): BotMenuButtonModel

    suspend fun getAttachBots(): List<AttachBotModel>

    /** Where a sticker's file lies, fetched first when it is not here. */
    suspend fun getStickerFile(fileId: Int): String

    suspend fun addSavedGif(path: String)
}
