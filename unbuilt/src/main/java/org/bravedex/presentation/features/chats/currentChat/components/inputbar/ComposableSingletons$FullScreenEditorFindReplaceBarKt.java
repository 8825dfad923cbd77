/*
 * Holds five shared row-scoped content values and five bodies, each drawing one text label for a
 * find-and-replace bar button: replace all, previous, replace, next and close. Each body only
 * supplies its label string from resources and leaves the other text arguments at zero, null or
 * false. Every body applies the same skip test to changed. Each public lambda method forwards the
 * scope, composer and changed bits unchanged to one body and returns the shared unit result
 * instead of the body's own return value.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.ComposerContext;
import unnamed.FindReplaceBarLambdas;
import unnamed.KeyedComposableLambda;
import unnamed.RowContentScope;
import unnamed.ScopedComposableContent;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.UnitResult;

public final class ComposableSingletons$FullScreenEditorFindReplaceBarKt {
    public static final ComposableSingletons$FullScreenEditorFindReplaceBarKt INSTANCE = new ComposableSingletons$FullScreenEditorFindReplaceBarKt();
    /**
     * All five fields are filled once at class load. Each has its own key and a
     * FindReplaceBarLambdas built from a distinct number from 14 to 18.
     */
    private static ScopedComposableContent lambda$_2081298306 = new KeyedComposableLambda(-2081298306, false, new FindReplaceBarLambdas(14));
    private static ScopedComposableContent lambda$_1471132838 = new KeyedComposableLambda(-1471132838, false, new FindReplaceBarLambdas(15));
    private static ScopedComposableContent lambda$_1673308157 = new KeyedComposableLambda(-1673308157, false, new FindReplaceBarLambdas(16));
    private static ScopedComposableContent lambda$_1492469100 = new KeyedComposableLambda(-1492469100, false, new FindReplaceBarLambdas(17));
    private static ScopedComposableContent lambda$1227626877 = new KeyedComposableLambda(1227626877, false, new FindReplaceBarLambdas(18));

    /**
     * The getters are listed in a different order from the fields. Each one returns the field
     * whose key matches its own name.
     */
    public final ScopedComposableContent getLambda$_1471132838$presentation() {
        return lambda$_1471132838;
    }

    public final ScopedComposableContent getLambda$_1673308157$presentation() {
        return lambda$_1673308157;
    }

    public final ScopedComposableContent getLambda$_1492469100$presentation() {
        return lambda$_1492469100;
    }

    public final ScopedComposableContent getLambda$_2081298306$presentation() {
        return lambda$_2081298306;
    }

    public final ScopedComposableContent getLambda$1227626877$presentation() {
        return lambda$1227626877;
    }

    private static final UnitResult replaceAllButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Only the label is supplied here; every other slot is left at zero, null or false.
            TextComposable.text(StringResources.stringResource(composer, R$string.editor_replace_all), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult previousButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Same skip test as the replace-all body. A change to how changed is tested must be made
        // in all five bodies alike.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.action_previous), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult replaceButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Identical to the other label bodies apart from the editor_replace string.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.editor_replace), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult nextButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Identical to the other label bodies apart from the action_next string.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.action_next), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult closeButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Identical to the other label bodies apart from the action_close string.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.action_close), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * The body's return value is ignored; this method returns the shared unit instance itself.
     */
    public static final UnitResult nextButtonContent$lambda$11$lambda$10(RowContentScope scope, ComposerContext composer, int changed) {
        nextButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult previousButtonContent$lambda$6$lambda$5(RowContentScope scope, ComposerContext composer, int changed) {
        previousButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult replaceButtonContent$lambda$9$lambda$8(RowContentScope scope, ComposerContext composer, int changed) {
        replaceButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult closeButtonContent$lambda$3$lambda$2(RowContentScope scope, ComposerContext composer, int changed) {
        closeButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult replaceAllButtonContent$lambda$1$lambda$0(RowContentScope scope, ComposerContext composer, int changed) {
        replaceAllButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }
}
