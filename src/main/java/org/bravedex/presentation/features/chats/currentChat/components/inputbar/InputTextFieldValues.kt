package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import androidx.compose.runtime.State
import unnamed.PackedTextFieldValue

/** The text field's value as the input bar last set it. */
internal fun currentTextValueOf(currentTextValueDelegate: State<*>): PackedTextFieldValue = currentTextValueDelegate.value as PackedTextFieldValue

/** Where the input bar wants each new value of the text field. */
internal fun currentOnValueChangeOf(currentOnValueChangeDelegate: State<*>): (Any?) -> Any? = currentOnValueChangeDelegate.value as (Any?) -> Any?
