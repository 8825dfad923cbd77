/*
 * Draws a placeholder bubble inside a layout node whose modifier is built from four values (12f,
 * 9f, 12f, 7f). The bars come from item.lineWidths, each 14f with ln6.b(5f), and a p19.b call with
 * 6f goes between neighbouring bars. A 7f call and a final bar aligned by nh2.p0 follow, and all
 * bars share the brush field. The two-argument invoke unpacks untyped arguments and calls the
 * typed one.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import androidx.compose.ui.Modifier
import unnamed.ad9
import unnamed.cg9
import unnamed.dc0
import unnamed.dh0
import unnamed.ek1
import unnamed.kl1
import unnamed.l55
import unnamed.ll1
import unnamed.ln6
import unnamed.mk1
import unnamed.nh2
import unnamed.p19
import unnamed.q87
import unnamed.ql9
import unnamed.sc9
import unnamed.tf0
import unnamed.we5
import unnamed.x45
import unnamed.xe1
import unnamed.ze1
import unnamed.zi3

internal class PinnedSkeletonBubble(
    private val item: PinnedSkeletonConfig,
    private val isOutgoing: Boolean,
    private val brush: dh0
) : (Any?, Any?) -> Any? {
    fun invoke(composer: mk1, changed: Int) {
        // The body is skipped only when (changed and 3) equals 2 with bit 1 clear. For example,
        // changed 2 skips, while 0 or 3 runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val paddedModifier: Modifier = cg9.q(x45.a, 12f, 9f, 12f, 7f)
            val measurePolicy: ze1 = xe1.a(l55.c, nh2.n0, composer, 0)
            val identity = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap: kl1 = composer.currentCompositionLocalMap
            val materialized: Modifier = ad9.c(composer, paddedModifier)
            val constructor: ll1 = ek1.b
            if (composer.applier == null) {
                sc9.f()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ql9.e(composer, ek1.f, measurePolicy)
            ql9.e(composer, ek1.e, compositionLocalMap)
            ql9.c(composer, identity, ek1.g)
            ql9.d(composer, ek1.h)
            ql9.e(composer, ek1.d, materialized)
            // One placeholder bar per configured line width, spaced apart, then a shorter timestamp bar.
            composer.startReplaceGroup(1736297952)
            // With lineWidths [200f, 150f], the loop emits the 200f bar, the 6f call, then the
            // 150f bar, with nothing after it because its index equals lastIndex. An empty list
            // emits no bars and goes straight to the 7f call.
            item.lineWidths.forEachIndexed { index: Int, width: Float ->
                tf0.a(we5.b(q87.g(q87.e(x45.a, width), 14f), brush, ln6.b(5f), 4), composer, 0)
                if (index != item.lineWidths.lastIndex) {
                    // Both branches open their own keyed group, so every iteration keeps the same
                    // group layout whether or not it adds the 6f call.
                    composer.startReplaceGroup(-1280533396)
                    p19.b(composer, q87.g(x45.a, 6f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1280433452)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            p19.b(composer, q87.g(x45.a, 7f))
            val alignment: dc0 = nh2.p0
            // The final bar's width depends only on isOutgoing: 44f when true, 32f when false. It
            // always uses 10f and ln6.b(3f).
            tf0.a(
                we5.b(q87.g(q87.s(zi3(alignment), if (isOutgoing) 44f else 32f), 10f), brush, ln6.b(3f), 4),
                composer,
                0
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unchecked casts mean a wrong argument type throws ClassCastException. The return value is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 may be any Number and is truncated to the change flags passed to the typed invoke.
        invoke(p1 as mk1, (p2 as Number).toInt())
        return Unit
    }
}
