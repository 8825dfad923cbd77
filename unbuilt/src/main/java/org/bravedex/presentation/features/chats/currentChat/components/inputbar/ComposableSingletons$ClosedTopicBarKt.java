/*
 * Provides a shared content value and the body that shows the closed-topic notice. The notice is a
 * string resource drawn as text across the full width, styled with the typography's bodyMedium and
 * tinted onSurfaceVariant. It gets 16 units of padding and, on top of that, padding for the
 * navigation-bar insets. The public lambda method forwards to the private body and returns the
 * shared unit result.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import java.util.WeakHashMap;

import org.bravedex.presentation.R$string;

import unnamed.BaseModifier;
import unnamed.ClosedTopicBarLambdas;
import unnamed.ColorPalette;
import unnamed.ComposableContent;
import unnamed.ComposerContext;
import unnamed.InsetsAccess;
import unnamed.InsetsHolder;
import unnamed.InsetsPaddingModifiers;
import unnamed.KeyedComposableLambda;
import unnamed.ModifierChain;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.ThemeLocals;
import unnamed.TypographyLocals;
import unnamed.UnitResult;

public final class ComposableSingletons$ClosedTopicBarKt {
    public static final ComposableSingletons$ClosedTopicBarKt INSTANCE = new ComposableSingletons$ClosedTopicBarKt();
    /**
     * Built once at class load with key -645236141, which the field name carries as _645236141.
     * The getter always returns this one instance.
     */
    private static ComposableContent lambda$_645236141 = new KeyedComposableLambda(-645236141, false, new ClosedTopicBarLambdas(21));

    public final ComposableContent getLambda$_645236141$presentation() {
        return lambda$_645236141;
    }

    private static final UnitResult closedTopicBarContentBody(ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = StringResources.stringResource(composer, R$string.topic_closed_bar);
            // The 16-unit padding is applied to the full-width modifier first. The insets padding
            // is chained onto that result below, so the text receives both paddings.
            ModifierChain modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), 16.0f);
            WeakHashMap insetsHolders = InsetsHolder.viewHolders;
            // The insets are read from the composer's current context, so the padding follows the
            // navigation-bar insets in effect where this text is placed.
            ModifierChain paddedModifier = InsetsPaddingModifiers.insetsPadding(modifier, InsetsAccess.current(composer).navigationBars);
            TextStyleSpec style = ((TextStyles) composer.consume(TypographyLocals.typography)).bodyMedium;
            // Color and style are read from the composer's theme and typography locals at this
            // point in the tree. The remaining arguments are fixed values passed through as given.
            TextComposable.text(text, paddedModifier, ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 0, 24960, 109560);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static final UnitResult closedTopicBarContent$lambda$8$lambda$7(ComposerContext composer, int changed) {
        closedTopicBarContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }
}
