package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.id8
import unnamed.l93
import unnamed.lc7

internal class PendingEntryAnimationRemover(
    private val pendingEntryAnimationIds: lc7,
) : l93 {
    /**
     * The boxed argument must be a Number or the cast throws. This always returns id8.a.
     */
    override fun invoke(value: Any?): Any {
        invoke((value as Number).toLong())
        return id8.a
    }

    operator fun invoke(messageId: Long) {
        pendingEntryAnimationIds.remove(messageId)
    }
}
