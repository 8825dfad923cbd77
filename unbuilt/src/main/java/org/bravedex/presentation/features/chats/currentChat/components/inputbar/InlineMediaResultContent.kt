/*
 * Composes one inline media result as a clickable item, keeping one click action per result in the
 * composer's remembered slot.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel

import unnamed.lk1
import unnamed.mk1

internal class InlineMediaResultContent(
    private val result: InlineQueryResultModel,
    private val onResultClick: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    fun invoke(composer: mk1, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The click action is remembered until the callback or the result changes
            val invalid = composer.changed(onResultClick) or composer.changedInstance(result)
            var onClick = composer.rememberedValue()
            // A new action is stored when onResultClick or the result instance changed, or when
            // the slot still holds lk1.a; otherwise the stored action is reused, so the item gets
            // the same function across recompositions.
            if (invalid || onClick === lk1.a) {
                onClick = InlineMediaResultClickAction(onResultClick, result)
                composer.updateRememberedValue(onClick)
            }
            InlineBotMediaItem(result, onClick as () -> Any?, null, composer, 0, 4)
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as mk1, (p2 as Number).toInt())
        return Unit
    }
}
