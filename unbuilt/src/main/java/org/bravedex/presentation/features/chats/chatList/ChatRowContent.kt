/*
 * Draws the chat at a given index as a clickable tile. The tile holds an inner node with the
 * avatar and a separately clickable node wrapping yl3.a content, then a p19.b element and the chat
 * title. The typed invoke gates on change flags like the other row items. Inside a replace group
 * it creates or reuses three nested nodes and closes them with three endNode calls. Press, click
 * and badge handlers are kept in remembered slots keyed on component, onChatClicked and the chat.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.core.ui.AvatarKt
import org.bravedex.presentation.features.chats.ChatListComponent
import unnamed.ad9
import unnamed.bh9
import unnamed.ca3
import unnamed.ek1
import unnamed.h19
import unnamed.jh9
import unnamed.kt7
import unnamed.l29
import unnamed.l55
import unnamed.lk1
import unnamed.ln6
import unnamed.me1
import unnamed.mk1
import unnamed.ms2
import unnamed.nb8
import unnamed.nh1
import unnamed.nh2
import unnamed.p19
import unnamed.pe1
import unnamed.q87
import unnamed.qb8
import unnamed.ql9
import unnamed.sc9
import unnamed.t94
import unnamed.tf0
import unnamed.uf9
import unnamed.we5
import unnamed.x45
import unnamed.xe1
import unnamed.xy7
import unnamed.yl3

/**
 * Holds what every row needs: the chat list, the component given to ChatRowPress and
 * ChatRowBadgeClick, and the callback given to ChatRowClick.
 */
