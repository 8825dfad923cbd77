/*
 * Draws a reply icon that follows a leftward swipe on a chat message, and supplies the pointer
 * handling that produces that swipe. fastReplyPointer writes horizontal drag amounts into the
 * shared dragOffsetX holder from coroutines on the given scope. FastReplyIndicator reads the same
 * holder on each composition to derive a progress value and a layer translation. replyIconContent
 * then draws the progress and a cached reply icon. Both sides share two numbers: a 48 dead zone
 * and a trigger distance of 0.4 × maxWidth.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.math.pow
import androidx.compose.ui.Modifier
import unnamed.ad9
import unnamed.aj8
import unnamed.as5
import unnamed.bz9
import unnamed.cz5
import unnamed.de1
import unnamed.dr1
import unnamed.eg0
import unnamed.ek1
import unnamed.es5
import unnamed.fv9
import unnamed.gc1
import unnamed.gf3
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.hf6
import unnamed.jc9
import unnamed.jq
import unnamed.js5
import androidx.compose.runtime.State
import unnamed.ks7
import unnamed.lc9
import unnamed.lk1
import unnamed.lo4
import unnamed.ls5
import unnamed.me1
import unnamed.mk1
import unnamed.nh2
import unnamed.np7
import unnamed.pe1
import unnamed.px9
import unnamed.q87
import unnamed.ql9
import unnamed.qp7
import unnamed.qs5
import unnamed.rl6
import unnamed.ro3
import unnamed.rq8
import unnamed.rs5
import unnamed.rw9
import unnamed.sc9
import unnamed.tf0
import unnamed.tt9
import unnamed.tw9
import unnamed.uf9
import unnamed.vo
import unnamed.vt9
import unnamed.vv9
import unnamed.vy5
import unnamed.wm2
import unnamed.wy5
import unnamed.x45
import unnamed.xc7
import unnamed.xo
import unnamed.yl3

/**
 * Parameters from composer onward are runtime bookkeeping: changed carries the caller's change
 * flags, and bits 1, 4 and 8 of defaults mean modifier, isOutgoing and isIncoming were omitted.
 */
