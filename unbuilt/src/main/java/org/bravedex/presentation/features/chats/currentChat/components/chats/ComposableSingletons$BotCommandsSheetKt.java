/*
 * Holds two reusable pieces of sheet content, each created once in the static initializer: a
 * default drag handle and a "close" label drawn at 16 sp with emphasized weight. Each body is
 * wrapped in a RestartableContentLambda and kept in a private static field. Nothing in the class
 * reassigns these fields, so each getter returns the same instance on every call. The public
 * static methods run the bodies directly. Each body either draws or calls skipToGroupEnd,
 * depending on the change bits it is given.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import org.bravedex.presentation.R$string;

import unnamed.BotSheetButtonLambdas;
import unnamed.BotSheetLambdas;
import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.ContentFunction3;
import unnamed.FontWeights;
import unnamed.RestartableContentLambda;
import unnamed.RowContentScope;
import unnamed.SheetDefaults;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.TextUnits;
import unnamed.UnitResult;

public final class ComposableSingletons$BotCommandsSheetKt {
    public static final ComposableSingletons$BotCommandsSheetKt INSTANCE = new ComposableSingletons$BotCommandsSheetKt();
    private static ContentFunction2 lambda$1492502234;
    private static ContentFunction3 lambda$505879009;

    static {
        BotSheetLambdas dragHandleLambda = new BotSheetLambdas(27);
        lambda$1492502234 = new RestartableContentLambda(1492502234, false, dragHandleLambda);
        BotSheetButtonLambdas closeButtonLambda = new BotSheetButtonLambdas(22);
        lambda$505879009 = new RestartableContentLambda(505879009, false, closeButtonLambda);
    }

    public static UnitResult dragHandleContent(ComposerContext composer, int changed) {
        return lambda_1492502234$lambda$0(composer, changed);
    }

    public static UnitResult closeButtonContent(RowContentScope scope, ComposerContext composer, int changed) {
        return lambda_505879009$lambda$0(scope, composer, changed);
    }

    private static final UnitResult lambda_1492502234$lambda$0(ComposerContext composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2 (changed = 2
        // or 6 gives false; 0, 1 or 3 gives true), and the second argument is the lowest bit.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SheetDefaults.INSTANCE.dragHandle(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_505879009$lambda$0(RowContentScope scope, ComposerContext composer, int changed) {
        // This test masks with 0x11 and compares to 16: changed = 16 or 48 makes the first
        // argument false, while 0, 1 or 17 makes it true. The row scope is not read.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(StringResources.resolveString(composer, R$string.close_button), null, 0L,
                    TextUnits.fromSp(16), FontWeights.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$1492502234$presentation() {
        return lambda$1492502234;
    }

    public final ContentFunction3 getLambda$505879009$presentation() {
        return lambda$505879009;
    }
}
