package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel

import unnamed.id8
import unnamed.j93
import unnamed.l93

/**
 * Each click passes only result.id to onResultClick.
 */
internal class InlineResultClickAction(
    private val onResultClick: l93,
    private val result: InlineQueryResultModel,
) : j93 {
    fun onResultClicked() {
        onResultClick.invoke(result.id)
    }

    override fun invoke(): Any {
        onResultClicked()
        return id8.a
    }
}
