package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class PendingEntryAnimationCanceller(
    private val pendingEntryAnimationIds: SnapshotStateMap<Long, Unit>,
) : (Any?) -> Any? {
    /**
     * The argument must be a Number or the cast throws. This always returns Unit.
     */
    override fun invoke(value: Any?): Any {
        invoke((value as Number).toLong())
        return Unit
    }

    operator fun invoke(messageId: Long) {
        pendingEntryAnimationIds.remove(messageId)
    }
}
