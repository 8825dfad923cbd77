/*
 * Forwards text and selection pairs from a flow into the field's value-change callback, dropping
 * pairs equal to the current text and selection. Both the current value and the callback are read
 * through State delegates at each emit.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import unnamed.AnnotatedText
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State
import unnamed.PackedTextFieldValue
import unnamed.PackedTextRange

internal class InputTextFieldCollector(
    private val currentTextValueDelegate: State<*>,
    private val currentOnValueChangeDelegate: State<*>
) : FlowCollector<Any?> {
    suspend fun emit(value: Pair<*, *>): Any {
        val text = value.first as String
        val selection = (value.second as PackedTextRange).packed
        val currentValue = currentTextValueOf(currentTextValueDelegate)
        // Only report values that differ from the current text or selection
        if (text == currentValue.text.text && selection == currentValue.selection) {
            return Unit
        }
        val newValue = PackedTextFieldValue(AnnotatedText(text), selection, null)
        currentOnValueChangeOf(currentOnValueChangeDelegate).invoke(newValue)
        return Unit
    }

    /**
     * Casts any emitted value to a Pair; a non-Pair value, or a first element that is not a
     * String, throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        emit(value as Pair<*, *>)
    }
}
