package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import unnamed.kg7
import unnamed.ky7
import unnamed.l93

/** The text field's value as the input bar last set it. */
internal fun currentTextValueOf(currentTextValueDelegate: kg7): ky7 = currentTextValueDelegate.value as ky7

/** Where the input bar wants each new value of the text field. */
internal fun currentOnValueChangeOf(currentOnValueChangeDelegate: kg7): l93 = currentOnValueChangeDelegate.value as l93
