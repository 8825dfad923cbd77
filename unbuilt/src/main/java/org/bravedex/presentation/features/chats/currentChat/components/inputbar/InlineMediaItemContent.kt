/*
 * Composes one row of the inline media results: the result at the given index is wrapped in an
 * animated item, or the group is skipped.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.domain.models.InlineQueryResultModel

import unnamed.ca3
import unnamed.lc9
import unnamed.mk1
import unnamed.w84

class InlineMediaItemContent(
    private val items: List<*>,
    private val onResultClick: (Any?) -> Any?,
) : ca3 {
    fun invoke(scope: w84, index: Int, composer: mk1, changed: Int) {
        var dirty = changed
        // Example: with changed 0 and neither scope nor index reported changed, dirty becomes 2 or
        // 16 = 18, and 18 and 0x93 is 18, not 146, so shouldExecute receives true.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val result = items[index] as InlineQueryResultModel
            composer.startReplaceGroup(1619126033)
            // The flags passed on come from dirty: 36 gives ((36 and 0x7e) shr 3) and 0xe = 4, or
            // 0x30 = 52, while 18 gives 50.
            InlineResultAnimatedItem(
                index,
                lc9.j(-1626652649, InlineMediaResultContent(result, onResultClick), composer),
                composer,
                (((dirty and 0x7e) shr 3) and 0xe) or 0x30
            )
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(p1 as w84, (p2 as Number).toInt(), p3 as mk1, (p4 as Number).toInt())
        return Unit
    }
}
