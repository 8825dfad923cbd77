/*
 * Provides one composable lambda with a $this$AnimatedVisibility receiver that builds a single
 * layout node inline. The body writes the node's measure policy, composition data and decorated
 * modifier onto the node. It then emits one yl3.a child inside the node and closes it.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import androidx.compose.ui.Modifier;
import unnamed.ad9;
import kotlin.jvm.functions.Function3;
import unnamed.du4;
import unnamed.ek1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.jh9;
import unnamed.jq;
import unnamed.kl1;
import unnamed.ll1;
import unnamed.ln6;
import unnamed.me1;
import unnamed.mi1;
import unnamed.mk1;
import unnamed.ms2;
import unnamed.nh2;
import unnamed.pe1;
import unnamed.q87;
import unnamed.ql9;
import unnamed.sc9;
import unnamed.ta8;
import unnamed.tf0;
import unnamed.we5;
import unnamed.x45;
import unnamed.yl3;

public final class ComposableSingletons$ChatListItemKt {
    public static final ComposableSingletons$ChatListItemKt INSTANCE = new ComposableSingletons$ChatListItemKt();

    private static Function3 _lambda$_549876158 = new hi1(-549876158, false, new mi1(13));

    // Entry point through which the lambda holder class reaches the private lambda body.
    public static Unit invokeLambda__549876158(jq $this$AnimatedVisibility, mk1 $composer, int $changed) {
        return lambda__549876158$lambda$0($this$AnimatedVisibility, $composer, $changed);
    }

    public final Function3 getLambda$_549876158$presentation() {
        return _lambda$_549876158;
    }

    private static final Unit lambda__549876158$lambda$0(jq $this$AnimatedVisibility, mk1 $composer, int $changed) {
        // Unlike the other bodies, this one has no shouldExecute check, so every invocation
        // re-emits the node. The outer chain applies q87.o with 56.0f, then ms2.b, then we5.c with
        // field a of the me1 read from pe1.a.
        x45 modifier = x45.a;
        Modifier clipped = ms2.b(q87.o(modifier, 56.0f), ln6.a);
        Modifier background = we5.c(clipped, ((me1) $composer.consume(pe1.a)).a, jh9.a);
        du4 measurePolicy = tf0.d(nh2.y, false);
        // Long.hashCode folds the 64-bit composite key hash into the int that ql9.c stores on the
        // node.
        int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
        kl1 currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ad9.c($composer, background);
        ll1 factory$iv$iv = ek1.b;
        // Without an applier, the else branch calls sc9.f() and then throw null, which raises a
        // NullPointerException, so the method never returns normally there.
        if ($composer.getApplier() != null) {
            // startReusableNode opens the node that endNode closes. While inserting, a new node is
            // created from factory ek1.b; otherwise the existing node is reused through useNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // The ql9 calls store the measure policy, local map, key hash and materialized
            // modifier through the ek1 keys, and they must run before the child is emitted.
            ql9.e($composer, ek1.f, measurePolicy);
            ql9.e($composer, ek1.e, currentCompositionLocalMap$iv);
            ql9.c($composer, compositeKeyHash$iv, ek1.g);
            ql9.d($composer, ek1.h);
            ql9.e($composer, ek1.d, materializeModifier);
            // The child's size modifier starts from the plain x45.a, not from the decorated chain
            // given to the node.
            yl3.a(ta8.g(), null, q87.o(modifier, 26.0f), ((me1) $composer.consume(pe1.a)).b, $composer, 432, 0);
            $composer.endNode();
        } else {
            sc9.f();
            throw null;
        }
        return Unit.INSTANCE;
    }
}
