/*
 * Zero-argument callback that binds one topic to a click handler, so invoking it calls
 * onTopicClick(topic).
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import org.bravedex.domain.models.TopicModel

internal class TopicClickAction(
    private val onTopicClick: (TopicModel) -> Unit,
    private val topic: TopicModel,
) : Function0<Unit> {
    public override operator fun invoke() {
        onTopicClick.invoke(topic)
    }
}
