/*
 * Pairs one inline query result with a click callback; invoking it hands the result's id to
 * onResultClick and returns Unit.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel


internal class InlineResultClickAction(
    private val onResultClick: (Any?) -> Any?,
    private val result: InlineQueryResultModel,
) : () -> Any? {
    fun onResultClicked() {
        onResultClick.invoke(result.id)
    }

    override fun invoke(): Any {
        onResultClicked()
        return Unit
    }
}
