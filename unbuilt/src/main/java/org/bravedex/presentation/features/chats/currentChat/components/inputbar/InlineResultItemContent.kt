/*
 * Composes one row of the inline result list. The result at index is shown inside an animated
 * item, and a divider follows when index is below yd1.j(results). Each branch opens its own
 * replace group, and the whole body is skipped when shouldExecute returns false.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel

import unnamed.ca3
import unnamed.cg9
import unnamed.de1
import unnamed.lc9
import unnamed.me1
import unnamed.mk1
import unnamed.pe1
import unnamed.t94
import unnamed.x45
import unnamed.yd1

/**
 * items supplies each row's result, while results is read only by the divider test.
 */
class InlineResultItemContent(
    private val items: List<*>,
    private val results: List<*>,
    private val onResultClick: (Any?) -> Any?,
) : ca3 {
    fun invoke(scope: t94, index: Int, composer: mk1, changed: Int) {
        var dirty = changed
        // Example: with changed 0, scope reported changed and index not, dirty is 4 or 16 = 20; 20
        // and 0x93 is 16, not 146, so shouldExecute receives true.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws IndexOutOfBoundsException when index is outside items, and ClassCastException
            // when that element is not an InlineQueryResultModel.
            val result = items[index] as InlineQueryResultModel
            composer.startReplaceGroup(2023944505)
            InlineResultAnimatedItem(
                index,
                lc9.j(303761426, InlineResultContent(result, onResultClick), composer),
                composer,
                (((dirty and 0x7e) shr 3) and 0xe) or 0x30
            )

            // Divider between results, none after the last one
            if (index < yd1.j(results)) {
                composer.startReplaceGroup(2024184754)
                val color = de1.b(0.2f, (composer.consume(pe1.a) as me1).B)
                yd1.a(
                    cg9.r(x45.a, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                    0.5f,
                    color,
                    composer,
                    54,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // An empty group with its own key keeps the no-divider branch a group distinct
                // from the divider branch.
                composer.startReplaceGroup(2024434614)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(p1 as t94, (p2 as Number).toInt(), p3 as mk1, (p4 as Number).toInt())
        return Unit
    }
}
