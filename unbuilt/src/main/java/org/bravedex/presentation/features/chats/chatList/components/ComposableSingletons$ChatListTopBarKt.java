/*
 * Holds five composable lambdas, each wrapped once in an hi1 and returned by its getter. Three
 * call yl3.a with a vector and a localized label: search, back and clear. One renders the search
 * placeholder text through xy7.b. The fifth, with a $this$EmptyStateView receiver, emits nothing.
 * Each body runs its content only when shouldExecute allows and otherwise skips its group.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import unnamed.af1;
import kotlin.jvm.functions.Function3;
import unnamed.hi1;
import unnamed.hw9;
import kotlin.Unit;
import unnamed.l29;
import unnamed.li1;
import unnamed.me1;
import unnamed.mi1;
import unnamed.mk1;
import unnamed.oz9;
import unnamed.pe1;
import unnamed.q87;
import unnamed.qb9;
import unnamed.x45;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChatListTopBarKt {
    public static final ComposableSingletons$ChatListTopBarKt INSTANCE = new ComposableSingletons$ChatListTopBarKt();

    /**
     * Each hi1 key matches the digits in its field name, with a leading underscore standing for a
     * minus sign. The fields use li1 indices 22 to 25.
     */
    private static Function2 _lambda$_1757811790 = new hi1(-1757811790, false, new li1(25));

    private static Function2 lambda$1817426324 = new hi1(1817426324, false, new li1(23));

    private static Function2 lambda$306256181 = new hi1(306256181, false, new li1(22));

    private static Function3 lambda$358300074 = new hi1(358300074, false, new mi1(14));

    private static Function2 lambda$812222256 = new hi1(812222256, false, new li1(24));

    // Entry points through which the lambda holder classes reach the private lambda bodies.
    public static Unit invokeLambda_306256181(mk1 $composer, int $changed) {
        return lambda_306256181$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_1817426324(mk1 $composer, int $changed) {
        return lambda_1817426324$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_812222256(mk1 $composer, int $changed) {
        return lambda_812222256$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1757811790(mk1 $composer, int $changed) {
        return lambda__1757811790$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_358300074(af1 $this$EmptyStateView, mk1 $composer, int $changed) {
        return lambda_358300074$lambda$0($this$EmptyStateView, $composer, $changed);
    }

    public final Function2 getLambda$_1757811790$presentation() {
        return _lambda$_1757811790;
    }

    private static final Unit lambda__1757811790$lambda$0(mk1 $composer, int $changed) {
        // The first shouldExecute argument is false only when the low two bits of $changed equal
        // 2. For example, $changed 6 (binary 110) gives false, and 7 gives true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Every leading argument is supplied here, so the final default mask is 0, unlike the
            // 12 used where the last two arguments are placeholders.
            yl3.a(oz9.c(), qb9.i($composer, R.string.action_search), q87.o(x45.a, 26.0f), ((me1) $composer.consume(pe1.a)).s, $composer, 384, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1817426324$presentation() {
        return lambda$1817426324;
    }

    private static final Unit lambda_1817426324$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Default mask 12 (binary 1100) flags the third and fourth arguments, the null and 0L
            // placeholders.
            yl3.a(hw9.a(), qb9.i($composer, R.string.cd_back), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$306256181$presentation() {
        return lambda$306256181;
    }

    private static final Unit lambda_306256181$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Mask 262142 sets bits 1 to 17 and leaves bit 0 clear for the string, the only
            // argument supplied.
            xy7.b(qb9.i($composer, R.string.search_conversations_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$358300074$presentation() {
        return lambda$358300074;
    }

    private static final Unit lambda_358300074$lambda$0(af1 $this$EmptyStateView, mk1 $composer, int $changed) {
        // Empty content: only skips the group when nothing changed.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // With $changed = 16 the first argument is false. If shouldExecute then returns false,
            // this skip is required; a true result simply falls through to Unit.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$812222256$presentation() {
        return lambda$812222256;
    }

    private static final Unit lambda_812222256$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // This is the same vector and action_clear call as in the NewChannelContent and
            // NewGroupContent singletons.
            yl3.a(l29.a(), qb9.i($composer, R.string.action_clear), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
