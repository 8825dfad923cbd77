/*
 * Adds a tie-breaker to another comparator: when it reports a tie, both elements are cast to
 * MessageModel and ordered by descending id, because b and a are swapped.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.MessageModel

internal class ThenByMessageIdDescending<T>(
    private val previous: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousResult = previous.compare(a, b)
        if (previousResult != 0) {
            return previousResult
        }
        return compareValues((b as MessageModel).id, (a as MessageModel).id)
    }
}