public fun FastReplyIndicator(
    modifier: Modifier,
    dragOffsetX: vo,
    isOutgoing: Boolean,
    isIncoming: Boolean,
    maxWidth: Float,
    composer: mk1,
    changed: Int,
    defaults: Int
) {
    var modifier = modifier
    var isOutgoing = isOutgoing
    var isIncoming = isIncoming
    // dirty holds three bits per parameter in order. 2, 16, 128, 1024 and 8192 mark a parameter as
    // unchanged, and double those values mark it as changed; slots the caller already filled in
    // changed are left as given.
    var dirty = changed
    val restartGroup = composer.startRestartGroup(397749360)
    val modifierDefault = defaults and 1
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 6 == 0) {
        dirty = (if (restartGroup.changed(modifier)) 4 else 2) or changed
    }
    // Bit 64 of changed selects an identity comparison (changedInstance) for dragOffsetX instead
    // of the ordinary changed check.
    if (changed and 48 == 0) {
        val dragOffsetChanged =
            if (changed and 64 == 0) restartGroup.changed(dragOffsetX) else restartGroup.changedInstance(dragOffsetX)
        dirty = dirty or (if (dragOffsetChanged) 32 else 16)
    }
    val outgoingDefault = defaults and 4
    if (outgoingDefault != 0) {
        dirty = dirty or 384
    } else if (changed and 384 == 0) {
        dirty = dirty or (if (restartGroup.changed(isOutgoing)) 256 else 128)
    }
    val incomingDefault = defaults and 8
    if (incomingDefault != 0) {
        dirty = dirty or 3072
    } else if (changed and 3072 == 0) {
        dirty = dirty or (if (restartGroup.changed(isIncoming)) 2048 else 1024)
    }
    if (changed and 24576 == 0) {
        dirty = dirty or (if (restartGroup.changed(maxWidth)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, the sum of every unchanged marker. The body runs unless all five
    // slots report unchanged; otherwise the group is skipped.
    if (restartGroup.shouldExecute((dirty and 9362) != 9362, dirty and 1)) {
        if (modifierDefault != 0) {
            modifier = x45.a
        }
        if (outgoingDefault != 0) {
            isOutgoing = false
        }
        if (incomingDefault != 0) {
            isIncoming = false
        }
        // The reply threshold matches the 0.4 × maxWidth check in fastReplyPointer, so the
        // indicator fills at the same point where releasing the swipe fires the reply.
        val triggerWidth = 0.4f * maxWidth
        // The drag offset is negative for a leftward swipe, so it is negated and floored at zero;
        // rightward offsets give a distance of 0.
        val swipeDistance = (-(dragOffsetX.d() as Number).toFloat()).coerceAtLeast(0.0f)
        // The first 48 of travel are a dead zone, so progress is measured over the remaining span.
        // The divisor is floored at 1 to avoid dividing by zero or a negative number on narrow
        // widths.
        val range = triggerWidth - 48.0f
        // Progress of the swipe between the 48 offset and the reply threshold, eased
        val coerceAtLeast = rw9.d(
            (swipeDistance - 48.0f)
                .coerceAtLeast(0.0f) / range.coerceAtLeast(1.0f),
            0.0f,
            1.0f
        )
        // Raising progress to 1.3 makes it start slowly. Example: with maxWidth 300, the span is
        // 120 − 48 = 72, and a swipe of 84 gives 36/72 = 0.5, which becomes about 0.41. The result
        // is passed through xo.b with fv9.i(0.5f, 200f), the same arguments the release path in
        // fastReplyPointer uses.
        val animateFloatAsState = xo.b(
            coerceAtLeast.pow(1.3f),
            fv9.i(0.5f, 200.0f, null, 4),
            null,
            restartGroup,
            48,
            28
        )
        // The resting shift is a tenth of the width, for example 30 when maxWidth is 300.
        val indicatorShift = 0.1f * maxWidth
        val sizedModifier = q87.o(
            uf9.j(modifier, indicatorShift, 0.0f, 2),
            34.0f
        )
        // The layer lambda captures isOutgoing, dragOffsetX, indicatorShift and isIncoming, so it
        // is rebuilt whenever any of them changes. maxWidth is covered through indicatorShift.
        val invalid =
            ((dirty and 896) == 256) or
                    ((dirty and 112) == 32 ||
                            ((dirty and 64) != 0 && restartGroup.changedInstance(dragOffsetX))) or
                    restartGroup.changed(indicatorShift) or
                    ((dirty and 7168) == 2048)
        var rememberedValue = restartGroup.rememberedValue()
        if (invalid || rememberedValue === lk1.a) {
            val isOutgoing2 = isOutgoing
            val isIncoming2 = isIncoming
            rememberedValue = object : (Any?) -> Any?<gf3, Unit> {
                override fun invoke(layerScope: gf3): Unit {
                    // Translation depends on direction. Outgoing messages follow half the swipe
                    // beyond the shift: with shift 30 and offset −120, the value is (120 − 30) ×
                    // 0.5 = 45. Incoming messages use −shift. When neither flag is set, the value
                    // stays at +shift.
                    var translation = indicatorShift
                    if (isOutgoing2) {
                        // The offset is read inside the lambda, so a new drag value changes the
                        // translation whenever the lambda runs, not only when this function
                        // recomposes.
                        translation = (-(dragOffsetX.d() as Number).toFloat() - indicatorShift) * 0.5f
                    } else if (isIncoming2) {
                        translation = -indicatorShift
                    }
                    (layerScope as rl6).w(translation)
                    return Unit
                }
            }
            restartGroup.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val layerModifier = jc9.d(sizedModifier, rememberedValue as (Any?) -> Any?<gf3, Unit>)
        val measurePolicy = tf0.d(nh2.y, false)
        val compositeKeyHash = restartGroup.compositeKeyHashCode.hashCode()
        val localMap = restartGroup.currentCompositionLocalMap
        val materialized = ad9.c(restartGroup, layerModifier)
        val nodeFactory = ek1.b
        // The layout node is set up in a fixed order: begin a reusable node, create it when
        // inserting or reuse it otherwise, write the measure policy, locals, key hash and
        // modifier, and close it with endNode.
        if (restartGroup.applier == null) {
            sc9.f()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        ql9.e(restartGroup, ek1.f, measurePolicy)
        ql9.e(restartGroup, ek1.e, localMap)
        ql9.c(restartGroup, compositeKeyHash, ek1.g)
        ql9.d(restartGroup, ek1.h)
        ql9.e(restartGroup, ek1.d, materialized)
        // The reply icon is shown only once the swipe passes the 48 dead zone. The content lambda
        // forwards the animated progress to replyIconContent.
        lo4.e(
            swipeDistance > 48.0f,
            null,
            wm2.d(null, 3).a(wm2.g(null, 0.6f, 5)),
            wm2.e(null, 3).a(wm2.i(null, 0.6f, 5)),
            null,
            lc9.j(
                1177755214,
                { visibilityScope: jq, composer2: mk1, changed2: Int ->
                    replyIconContent(gc1.g, animateFloatAsState, visibilityScope, composer2, changed2)
                },
                restartGroup
            ),
            restartGroup,
            200064,
            18
        )
        restartGroup.endNode()
    } else {
        restartGroup.skipToGroupEnd()
    }
    // When a scope is returned, a lambda is stored that calls this function again with the
    // captured arguments, setting bit 1 of changed.
    val endRestartGroup = restartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        val modifier2 = modifier
        val restartOutgoing = isOutgoing
        val restartIncoming = isIncoming
        (endRestartGroup as hf6).d =
            object : (Any?, Any?) -> Any?<mk1, Int, Unit> {
                override fun invoke(composer2: mk1, num: Int): Unit {
                    FastReplyIndicator(
                        modifier2,
                        dragOffsetX,
                        restartOutgoing,
                        restartIncoming,
                        maxWidth,
                        composer2,
                        tw9.e(changed or 1),
                        defaults
                    )
                    return Unit
                }
            }
    }
}

/**
 * Emits a box that holds the progress indicator and the reply icon. It must be called inside the
 * visibility content of FastReplyIndicator, which supplies the scopes.
 */
private fun replyIconContent(boxScope: eg0, progress: State<*>, visibilityScope: jq, composer: mk1, changed: Int): Unit {
    val fillModifier = boxScope.k()
    val measurePolicy = tf0.d(nh2.y, false)
    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
    val localMap = composer.currentCompositionLocalMap
    val materialized = ad9.c(composer, fillModifier)
    val nodeFactory = ek1.b
    if (composer.applier == null) {
        sc9.f()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    ql9.e(composer, ek1.f, measurePolicy)
    ql9.e(composer, ek1.e, localMap)
    ql9.c(composer, compositeKeyHash, ek1.g)
    ql9.d(composer, ek1.h)
    ql9.e(composer, ek1.d, materialized)
    // The provider lambda is remembered and rebuilt only when the progress State instance changes.
    // The value itself is read at call time.
    val progressChanged = composer.changed(progress)
    var progressProvider = composer.rememberedValue()
    if (progressChanged || progressProvider === lk1.a) {
        progressProvider = object : () -> Any?<Float> {
            override fun invoke(): Float {
                return readAnimatedValue(progress)
            }
        }
        composer.updateRememberedValue(progressProvider)
    }
    // The same colour, read from the pe1.a local, is used for both the progress and the icon.
    val cf = pe1.a
    @Suppress("UNCHECKED_CAST")
    rq8.a(
        progressProvider as () -> Any?<Float>,
        null,
        (composer.consume(cf) as me1).a,
        0L,
        null,
        null,
        0.0f,
        null,
        0.0f,
        0.0f,
        composer,
        0,
        1018
    )
    // The icon is built once and stored in px9.a, so later calls skip the path construction.
    var replyIcon = px9.a
    if (replyIcon == null) {
        val builder =
            ro3(
                "AutoMirrored.Filled.Reply",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96
            )
        val pathFillType = aj8.a
        val solidColor = xc7(de1.b)
        val arrayList = ArrayList<Any>(32)
        arrayList.add(es5(10.0f, 9.0f))
        arrayList.add(rs5(5.0f))
        arrayList.add(ls5(-7.0f, 7.0f))
        arrayList.add(ls5(7.0f, 7.0f))
        arrayList.add(qs5(-4.1f))
        arrayList.add(js5(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f))
        arrayList.add(js5(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f))
        arrayList.add(as5.c)
        ro3.a(
            builder,
            arrayList,
            0,
            solidColor
        )
        replyIcon = builder.b()
        px9.a = replyIcon
    }
    // The icon is drawn at size 18 inside the box.
    yl3.a(
        replyIcon,
        null,
        q87.o(x45.a, 18.0f),
        (composer.consume(cf) as me1).a,
        composer,
        432,
        0
    )
    composer.endNode()
    return Unit
}

/**
 * Throws ClassCastException if the state's value is not a Number.
 */
private fun readAnimatedValue(progress: State<*>): Float {
    return (progress.value as Number).toFloat()
}

/**
 * Attaches swipe-to-reply input to modifier, keyed on canReply. It mutates dragOffsetX through
 * coroutines on scope and calls onReplySwipe when the gesture is released beyond 0.4 × maxWidth.
 */
public fun fastReplyPointer(
    modifier: Modifier,
    canReply: Boolean,
    dragOffsetX: vo,
    scope: dr1,
    onReplySwipe: () -> Any?,
    maxWidth: Float
): Modifier {
    return np7.b(modifier, canReply, object : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
            // With replies disabled, the handler returns at once and installs no gesture loop.
            if (!canReply) {
                return
            }
            vv9.c(this) {
                // totalDrag sums horizontal movement until the direction is decided. canStartReply
                // stays false until a leftward drag passes the threshold.
                var totalDrag = 0f
                var canStartReply = false
                val down = ks7.c(this, null, 2) as cz5
                if (down.d) {
                    while (true) {
                        val event = (this as qp7).d(wy5.Main) as vy5
                        val change = event.a.firstOrNull { pointer ->
                            vt9.d((pointer as cz5).a, down.a)
                        } as cz5?
                        if (change == null || tt9.c(change)) break
                        // Horizontal component of the pointer's position change
                        val dragAmount = Float.fromBits((tt9.i(change, false) shr 32).toInt())
                        totalDrag += dragAmount
                        if (!canStartReply) {
                            // A leftward total beyond 48 (converted through a0) claims the
                            // gesture. A rightward total beyond the same amount ends the loop
                            // without touching the offset, leaving other handlers free to act.
                            if (totalDrag < -(this as qp7).a0(48.0f)) {
                                canStartReply = true
                            } else if (totalDrag > (this as qp7).a0(48.0f)) {
                                break
                            }
                        }
                        // Once claimed, each event calls change.a() and launches a write of the
                        // new offset.
                        if (canStartReply) {
                            change.a()
                            val value4 = dragOffsetX.d() as Number
                            // newOffset is computed before launching, so each launch writes the
                            // value seen at this event.
                            val newOffset = value4.toFloat() + dragAmount
                            bz9.e(
                                scope,
                                null,
                                null,
                                {
                                    // The bounds passed are −0.65 × maxWidth and 0. With maxWidth
                                    // 300, that is −195 to 0.
                                    dragOffsetX.e(
                                        rw9.d(
                                            newOffset,
                                            -(maxWidth * 0.65f),
                                            0.0f
                                        )
                                    )
                                },
                                3
                            )
                        }
                        if (!down.d) break
                    }
                }
                // Release handling runs only for a claimed gesture. Example: with maxWidth 300, an
                // offset of −130 fires the reply because 130 ≥ 120, while −100 does not.
                if (canStartReply) {
                    val value3 = dragOffsetX.d() as Number
                    if (-value3.toFloat() >= maxWidth * 0.4f) {
                        onReplySwipe.invoke()
                    }
                    // The offset is always driven back to 0 after a claimed gesture, whether or
                    // not the reply fired.
                    bz9.e(
                        scope,
                        null,
                        null,
                        {
                            vo.b(
                                dragOffsetX,
                                0.0f,
                                fv9.i(0.5f, 200.0f, null, 4),
                                null,
                                12
                            )
                        },
                        3
                    )
                }
            }
        }
    })
}
