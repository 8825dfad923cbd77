package org.bravedex.domain.repository

import org.bravedex.domain.models.InlineQueryResultModel

/** One page of an inline bot's answer; an empty [nextOffset] means there are no more. */
data class InlineBotResultsModel(val queryId: Long, val results: List<InlineQueryResultModel>, val nextOffset: String)
