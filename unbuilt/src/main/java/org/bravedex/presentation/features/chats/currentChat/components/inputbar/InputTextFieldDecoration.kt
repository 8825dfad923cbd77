/*
 * Draws the decoration around the chat input field: a full-width node holding a placeholder while
 * the text is empty, an optional overlay of the transformed text, and then the inner editable
 * field. The placeholder wording depends on whether any media or document paths are pending. A
 * restart lambda is registered at the end so the decoration can be composed again with the same
 * inner field.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import org.bravedex.presentation.R

import androidx.compose.ui.Modifier
import unnamed.ad9
import unnamed.b08
import unnamed.du4
import unnamed.ek1
import unnamed.fc0
import unnamed.fv7
import unnamed.gr
import unnamed.hf6
import unnamed.kl1
import unnamed.ky7
import unnamed.ll1
import unnamed.me1
import unnamed.mk1
import unnamed.ms3
import unnamed.nh2
import unnamed.pe1
import unnamed.pq1
import unnamed.q87
import unnamed.qb9
import unnamed.ql9
import unnamed.ru6
import unnamed.s68
import unnamed.sc9
import unnamed.tf0
import unnamed.tw9
import unnamed.x45
import unnamed.xy7

internal class InputTextFieldDecoration(
    private val textValue: ky7,
    private val pendingMediaPaths: List<String>,
    private val pendingDocumentPaths: List<String>,
    private val textStyle: b08,
    private val shouldUseOverlayText: Boolean,
    private val transformedText: s68,
    private val inlineContentMap: Map<String, ms3>
) : fv7 {
    override fun Decoration(innerTextField: (Any?, Any?) -> Any?, composer: mk1, changed: Int) {
        val composerVar = composer.startRestartGroup(-880174121)
        var typedChanged = changed
        // Unless changed already has bits in 6, innerTextField adds 4 when changedInstance reports
        // it and 2 otherwise; the bits in 0x30 work the same way for this instance, with 32 or 16.
        if ((changed and 6) == 0) {
            typedChanged = changed or (if (composerVar.changedInstance(innerTextField)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            typedChanged = typedChanged or (if (composerVar.changed(this)) 32 else 16)
        }

        // Example: with changed 0 and nothing reported changed, typedChanged is 2 or 16 = 18, and
        // 18 and 0x13 is 18, so shouldExecute gets false; a changed innerTextField gives 20 and
        // 16, so it gets true.
        if (composerVar.shouldExecute((typedChanged and 0x13) != 18, typedChanged and 1)) {
            // Full-width box holding the placeholder, the overlay text and the inner field
            val modifier: x45 = x45.a
            val fillWidth: Modifier = q87.e(modifier, 1.0f)
            val alignment: fc0 = nh2.x
            val measurePolicy: du4 = tf0.d(alignment, false)
            val keyHash = composerVar.compositeKeyHashCode.hashCode()
            val localMap: kl1 = composerVar.currentCompositionLocalMap
            val materialized: Modifier = ad9.c(composerVar, fillWidth)
            val factory: ll1 = ek1.b
            // With no applier, sc9.f() runs and a NullPointerException is thrown before any node
            // is started.
            if (composerVar.applier == null) {
                sc9.f()
                throw NullPointerException()
            }
            composerVar.startReusableNode()
            // While inserting, a new node is created from factory; otherwise the node already at
            // this position is reused.
            if (composerVar.inserting) {
                composerVar.createNode(factory)
            } else {
                composerVar.useNode()
            }
            // The measure policy, the local map, the key hash and the materialized modifier are
            // written to the node after it is created or reused and before its children are
            // composed.
            ql9.e(composerVar, ek1.f, measurePolicy)
            ql9.e(composerVar, ek1.e, localMap)
            ql9.c(composerVar, keyHash, ek1.g)
            ql9.d(composerVar, ek1.h)
            ql9.e(composerVar, ek1.d, materialized)

            // The placeholder is composed only while textValue.a.d is empty. The else branch opens
            // an empty group with its own key, so the two branches stay distinct groups.
            if (textValue.a.d.isEmpty()) {
                composerVar.startReplaceGroup(-410903072)
                val placeholderText: String
                // Example: with no pending media and no documents the text is
                // input_placeholder_message, while one pending media path and no documents gives
                // input_placeholder_caption.
                if (pendingMediaPaths.isEmpty() && pendingDocumentPaths.isEmpty()) {
                    composerVar.startReplaceGroup(-151793405)
                    placeholderText = qb9.i(composerVar, R.string.input_placeholder_message)
                    composerVar.endReplaceGroup()
                } else {
                    composerVar.startReplaceGroup(-151797629)
                    placeholderText = qb9.i(composerVar, R.string.input_placeholder_caption)
                    composerVar.endReplaceGroup()
                }
                val placeholderColor = (composerVar.consume(pe1.a) as me1).s
                xy7.b(
                    placeholderText,
                    q87.e(modifier, 1.0f),
                    placeholderColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composerVar,
                    48,
                    0,
                    131064
                )
                composerVar.endReplaceGroup()
            } else {
                composerVar.startReplaceGroup(-410303439)
                composerVar.endReplaceGroup()
            }
            if (shouldUseOverlayText) {
                composerVar.startReplaceGroup(-410202193)
                val plainText: gr = transformedText.a
                val overlayColor = (composerVar.consume(pe1.a) as me1).q
                xy7.c(
                    plainText,
                    q87.e(modifier, 1.0f),
                    overlayColor,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    inlineContentMap,
                    null,
                    textStyle,
                    composerVar,
                    48,
                    0,
                    196600
                )
                composerVar.endReplaceGroup()
            } else {
                composerVar.startReplaceGroup(-409801487)
                composerVar.endReplaceGroup()
            }
            // The inner field is composed last, after the placeholder and the overlay, and
            // receives only the bits of typedChanged under 0xe, which hold its own flag.
            pq1.x(innerTextField, composerVar, typedChanged and 0xe)
            composerVar.endNode()
        } else {
            composerVar.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, its d is set to a lambda that calls Decoration
        // again with the same innerTextField and with changed or 1 passed through tw9.e.
        val endRestartGroup: ru6? = composerVar.endRestartGroup()
        if (endRestartGroup != null) {
            (endRestartGroup as hf6).d = object : (Any?, Any?) -> Any? {
                override fun invoke(p1: Any?, p2: Any?): Any {
                    Decoration(innerTextField, p1 as mk1, tw9.e(changed or 1))
                    return Unit
                }
            }
        }
    }
}
