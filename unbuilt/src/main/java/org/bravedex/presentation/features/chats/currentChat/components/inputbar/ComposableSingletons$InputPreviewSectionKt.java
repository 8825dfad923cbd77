/*
 * Supplies shared content values and bodies for the input preview section. Two unscoped bodies
 * draw a close icon labeled cancel, 18 units in size and tinted onSurfaceVariant. A third unscoped
 * body draws a close icon labeled remove, with a null modifier and tint 0. Two row-scoped add
 * buttons each draw an 18-unit add icon, a 4-unit spacer and the add label, in that order. The
 * cancel pair and the add pair have identical bodies, so a visual change to one of a pair needs
 * the same edit in its twin. Each public lambda method forwards to one body and returns the shared
 * unit result.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.AddIcon;
import unnamed.BaseModifier;
import unnamed.CloseIcon;
import unnamed.ColorPalette;
import unnamed.ComposableContent;
import unnamed.ComposerContext;
import unnamed.IconComposable;
import unnamed.InputIconLambdas;
import unnamed.KeyedComposableLambda;
import unnamed.RowContentLambdas;
import unnamed.RowContentScope;
import unnamed.ScopedComposableContent;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.ThemeLocals;
import unnamed.UnitResult;
import unnamed.VectorImage;

public final class ComposableSingletons$InputPreviewSectionKt {
    public static final ComposableSingletons$InputPreviewSectionKt INSTANCE = new ComposableSingletons$InputPreviewSectionKt();
    /**
     * Five fields, each set once at class load. The two scoped ones use RowContentLambdas 8 and 9,
     * and the three unscoped ones use InputIconLambdas 2, 3 and 4.
     */
    private static ScopedComposableContent lambda$221832272 = new KeyedComposableLambda(221832272, false, new RowContentLambdas(8));
    private static ComposableContent lambda$664067663 = new KeyedComposableLambda(664067663, false, new InputIconLambdas(2));
    private static ComposableContent lambda$_1574873793 = new KeyedComposableLambda(-1574873793, false, new InputIconLambdas(3));
    private static ScopedComposableContent lambda$382654382 = new KeyedComposableLambda(382654382, false, new RowContentLambdas(9));
    private static ComposableContent lambda$1343503247 = new KeyedComposableLambda(1343503247, false, new InputIconLambdas(4));

    public final ComposableContent getLambda$_1574873793$presentation() {
        return lambda$_1574873793;
    }

    public final ScopedComposableContent getLambda$382654382$presentation() {
        return lambda$382654382;
    }

    public final ScopedComposableContent getLambda$221832272$presentation() {
        return lambda$221832272;
    }

    public final ComposableContent getLambda$664067663$presentation() {
        return lambda$664067663;
    }

    public final ComposableContent getLambda$1343503247$presentation() {
        return lambda$1343503247;
    }

    private static final UnitResult cancelButtonContentBody(ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The icon, its description and its tint are each read into a local before the call.
            // The tint comes from the theme palette current at this point in the tree.
            VectorImage icon = CloseIcon.get();
            String description = StringResources.stringResource(composer, R$string.action_cancel);
            long tint = ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant;
            IconComposable.icon(icon, description, SizeModifiers.size(BaseModifier.INSTANCE, 18.0f), tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult addButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        // Row-scoped, so the 17 mask applies. With changed = 16 the first argument is false; with
        // changed = 17 it is true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The icon has a null description, so the add label drawn after it is the only text
            // this button carries.
            IconComposable.icon(AddIcon.get(), null, SizeModifiers.size(BaseModifier.INSTANCE, 18.0f), 0L, composer, 432, 8);
            // The spacer sits between the icon and the text. Reordering these three calls changes
            // the order in which they appear in the row.
            SpacerComposable.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 4.0f));
            TextComposable.text(StringResources.stringResource(composer, R$string.action_add), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult addAttachmentButtonContentBody(RowContentScope scope, ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Same three calls as addButtonContentBody, in the same order and with the same sizes.
            IconComposable.icon(AddIcon.get(), null, SizeModifiers.size(BaseModifier.INSTANCE, 18.0f), 0L, composer, 432, 8);
            SpacerComposable.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 4.0f));
            TextComposable.text(StringResources.stringResource(composer, R$string.action_add), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult cancelPreviewContentBody(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Body identical to cancelButtonContentBody. It uses the same icon, the same cancel
            // description, size 18 and the onSurfaceVariant tint.
            VectorImage icon = CloseIcon.get();
            String description = StringResources.stringResource(composer, R$string.action_cancel);
            long tint = ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant;
            IconComposable.icon(icon, description, SizeModifiers.size(BaseModifier.INSTANCE, 18.0f), tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult removeButtonContentBody(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike the cancel bodies, no size modifier or theme tint is passed here: the
            // modifier is null and the tint is 0.
            IconComposable.icon(CloseIcon.get(), StringResources.stringResource(composer, R$string.action_remove), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static final UnitResult addButtonContent$lambda$10$lambda$9(RowContentScope scope, ComposerContext composer, int changed) {
        addButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    /**
     * The only forwarder here whose name has a single lambda suffix. It still just calls its body
     * and returns the unit result.
     */
    public static final UnitResult cancelButtonContent$lambda$0(ComposerContext composer, int changed) {
        cancelButtonContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult addAttachmentButtonContent$lambda$19$lambda$18(RowContentScope scope, ComposerContext composer, int changed) {
        addAttachmentButtonContentBody(scope, composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult cancelPreviewContent$lambda$16$lambda$15(ComposerContext composer, int changed) {
        cancelPreviewContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult removeButtonContent$lambda$22$lambda$21(ComposerContext composer, int changed) {
        removeButtonContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }
}
