/*
 * Holds two reusable pieces of sheet content, created once in the static initializer: a default
 * drag handle and a label resolved from action_close, drawn at 16 sp with emphasized weight. Each
 * is kept in a private static field wrapped in a RestartableContentLambda. Nothing reassigns these
 * fields, so each getter returns the same instance every time. The public static methods run the
 * bodies directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import org.bravedex.presentation.R$string;

import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.ContentFunction3;
import unnamed.FontWeights;
import unnamed.PollBubbleLambdas;
import unnamed.PollVotersLambdas;
import unnamed.RestartableContentLambda;
import unnamed.RowContentScope;
import unnamed.SheetDefaults;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.TextUnits;
import unnamed.UnitResult;

public final class ComposableSingletons$PollVotersSheetKt {
    public static final ComposableSingletons$PollVotersSheetKt INSTANCE = new ComposableSingletons$PollVotersSheetKt();
    private static ContentFunction2 _lambda$_958470542;
    private static ContentFunction3 lambda$986814521;

    static {
        PollBubbleLambdas dragHandleLambda = new PollBubbleLambdas(15);
        _lambda$_958470542 = new RestartableContentLambda(-958470542, false, dragHandleLambda);
        PollVotersLambdas closeButtonLambda = new PollVotersLambdas(25);
        lambda$986814521 = new RestartableContentLambda(986814521, false, closeButtonLambda);
    }

    public static UnitResult dragHandleContent(ComposerContext composer, int changed) {
        return lambda__958470542$lambda$0(composer, changed);
    }

    public static UnitResult closeButtonContent(RowContentScope scope, ComposerContext composer, int changed) {
        return lambda_986814521$lambda$0(scope, composer, changed);
    }

    private static final UnitResult lambda_986814521$lambda$0(RowContentScope scope, ComposerContext composer, int changed) {
        // Mask 0x11 against 16: changed = 16 makes the first argument false, and 0 or 17 makes it
        // true. The row scope is not read.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(StringResources.resolveString(composer, R$string.action_close), null, 0L,
                    TextUnits.fromSp(16), FontWeights.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__958470542$lambda$0(ComposerContext composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2, so changed =
        // 2 skips to the group end while 0 draws the handle.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SheetDefaults.INSTANCE.dragHandle(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$_958470542$presentation() {
        return _lambda$_958470542;
    }

    public final ContentFunction3 getLambda$986814521$presentation() {
        return lambda$986814521;
    }
}