class ChatRowContent(
    private val items: List<ChatModel>,
    private val component: ChatListComponent,
    private val onChatClicked: (Any?) -> Any?,
) : ca3 {
    fun invoke(
        it: t94,
        index: Int,
        composer: mk1,
        i: Int,
    ) {
        // Fold the item scope and the index into the change flags
        var modifier = (if ((i and 6) == 0) (i or (if (composer.changed(it)) 4 else 2)) else i)
        if ((i and 0x30) == 0) {
            modifier = modifier or (if (composer.changed(index)) 32 else 16)
        }
        // This uses the same gate as the other row items: flags whose 0x93 bits equal 146 pass
        // false. For example, i = 128 with no change yields 128|2|16 = 146.
        if (composer.shouldExecute((modifier and 0x93) != 146, modifier and 1)) {
            // An index outside items throws here, before any group or node is opened.
            val item = items[index]
            composer.startReplaceGroup(1930206300)
            val fillElement = x45.a
            // x45.a is the base modifier for the 64.0f tile, the inner node, the 18.0f and 10.0f
            // sizes and the 4.0f argument to p19.b.
            val sizeModifier = q87.s(fillElement, 64.0f)
            // Press and click handlers are remembered until their inputs change
            val pressChanged = composer.changedInstance(component) or composer.changedInstance(item)
            var pressValue = composer.rememberedValue()
            if (pressChanged || pressValue === lk1.a) {
                pressValue = ChatRowPress(component, item)
                composer.updateRememberedValue(pressValue)
            }
            val clickChanged = composer.changed(onChatClicked) or composer.changedInstance(item)
            var clickValue = composer.rememberedValue()
            if (clickChanged || clickValue === lk1.a) {
                clickValue = ChatRowClick(onChatClicked, item)
                composer.updateRememberedValue(clickValue)
            }
            // Both remembered handlers must be no-argument functions for these casts; the h19.j
            // result becomes the outer node's modifier.
            val clickable = h19.j(sizeModifier, false, pressValue as () -> Any?, clickValue as () -> Any?, 239)
            val columnScope = xe1.a(l55.c, nh2.o0, composer, 48)
            // The key hash and local map are captured before the node starts and are written into
            // it below.
            val rowMeasureResult = composer.compositeKeyHashCode.hashCode()
            val currentComposer2 = composer.currentCompositionLocalMap
            val rowMeasurementHelper3 = ad9.c(composer, clickable)
            val rowMeasureScope = ek1.b
            // sc9.f is called when no applier is present; the same check comes before each of the
            // three nodes.
            if (composer.applier == null) {
                sc9.f()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on later runs the existing node is reused.
            if (composer.inserting) {
                composer.createNode(rowMeasureScope)
            } else {
                composer.useNode()
            }
            // Writes the xe1.a result, the local map, the key hash with ek1.g, ek1.h and the
            // modifier into the outer node, in this order. The two inner nodes repeat this order,
            // with nh1.s taking the place of the ek1.g and ek1.h steps.
            ql9.e(composer, ek1.f, columnScope)
            ql9.e(composer, ek1.e, currentComposer2)
            val rowMeasureScope2 = ek1.g
            ql9.c(composer, rowMeasureResult, rowMeasureScope2)
            val boxMeasurePolicy = ek1.h
            ql9.d(composer, boxMeasurePolicy)
            val setModifier = ek1.d
            ql9.e(composer, setModifier, rowMeasurementHelper3)
            val rememberRowMeasurePolicy2 = tf0.d(nh2.r, false)
            val rowMeasureResult2 = composer.compositeKeyHashCode.hashCode()
            val currentComposer3 = composer.currentCompositionLocalMap
            val rowMeasurementHelper4 = ad9.c(composer, fillElement)
            if (composer.applier == null) {
                sc9.f()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowMeasureScope)
            } else {
                composer.useNode()
            }
            ql9.e(composer, ek1.f, rememberRowMeasurePolicy2)
            ql9.e(composer, ek1.e, currentComposer3)
            nh1.s(rowMeasureResult2, composer, rowMeasureScope2, composer, boxMeasurePolicy)
            ql9.e(composer, setModifier, rowMeasurementHelper4)
            // Avatar gets the chat's two avatar paths, its title and its online flag at 64.0f; the
            // other arguments are fixed.
            AvatarKt.Avatar___WMjBM(
                item.avatarPath,
                item.personalAvatarPath,
                item.title,
                64.0f,
                null,
                0,
                item.isOnline,
                false,
                null,
                composer,
                3072,
                432
            )
            val iconSizeEM = ms2.b(
                uf9.i(
                    q87.o(fillElement, 18.0f),
                    4.0f,
                    -4.0f
                ),
                ln6.a
            )
            val ui = (composer.consume(pe1.a) as me1).r
            val background = we5.c(iconSizeEM, ui, jh9.a)
            // The badge handler is rebuilt whenever the component or the chat changes, like the
            // press handler.
            val badgeChanged = composer.changedInstance(component) or composer.changedInstance(item)
            var badgeValue = composer.rememberedValue()
            if (badgeChanged || badgeValue === lk1.a) {
                badgeValue = ChatRowBadgeClick(component, item)
                composer.updateRememberedValue(badgeValue)
            }
            // ChatRowBadgeClick is attached through h19.h to the innermost node, apart from the
            // tile's handlers.
            val clickable3 = h19.h(background, false, null, badgeValue as () -> Any?, 15)
            val rememberRowMeasurePolicy4 = tf0.d(nh2.y, false)
            val rowMeasureResult3 = composer.compositeKeyHashCode.hashCode()
            val currentComposer4 = composer.currentCompositionLocalMap
            val rowMeasurementHelper5 = ad9.c(composer, clickable3)
            if (composer.applier == null) {
                sc9.f()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowMeasureScope)
            } else {
                composer.useNode()
            }
            ql9.e(composer, ek1.f, rememberRowMeasurePolicy4)
            ql9.e(composer, ek1.e, currentComposer4)
            nh1.s(rowMeasureResult3, composer, rowMeasureScope2, composer, boxMeasurePolicy)
            ql9.e(composer, setModifier, rowMeasurementHelper5)
            yl3.a(
                l29.a(),
                null,
                q87.o(fillElement, 10.0f),
                (composer.consume(pe1.a) as me1).s,
                composer,
                432,
                0
            )
            // The first endNode closes the badge node and the second closes the inner node, so the
            // p19.b element and the title go into the outer node.
            composer.endNode()
            composer.endNode()
            p19.b(composer, q87.g(fillElement, 4.0f))
            val text = item.title
            val typography = (composer.consume(qb8.a) as nb8).o
            // bh9.h(12) supplies the size, and the typography is field o of the nb8 consumed from
            // qb8.a.
            val fontSize = bh9.h(12)
            xy7.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                kt7(3),
                fontSize,
                2,
                false,
                1,
                0,
                typography,
                composer,
                0,
                25008,
                107518
            )
            // Closes the outer node; startReusableNode and endNode must stay paired, three of
            // each.
            composer.endNode()
            composer.endReplaceGroup()
            return
        }
        // When the gate fails, nothing is read from items or component.
        composer.skipToGroupEnd()
    }

    /**
     * Wrongly typed arguments throw, and Unit is returned after every call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        this.invoke(
            p1 as t94,
            (p2 as Number).toInt(),
            p3 as mk1,
            (p4 as Number).toInt()
        )
        return Unit
    }
}
