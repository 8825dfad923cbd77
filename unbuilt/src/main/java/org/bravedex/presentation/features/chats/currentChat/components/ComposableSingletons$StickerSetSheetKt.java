/*
 * Holds five composable lambdas for the sticker set sheet: a loading indicator, a share icon, and
 * delete, close and add text labels that run inside a row scope. The static block wraps
 * StickerSheetContentLambda objects as two-argument holders and StickerSheetRowContentLambda
 * objects as three-argument holders, each under its own key. Instance getters return the holders,
 * and the public static methods call the private bodies directly. Each body emits one element when
 * shouldExecute permits and otherwise skips to the group end. The share body also builds its
 * vector icon once and keeps it in OutlinedIconCache.share.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import org.bravedex.presentation.R$string;

import unnamed.ColorSchemeLocals;
import unnamed.ColorSchemeValues;
import unnamed.ColorValues;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposerHandle;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.LoadingIndicators;
import unnamed.OutlinedIconCache;
import unnamed.PathBuilders;
import unnamed.PathCommandBuilder;
import unnamed.PathFillTypes;
import unnamed.RowContentScope;
import unnamed.SolidColorBrush;
import unnamed.StickerSheetContentLambda;
import unnamed.StickerSheetRowContentLambda;
import unnamed.StringResources;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.ThreeArgFunction;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;

public final class ComposableSingletons$StickerSetSheetKt {
    public static final ComposableSingletons$StickerSetSheetKt INSTANCE = new ComposableSingletons$StickerSetSheetKt();
    /**
     * The two TwoArgFunction holders take (composer, changed); the three ThreeArgFunction holders
     * also take a RowContentScope first.
     */
    private static TwoArgFunction _lambda$_1679331358;
    private static TwoArgFunction _lambda$_2085353685;
    private static ThreeArgFunction _lambda$_670177710;
    private static ThreeArgFunction _lambda$_1869271253;
    private static ThreeArgFunction lambda$909270132;

    static {
        // The ints 14 and 15 go to the two-argument content type and 20 to 22 to the row content
        // type.
        StickerSheetContentLambda loadingContent = new StickerSheetContentLambda(14);
        _lambda$_1679331358 = new ComposableLambdaHolder(-1679331358, false, loadingContent);
        StickerSheetContentLambda shareContent = new StickerSheetContentLambda(15);
        _lambda$_2085353685 = new ComposableLambdaHolder(-2085353685, false, shareContent);
        StickerSheetRowContentLambda closeContent = new StickerSheetRowContentLambda(20);
        _lambda$_670177710 = new ComposableLambdaHolder(-670177710, false, closeContent);
        StickerSheetRowContentLambda addContent = new StickerSheetRowContentLambda(21);
        _lambda$_1869271253 = new ComposableLambdaHolder(-1869271253, false, addContent);
        StickerSheetRowContentLambda deleteContent = new StickerSheetRowContentLambda(22);
        lambda$909270132 = new ComposableLambdaHolder(909270132, false, deleteContent);
    }

    public static UnitValue loadingIndicator(ComposerHandle composer, int changed) {
        return lambda__1679331358$lambda$0(composer, changed);
    }

    /**
     * Each label method passes its scope, composer and changed value straight to its body,
     * bypassing the holder.
     */
    public static UnitValue deleteLabel(RowContentScope scope, ComposerHandle composer, int changed) {
        return lambda_909270132$lambda$0(scope, composer, changed);
    }

    public static UnitValue closeLabel(RowContentScope scope, ComposerHandle composer, int changed) {
        return lambda__670177710$lambda$0(scope, composer, changed);
    }

    public static UnitValue shareIcon(ComposerHandle composer, int changed) {
        return lambda__2085353685$lambda$0(composer, changed);
    }

    public static UnitValue addLabel(RowContentScope scope, ComposerHandle composer, int changed) {
        return lambda__1869271253$lambda$0(scope, composer, changed);
    }

    private static final UnitValue lambda_909270132$lambda$0(RowContentScope scope, ComposerHandle composer, int changed) {
        // Row bodies mask changed with 0x11 and compare the result to 16: changed = 16 gives
        // false, while changed = 1 gives 1 and so true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The delete, add and close labels share 16 sp text, FontWeights.SHEET_BUTTON_LABEL
            // and flags 1597440, 0 and 262062, and differ only in their string resource, so a
            // style change must be made in all three to keep them alike.
            TextViews.text(StringResources.resolve(composer, R$string.menu_delete), null, 0L, TextUnits.sp(16),
                    FontWeights.SHEET_BUTTON_LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1679331358$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same indicator call as the chat input bar's loading lambda, with identical null
            // and zero arguments and flags 196608 and 31.
            LoadingIndicators.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1869271253$lambda$0(RowContentScope scope, ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextViews.text(StringResources.resolve(composer, R$string.action_add), null, 0L, TextUnits.sp(16),
                    FontWeights.SHEET_BUTTON_LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__2085353685$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A non-null value in this shared static skips every path command below.
            VectorIcon icon = OutlinedIconCache.share;
            // The icon is built once and cached for later compositions
            if (icon == null) {
                // The builder is given four 24.0F size arguments, so the coordinates below lie in
                // that 24-unit space.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = PathFillTypes.DEFAULT;
                // One black brush fills the whole icon, because all four sub-paths go into a
                // single node list.
                SolidColorBrush fill = new SolidColorBrush(ColorValues.BLACK);
                PathCommandBuilder path = PathBuilders.startAt(18.0F, 16.08F);
                path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                path.lineTo(8.91F, 12.7F);
                path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                // reflectiveCurveToRelative mirrors the previous curve's second control point, so
                // it depends on the curveToRelative just before it.
                path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                path.lineToRelative(7.05F, -4.11F);
                path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                path.lineTo(8.04F, 9.81F);
                path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                path.lineToRelative(7.12F, 4.16F);
                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                path.curveToRelative(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
                path.close();
                // Each later moveTo opens a new closed sub-path whose four end offsets sum to
                // zero: (1, 1) + (-1, 1) + (-1, -1) + (1, -1) = (0, 0), so the sub-path ends back
                // at (18, 4) before close.
                path.moveTo(18.0F, 4.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                // The offsets here are (-1, -1) + (1, -1) + (1, 1) + (-1, 1), which also sum to
                // (0, 0), returning to (6, 13).
                path.moveTo(6.0F, 13.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(18.0F, 20.02F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                // build() follows the last close; caching the result in OutlinedIconCache.share
                // means the path data is built only once.
                icon = builder.build();
                OutlinedIconCache.share = icon;
            }
            // The tint is the primary colour of the scheme read through
            // ColorSchemeLocals.LOCAL_COLOR_SCHEME. It is read again on every run, while the icon
            // comes from the cache, and the consumed value is cast to ColorSchemeValues.
            IconViews.icon(icon, StringResources.resolve(composer, R$string.menu_share), null,
                    ((ColorSchemeValues) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__670177710$lambda$0(RowContentScope scope, ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextViews.text(StringResources.resolve(composer, R$string.close_button), null, 0L, TextUnits.sp(16),
                    FontWeights.SHEET_BUTTON_LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters return the holders built in the static block and are reached through INSTANCE.
     */
    public final TwoArgFunction getLambda$_1679331358$presentation() {
        return _lambda$_1679331358;
    }

    public final ThreeArgFunction getLambda$_1869271253$presentation() {
        return _lambda$_1869271253;
    }

    public final TwoArgFunction getLambda$_2085353685$presentation() {
        return _lambda$_2085353685;
    }

    public final ThreeArgFunction getLambda$_670177710$presentation() {
        return _lambda$_670177710;
    }

    public final ThreeArgFunction getLambda$909270132$presentation() {
        return lambda$909270132;
    }
}
