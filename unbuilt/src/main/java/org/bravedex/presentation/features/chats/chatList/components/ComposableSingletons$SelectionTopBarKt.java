/*
 * Holds two composable lambdas, each rendering yl3.a with a vector and a localized label. One
 * pairs th9.c() with action_delete, and the other pairs l29.a() with cd_clear_selection. Both run
 * their content only when shouldExecute allows and otherwise skip the group.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import unnamed.dj1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.l29;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.th9;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SelectionTopBarKt {
    public static final ComposableSingletons$SelectionTopBarKt INSTANCE = new ComposableSingletons$SelectionTopBarKt();

    /**
     * dj1(23) goes with key -1747980624 and dj1(22) with key -76125975. Each getter returns its
     * field unchanged.
     */
    private static Function2 _lambda$_1747980624 = new hi1(-1747980624, false, new dj1(23));

    private static Function2 _lambda$_76125975 = new hi1(-76125975, false, new dj1(22));

    // Entry points through which the lambda holder classes reach the private lambda bodies.
    public static Unit invokeLambda__76125975(mk1 $composer, int $changed) {
        return lambda__76125975$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1747980624(mk1 $composer, int $changed) {
        return lambda__1747980624$lambda$0($composer, $changed);
    }

    public final Function2 getLambda$_1747980624$presentation() {
        return _lambda$_1747980624;
    }

    private static final Unit lambda__1747980624$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Default mask 12 flags the null third and 0L fourth arguments. th9.c() also supplies
            // the vector tinted with field w in the folder tabs.
            yl3.a(th9.c(), qb9.i($composer, R.string.action_delete), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_76125975$presentation() {
        return _lambda$_76125975;
    }

    private static final Unit lambda__76125975$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // This uses the same l29.a() vector as the clear lambdas in the other classes, but
            // labelled with cd_clear_selection.
            yl3.a(l29.a(), qb9.i($composer, R.string.cd_clear_selection), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
