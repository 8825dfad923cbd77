/*
 * Renders one topic row of a lazy list by casting items[index] to TopicModel, building or reusing
 * a click callback bound to that topic, and passing both to TopicItem. The callback is kept in the
 * composer's remembered slot and rebuilt only when onTopicClick or the topic changes. As a result,
 * TopicItem receives the same callback instance across recompositions while neither input changes.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import org.bravedex.domain.models.TopicModel

public class TopicListItemContent(
    private val items: List<*>,
    private val onTopicClick: (TopicModel) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    public override operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$dirty` = `$changed`
        if (`$changed` and 6 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$items`)) 4 else 2)
        }
        if (`$changed` and 48 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
        }
        if (`$composer`.shouldExecute(`$dirty` and 147 != 146, `$dirty` and 1)) {
            // A non-TopicModel element throws ClassCastException here.
            val topic = items[index] as TopicModel
            `$composer`.startReplaceGroup(-811348074)
            // The non-short-circuit or makes both changed() calls run on every pass, so the
            // composer's per-input slots stay aligned.
            val invalid = `$composer`.changed(onTopicClick) or `$composer`.changed(topic)
            var onClick = `$composer`.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ChatContentListKt_TopicsList_1_1_2_1_1(onTopicClick, topic)
                `$composer`.updateRememberedValue(onClick)
            }
            ChatContentListKt.TopicItem(topic, onClick as () -> Unit, `$composer`, 0)
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
