/*
 * Holds two composable lambdas for the slow-mode input bar, each created once in a static field
 * and returned by its getter. One receives a number of seconds and shows it as text formatted by
 * formatSlowModeDuration, styled from the theme; the other draws the bz9.c() icon with the
 * scheduled-messages string as its label.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R;

import unnamed.b08;
import unnamed.bz9;
import unnamed.ca3;
import unnamed.fp;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.nb8;
import unnamed.pe1;
import unnamed.qb8;
import unnamed.qb9;
import unnamed.t43;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SlowModeInputBarKt {
    public static final ComposableSingletons$SlowModeInputBarKt INSTANCE = new ComposableSingletons$SlowModeInputBarKt();
    private static ca3 lambda$1154561196 = new hi1(-1154561196, false, ComposableSingletons$SlowModeInputBarKt::lambda$1154561196$lambda$0);
    private static Function2 Lambda$1282236296 = new hi1(1282236296, false, ComposableSingletons$SlowModeInputBarKt::Lambda$1282236296$lambda$1);

    public final ca3 getLambda$_1154561196$presentation() {
        return lambda$1154561196;
    }

    /**
     * Unlike the other lambdas in these files, this one has no shouldExecute check, so it formats
     * and emits the text on every call with its seconds argument.
     */
    private static final Unit lambda$1154561196$lambda$0(fp $this$SlowModeInputBar, int seconds, mk1 $composer, int $changed) {
        String text = SlowModeInputBarKt.formatSlowModeDuration(seconds);
        b08 textStyle = ((nb8) $composer.consume(qb8.a)).i;
        t43 overflow = t43.H;
        xy7.b(text, null, ((me1) $composer.consume(pe1.a)).d, 0L, overflow, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 1572864, 0, 131002);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1282236296$presentation() {
        return Lambda$1282236296;
    }

    private static final Unit Lambda$1282236296$lambda$1(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is the only icon call in these files that passes a string in the second slot and
        // reads field s rather than a for its tint.
        yl3.a(bz9.c(), qb9.i($composer, R.string.action_scheduled_messages), null, ((me1) $composer.consume(pe1.a)).s, $composer, 0, 4);
        return Unit.INSTANCE;
    }
}
