/*
 * Binds one inline query result to a click callback. Each call passes the result's id to
 * onResultClick and then returns Unit.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel


internal class InlineMediaResultClickAction(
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
