package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import unnamed.gr
import unnamed.id8
import unnamed.iz2
import unnamed.kg7
import unnamed.ky7
import unnamed.sz7
import unnamed.up5

internal class InputTextFieldCollector<T>(
    private val currentTextValueDelegate: kg7,
    private val currentOnValueChangeDelegate: kg7
) : iz2<Any?> {
    /**
     * Current text and callback are read from the delegates on every emission, so later updates
     * are seen without recreating the collector.
     */
    suspend fun emit(value: up5<*, *>): Any {
        val text = value.first as String
        val selection = (value.second as sz7).a
        val currentValue = currentTextValueOf(currentTextValueDelegate)
        // Only report values that differ from the current text or selection
        if (text == currentValue.a.d && sz7.c(selection, currentValue.b)) {
            return id8.a
        }
        val newValue = ky7(gr(text), selection, null)
        currentOnValueChangeOf(currentOnValueChangeDelegate).invoke(newValue)
        return id8.a
    }

    override suspend fun emit(value: Any?) {
        emit(value as up5<*, *>)
    }
}
