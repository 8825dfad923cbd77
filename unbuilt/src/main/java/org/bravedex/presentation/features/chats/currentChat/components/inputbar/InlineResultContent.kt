/*
 * Composes one inline result as a clickable row and keeps its click action in the composer's
 * remembered slot between recompositions.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel

import unnamed.lk1
import unnamed.mk1

internal class InlineResultContent(
    private val result: InlineQueryResultModel,
    private val onResultClick: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    fun invoke(composer: mk1, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The click action is remembered until the callback or the result changes
            val invalid = composer.changed(onResultClick) or composer.changedInstance(result)
            var onClick = composer.rememberedValue()
            // The action is rebuilt and stored only when onResultClick or the result instance
            // changed, or the slot holds lk1.a; in every other pass the earlier action object is
            // handed to the item unchanged.
            if (invalid || onClick === lk1.a) {
                onClick = InlineResultClickAction(onResultClick, result)
                composer.updateRememberedValue(onClick)
            }
            InlineBotResultItem(result, onClick as () -> Any?, null, composer, 0, 4)
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as mk1, (p2 as Number).toInt())
        return Unit
    }
}
