/*
 * Supplies three shared content values and bodies for icons in the input text field. These are an
 * open-fullscreen-editor icon tinted onSurfaceVariant, a bot-commands menu icon tinted with the
 * palette's primary color, and an attach icon tinted onSurfaceVariant. The menu and attach vectors
 * are built path by path when their static cached field is null and are then stored there. Later
 * passes that find a cached value skip the build. Each public lambda method forwards to one body
 * and returns the shared unit result.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.AddCircleOutlineIcon;
import unnamed.ColorConstants;
import unnamed.ColorPalette;
import unnamed.ComposableContent;
import unnamed.ComposerContext;
import unnamed.FullscreenIcon;
import unnamed.IconComposable;
import unnamed.InputIconLambdas;
import unnamed.KeyedComposableLambda;
import unnamed.MenuIcon;
import unnamed.PathBuilder;
import unnamed.PathLines;
import unnamed.PathSegments;
import unnamed.SolidColorFill;
import unnamed.StringResources;
import unnamed.ThemeLocals;
import unnamed.UnitResult;
import unnamed.VectorDefaults;
import unnamed.VectorImage;
import unnamed.VectorImageBuilder;

public final class ComposableSingletons$InputTextFieldContainerKt {
    public static final ComposableSingletons$InputTextFieldContainerKt INSTANCE = new ComposableSingletons$InputTextFieldContainerKt();
    /**
     * The three fields are set once at class load with InputIconLambdas 5, 6 and 7. The getters
     * return these same instances.
     */
    private static ComposableContent lambda$_2039386129 = new KeyedComposableLambda(-2039386129, false, new InputIconLambdas(5));
    private static ComposableContent lambda$154861846 = new KeyedComposableLambda(154861846, false, new InputIconLambdas(6));
    private static ComposableContent lambda$_190033933 = new KeyedComposableLambda(-190033933, false, new InputIconLambdas(7));

    public final ComposableContent getLambda$_190033933$presentation() {
        return lambda$_190033933;
    }

    public final ComposableContent getLambda$_2039386129$presentation() {
        return lambda$_2039386129;
    }

    public final ComposableContent getLambda$154861846$presentation() {
        return lambda$154861846;
    }

    private static final UnitResult openFullscreenEditorIconContentBody(ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The only icon here taken ready-made from its holder, with no null check or build
            // step.
            IconComposable.icon(FullscreenIcon.get(), StringResources.stringResource(composer, R$string.action_open_fullscreen_editor), null, ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult botCommandsIconContentBody(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reads the shared cache first. A null value means no earlier pass has stored the
            // icon, so it is built below.
            VectorImage icon = MenuIcon.cached;
            // Builds the menu icon on first use and caches it.
            if (icon == null) {
                // Every path coordinate below falls between 3 and 21, inside the 24 values given
                // here.
                VectorImageBuilder builder = new VectorImageBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.defaultFillType;
                SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                // The first subpath is one bar. It runs from (3,18) right to (21,18), up to
                // (21,16), back to (3,16) and down to (3,18), giving an 18 by 2 rectangle.
                PathBuilder path = new PathBuilder(2);
                path.moveTo(3.0f, 18.0f);
                path.horizontalLineToRelative(18.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(3.0f, 16.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                // The second bar has the same shape, spanning y 11 to 13.
                path.moveTo(3.0f, 13.0f);
                path.horizontalLineToRelative(18.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(3.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                // The third bar starts at (3,6), goes to (3,8) and then to (21,8).
                // PathLines.appendLines with (21,6) and (3,6) continues it, and no close call
                // follows.
                path.moveTo(3.0f, 6.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(18.0f);
                PathLines.appendLines(path, 21.0f, 6.0f, 3.0f, 6.0f);
                // Adds all subpaths as a single path with the black solid fill before the image is
                // built.
                VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                // Once stored, later passes find a non-null cache and skip the whole build above.
                MenuIcon.cached = icon;
            }
            // The primary color is used here, while the other two icons in this class use
            // onSurfaceVariant.
            IconComposable.icon(icon, StringResources.stringResource(composer, R$string.bot_commands), null, ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).primary, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult attachIconContentBody(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same cache-then-build pattern as the menu icon, using AddCircleOutlineIcon's own
            // cache field.
            VectorImage icon = AddCircleOutlineIcon.cached;
            // Builds the attach icon on first use and caches it.
            if (icon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("Outlined.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.defaultFillType;
                SolidColorFill fill = new SolidColorFill(ColorConstants.black);
                PathBuilder path = new PathBuilder(2);
                // The first subpath is the plus sign. It goes from (13,7) to (11,7) and then to
                // (11,11), and PathSegments.appendSegments adds more segments. The remaining steps
                // move +4 in y, +2 in x, -4 in y, +4 in x, -2 in y and -4 in x, then return to
                // (13,7).
                path.moveTo(13.0f, 7.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(4.0f);
                PathSegments.appendSegments(path, 7.0f, 11.0f, 2.0f, 4.0f);
                path.verticalLineToRelative(4.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-4.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.lineTo(13.0f, 7.0f);
                path.close();
                // The outer edge runs from (12,2) with a curve to (2,12), then through reflective
                // curves to (12,22) and (22,12), and back to (12,2). Each of these points is 10
                // units from (12,12).
                path.moveTo(12.0f, 2.0f);
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                path.close();
                // The second closed subpath starts at (12,20) and passes (4,12), (12,4) and
                // (20,12) before returning. Each point is 8 units from (12,12), so it lies inside
                // the outer edge.
                path.moveTo(12.0f, 20.0f);
                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                path.close();
                VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                // After this store, later passes reuse the built image instead of rebuilding it.
                AddCircleOutlineIcon.cached = icon;
            }
            // Labeled with the cd_attach string and tinted from the palette current at this point
            // in the tree.
            IconComposable.icon(icon, StringResources.stringResource(composer, R$string.cd_attach), null, ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static final UnitResult botCommandsIconContent$lambda$9$lambda$8(ComposerContext composer, int changed) {
        botCommandsIconContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult attachIconContent$lambda$0(ComposerContext composer, int changed) {
        attachIconContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult openFullscreenEditorIconContent$lambda$12$lambda$11(ComposerContext composer, int changed) {
        openFullscreenEditorIconContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }
}
