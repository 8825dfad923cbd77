/*
 * Supplies shared content values and bodies for the templates sheet. Three row-scoped bodies draw
 * text labels: delete message, insert and save as snippet. One plain body shows the no-snippets
 * message with 12 units of padding, tinted onSurfaceVariant. The row-scoped bodies test changed
 * with the 17 mask and the plain body with the 3 mask. Each public lambda method forwards to one
 * private body and returns the shared unit result.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.BaseModifier;
import unnamed.ColorPalette;
import unnamed.ComposableContent;
import unnamed.ComposerContext;
import unnamed.KeyedComposableLambda;
import unnamed.PaddingModifiers;
import unnamed.RowContentLambdas;
import unnamed.RowContentScope;
import unnamed.ScopedComposableContent;
import unnamed.StringResources;
import unnamed.TemplatesSheetLambdas;
import unnamed.TextComposable;
import unnamed.ThemeLocals;
import unnamed.UnitResult;

public final class ComposableSingletons$FullScreenEditorTemplatesSheetKt {
    public static final ComposableSingletons$FullScreenEditorTemplatesSheetKt INSTANCE = new ComposableSingletons$FullScreenEditorTemplatesSheetKt();
    /**
     * Each field is set once at class load. Three are row-scoped and use RowContentLambdas with 2,
     * 3 and 4. The fourth is not scoped and uses TemplatesSheetLambdas with 21.
     */
    private static ScopedComposableContent lambda$_259177290 = new KeyedComposableLambda(-259177290, false, new RowContentLambdas(2));
    private static ComposableContent lambda$_1353810128 = new KeyedComposableLambda(-1353810128, false, new TemplatesSheetLambdas(21));
    private static ScopedComposableContent lambda$698174047 = new KeyedComposableLambda(698174047, false, new RowContentLambdas(3));
    private static ScopedComposableContent lambda$331964374 = new KeyedComposableLambda(331964374, false, new RowContentLambdas(4));

    public final ComposableContent getLambda$_1353810128$presentation() {
        return lambda$_1353810128;
    }

    public final ScopedComposableContent getLambda$_259177290$presentation() {
        return lambda$_259177290;
    }

    public final ScopedComposableContent getLambda$331964374$presentation() {
        return lambda$331964374;
    }

    public final ScopedComposableContent getLambda$698174047$presentation() {
        return lambda$698174047;
    }

    private static final UnitResult deleteMessageButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.action_delete_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult insertButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Same skip test as the delete-message body; only the action_insert label differs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.action_insert), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult noSnippetsTextContentBody(ComposerContext composer, int changed) {
        // This body takes no scope, so changed is tested with mask 3. With changed = 2 the first
        // argument is false; with changed = 1 it is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike the button labels, which leave the modifier null and the color at 0, this
            // text sets a 12-unit padding and a theme color read from the palette at this point in
            // the tree.
            TextComposable.text(StringResources.stringResource(composer, R$string.editor_no_snippets), PaddingModifiers.padding(BaseModifier.INSTANCE, 12.0f), ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult saveAsSnippetButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Same row-scoped skip test as the other buttons; only the editor_save_as_snippet label
        // differs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources.stringResource(composer, R$string.editor_save_as_snippet), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static final UnitResult insertButtonContent$lambda$6$lambda$5(RowContentScope scope, ComposerContext composer, int changed) {
        insertButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult saveAsSnippetButtonContent$lambda$3$lambda$2(RowContentScope scope, ComposerContext composer, int changed) {
        saveAsSnippetButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    /**
     * The only unscoped forwarder in this class; it takes just the composer and changed.
     */
    public static final UnitResult noSnippetsTextContent$lambda$1$lambda$0(ComposerContext composer, int changed) {
        noSnippetsTextContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult deleteMessageButtonContent$lambda$9$lambda$8(RowContentScope scope, ComposerContext composer, int changed) {
        deleteMessageButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }
}
