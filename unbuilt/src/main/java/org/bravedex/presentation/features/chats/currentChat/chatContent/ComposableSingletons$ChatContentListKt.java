/*
 * Holds the composable content lambdas for the chat content list as static fields, so every caller
 * shares one instance of each. There are six three-argument lambdas that take a t94 receiver and
 * one two-argument lambda, and each has its own getter. Five private bodies call
 * ChatContentListKt.PagingLoadingIndicator. One passes a modifier to p19.b. The two-argument body
 * emits a row node holding pe9.b and the localized loading text. Each body first asks the composer
 * whether it must run, and otherwise skips to the end of its group, so that call keeps its earlier
 * output.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent;

import java.util.WeakHashMap;

import org.bravedex.presentation.R;

import androidx.compose.ui.Modifier;
import unnamed.ad9;
import unnamed.b08;
import kotlin.jvm.functions.Function3;
import unnamed.cg9;
import unnamed.cw;
import unnamed.ec0;
import unnamed.ek1;
import unnamed.g4;
import unnamed.gc1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.jt8;
import unnamed.kl1;
import unnamed.kl9;
import unnamed.li1;
import unnamed.ll1;
import unnamed.me1;
import unnamed.mi1;
import unnamed.mk1;
import unnamed.nb8;
import unnamed.nh2;
import unnamed.p19;
import unnamed.p7;
import unnamed.pe1;
import unnamed.pe9;
import unnamed.q87;
import unnamed.qb8;
import unnamed.qb9;
import unnamed.ql9;
import unnamed.sc9;
import unnamed.t94;
import unnamed.tn6;
import unnamed.un6;
import unnamed.x45;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChatContentListKt {
    /**
     * Shared instance through which callers reach the getters; the lambdas themselves live in
     * static fields.
     */
    public static final ComposableSingletons$ChatContentListKt INSTANCE = new ComposableSingletons$ChatContentListKt();

    /**
     * Each field wraps a body in hi1 with an integer key equal to the number in the field's name,
     * where a leading underscore marks a negative key, and false as the second argument.
     */
    private static Function3 _lambda$_1565061821 = new hi1(-1565061821, false, new g4(29));

    private static Function3 lambda$1809072620 = new hi1(1809072620, false, new mi1(0));

    private static Function3 lambda$1156654759 = new hi1(1156654759, false, new mi1(1));

    private static Function3 _lambda$_2054841942 = new hi1(-2054841942, false, new mi1(2));

    private static Function3 lambda$308168073 = new hi1(308168073, false, new mi1(3));

    private static Function3 _lambda$_1623789208 = new hi1(-1623789208, false, new mi1(4));

    /**
     * The only two-argument lambda here: it receives just the composer and the flags, with no
     * receiver, and so it is typed as Function2.
     */
    private static Function2 lambda$1954026851 = new hi1(1954026851, false, new li1(3));

    /**
     * The test masks bits 0 and 4 with 0x11: a result of exactly 16 reports no change, and bit 0
     * is passed on separately to force a run. For example, i = 16 lets the composer skip, while i
     * = 17 (bit 0 set) or i = 0 runs the body. The t94 receiver is never read.
     */
    private static final Unit lambda_1156654759$lambda$0(t94 previewThemedSpacer, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            WeakHashMap insetsByView = jt8.w;
            // The modifier given to p19.b is q87.g over the base x45.a, with a value obtained
            // through kl9.a from field e of gc1.q(composer).
            p19.b(composer, q87.g(x45.a, kl9.a(gc1.q(composer).e, composer).a()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip test as above; when it runs, the body emits only PagingLoadingIndicator with flags
     * 0. The four bodies after it are identical, so a change to one leaves the others unchanged.
     */
    private static final Unit lambda__1565061821$lambda$0(t94 ChatContentListPreview, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ChatContentListKt.PagingLoadingIndicator(composer, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1809072620$lambda$0(t94 ChatContentListPreview, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ChatContentListKt.PagingLoadingIndicator(composer, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__2054841942$lambda$0(t94 ChatContentListPreview, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ChatContentListKt.PagingLoadingIndicator(composer, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_308168073$lambda$0(t94 ChatContentListPreview, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ChatContentListKt.PagingLoadingIndicator(composer, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1623789208$lambda$0(t94 ChatContentListPreview, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ChatContentListKt.PagingLoadingIndicator(composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-argument bodies mask with 3 instead: a masked value of 2 reports no change, and a skip
     * is then possible unless bit 0 is set.
     */
    private static final Unit lambda_1954026851$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Row modifier built by cg9.o from the base x45.a with the values 12 and 6.
            Modifier rowModifier = cg9.o(x45.a, 12.0f, 6.0f);
            ec0 alignment = nh2.Y;
            // Measure policy built from an arrangement cw(8, true, p7(23)) and the alignment
            // nh2.Y, with 54 passed as the flags.
            un6 rowMeasurePolicy = tn6.a(new cw(8.0f, true, new p7(23)), alignment, composer, 54);
            // The key hash, the local map and the materialized modifier are read before the node
            // starts, because they are then written into the new or reused node.
            int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            kl1 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ad9.c(composer, rowModifier);
            ll1 nodeFactory = ek1.b;
            // If sc9.f returns, the following throw null raises a NullPointerException, so no node
            // is emitted without an applier.
            if (composer.getApplier() == null) {
                sc9.f();
                throw null;
            }
            // Row node emitted inline: create or reuse it, then apply its properties
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The ek1 setters write, in order, the measure policy, the locals, the key hash, the
            // ek1.h step and the modifier into the node.
            ql9.e(composer, ek1.f, rowMeasurePolicy);
            ql9.e(composer, ek1.e, currentCompositionLocalMap);
            ql9.c(composer, compositeKeyHashCode, ek1.g);
            ql9.d(composer, ek1.h);
            ql9.e(composer, ek1.d, materializedModifier);
            // First child of the row: pe9.b with a modifier of 14 built by q87.o, followed by the
            // text.
            pe9.b(null, q87.o(x45.a, 14.0f), 0L, composer, 6, 6);
            // The string is resolved through the composer; the style is field n of the value
            // consumed from qb8.a, and the color is field s of the value consumed from pe1.a.
            String loadingText = qb9.i(composer, R.string.loading_text);
            b08 textStyle = ((nb8) composer.consume(qb8.a)).n;
            xy7.b(loadingText, null, ((me1) composer.consume(pe1.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode; every path that gets past the applier
            // check reaches this call, so start and end stay balanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static instance on every call and allocates nothing.
     */
    public final Function3 getLambda$_1565061821$presentation() {
        return _lambda$_1565061821;
    }

    public final Function3 getLambda$1809072620$presentation() {
        return lambda$1809072620;
    }

    public final Function3 getLambda$1156654759$presentation() {
        return lambda$1156654759;
    }

    public final Function3 getLambda$_2054841942$presentation() {
        return _lambda$_2054841942;
    }

    public final Function3 getLambda$308168073$presentation() {
        return lambda$308168073;
    }

    public final Function3 getLambda$_1623789208$presentation() {
        return _lambda$_1623789208;
    }

    public final Function2 getLambda$1954026851$presentation() {
        return lambda$1954026851;
    }
}
