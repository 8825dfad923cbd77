/*
 * Provides the content of an "INSTANT VIEW" button: an 18-unit notes icon, an 8-unit spacer and
 * the label in the current label style with emphasized weight. The content lambda is created once
 * in the static initializer. It is exposed through an instance getter and through a static method
 * that runs the body directly. The three-bar vector is built on first use and kept in
 * NotesIconCache.notes, so only the first run that finds it null pays for the path steps.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import unnamed.BaseModifier;
import unnamed.ColorValues;
import unnamed.ComposerContext;
import unnamed.ContentFunction3;
import unnamed.FontWeights;
import unnamed.IconComposables;
import unnamed.LinkPreviewLambdas;
import unnamed.NotesIconCache;
import unnamed.PathDefaults;
import unnamed.PathSteps;
import unnamed.RestartableContentLambda;
import unnamed.RowContentScope;
import unnamed.SizeModifiers;
import unnamed.SolidFill;
import unnamed.Spacers;
import unnamed.TextComposables;
import unnamed.TextStyleSpec;
import unnamed.TypographyLocals;
import unnamed.UnitResult;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;
import unnamed.VectorPathBuilder;

public final class ComposableSingletons$LinkPreviewKt {
    public static final ComposableSingletons$LinkPreviewKt INSTANCE = new ComposableSingletons$LinkPreviewKt();
    private static ContentFunction3 _lambda$_540827875;

    static {
        LinkPreviewLambdas instantViewLambda = new LinkPreviewLambdas(17);
        _lambda$_540827875 = new RestartableContentLambda(-540827875, false, instantViewLambda);
    }

    public static UnitResult instantViewButtonContent(RowContentScope scope, ComposerContext composer, int changed) {
        return lambda__540827875$lambda$0(scope, composer, changed);
    }

    private static final UnitResult lambda__540827875$lambda$0(RowContentScope scope, ComposerContext composer, int changed) {
        // Mask 0x11 against 16: changed = 16 makes the first argument false, and 0 or 17 makes it
        // true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The icon is built once and then cached.
            VectorIcon icon = NotesIconCache.notes;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.Notes", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValues.ICON_FILL);
                VectorPathBuilder path = new VectorPathBuilder(2);
                // The middle bar runs from (20,11) left to (4,11) and takes a rounded end through
                // (3,12) to (4,13). It then goes right to (20,13) and takes a rounded end through
                // (21,12) back to (20,11).
                path.moveTo(20.0F, 11.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                // The steps after continuePath end in close(), which shuts the subpath before the
                // next moveTo starts the top bar.
                PathSteps.continuePath(path, 4.0F, 18.0F, 10.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                // The top bar goes from (20,6) to (4,6), curves to (3,7), steps down 0.01 and
                // curves to (4,8.01). It goes right to (20,8.01), curves to (21,7.01), rises to y
                // 7 and curves back to (20,6), so it spans 2.01 units rather than 2.
                path.moveTo(20.0F, 6.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(0.01F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                // Stored so later runs skip all the path steps. This builder passes true as its
                // eighth argument, where the person icon in this package passes false.
                NotesIconCache.notes = icon;
            }
            BaseModifier modifier = BaseModifier.INSTANCE;
            IconComposables.icon(icon, null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The label style is read from the current typography first, and the emphasized weight
            // is passed separately beside it.
            TextStyleSpec textStyle = composer.consume(TypographyLocals.CURRENT).labelStyle;
            TextComposables.text("INSTANT VIEW", null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 1572870, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction3 getLambda$_540827875$presentation() {
        return _lambda$_540827875;
    }
}
