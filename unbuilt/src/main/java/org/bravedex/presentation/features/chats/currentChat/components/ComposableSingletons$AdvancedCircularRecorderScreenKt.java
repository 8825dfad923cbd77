/*
 * Holds four pieces of recorder-screen content as static composable lambdas: a close icon, a
 * switch-camera icon, a done icon, and a cancel text label that takes a RowContentScope. The
 * static block wraps each content object in a ComposableLambdaHolder keyed by the number in its
 * field name, and the instance getters hand those holders out. The public static methods call the
 * private bodies directly. Each body asks the composer whether to run, emits one icon or text if
 * it should and otherwise skips to the group end, then returns UnitValue.INSTANCE. The
 * switch-camera body also builds its vector icon once and keeps it in FilledIconCache.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import java.util.ArrayList;

import org.bravedex.presentation.R$string;

import unnamed.CloseIconProvider;
import unnamed.CloseNode;
import unnamed.ColorValues;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposerHandle;
import unnamed.CurveToNode;
import unnamed.DoneIconProvider;
import unnamed.FilledIconCache;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.ModifierRoot;
import unnamed.MoveToNode;
import unnamed.PathCommandBuilder;
import unnamed.PathFillTypes;
import unnamed.RecorderContentLambda;
import unnamed.RecorderRowContentLambda;
import unnamed.RelativeCurveToNode;
import unnamed.RelativeLineToNode;
import unnamed.RowContentScope;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.StringResources;
import unnamed.TextViews;
import unnamed.ThreeArgFunction;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;
import unnamed.VerticalToNode;

public final class ComposableSingletons$AdvancedCircularRecorderScreenKt {
    /**
     * Callers reach the getters only through INSTANCE; the holders they return are static and are
     * set by the static block before any getter can run.
     */
    public static final ComposableSingletons$AdvancedCircularRecorderScreenKt INSTANCE = new ComposableSingletons$AdvancedCircularRecorderScreenKt();
    /**
     * Three holders take (composer, changed); the ThreeArgFunction holder below also takes a
     * RowContentScope first.
     */
    private static TwoArgFunction lambda$1755397419;
    private static TwoArgFunction lambda$567657688;
    private static TwoArgFunction lambda$1098291215;
    private static ThreeArgFunction lambda$215379804;

    static {
        // Each holder is created from its key, false and its content object; the key also appears
        // in the field, body and getter names, so those names line up with the registration here.
        RecorderContentLambda closeContent = new RecorderContentLambda(14);
        lambda$1755397419 = new ComposableLambdaHolder(1755397419, false, closeContent);
        RecorderContentLambda switchContent = new RecorderContentLambda(15);
        lambda$567657688 = new ComposableLambdaHolder(567657688, false, switchContent);
        RecorderContentLambda doneContent = new RecorderContentLambda(16);
        lambda$1098291215 = new ComposableLambdaHolder(1098291215, false, doneContent);
        RecorderRowContentLambda cancelContent = new RecorderRowContentLambda(15);
        lambda$215379804 = new ComposableLambdaHolder(215379804, false, cancelContent);
    }

    /**
     * Runs the close-icon body directly rather than going through its holder; the caller passes on
     * its own composer and changed value.
     */
    public static UnitValue closeIcon(ComposerHandle composer, int changed) {
        return lambda_1755397419$lambda$0(composer, changed);
    }

    public static UnitValue cancelLabel(RowContentScope scope, ComposerHandle composer, int changed) {
        return lambda_215379804$lambda$0(scope, composer, changed);
    }

    public static UnitValue doneIcon(ComposerHandle composer, int changed) {
        return lambda_1098291215$lambda$0(composer, changed);
    }

    public static UnitValue switchCameraIcon(ComposerHandle composer, int changed) {
        return lambda_567657688$lambda$0(composer, changed);
    }

    private static final UnitValue lambda_1098291215$lambda$0(ComposerHandle composer, int changed) {
        // shouldExecute receives whether the low two bits of changed differ from 2, plus bit 0:
        // changed = 2 gives 2 & 3 = 2 and so false, while changed = 3 gives true. If it returns
        // false, nothing is emitted and the composer skips to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VectorIcon icon = DoneIconProvider.icon();
            String description = StringResources.resolve(composer, R$string.recorder_done_cd);
            long tint = ColorValues.WHITE;
            // Size 28 on the empty modifier, white tint and the description from recorder_done_cd;
            // the switch-camera icon uses the same call shape and flags.
            IconViews.icon(icon, description, SizeModifiers.size(ModifierRoot.EMPTY, 28.0F), tint, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1755397419$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike the done and switch icons, the close icon passes null for the modifier and
            // uses the trailing flags 3072 and 4.
            IconViews.icon(CloseIconProvider.icon(), StringResources.resolve(composer, R$string.recorder_close_cd), null,
                    ColorValues.WHITE, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_215379804$lambda$0(RowContentScope scope, ComposerHandle composer, int changed) {
        // Row-scope bodies mask changed with 0x11 and compare the result to 16 instead: changed =
        // 16 gives 16 and so false, while changed = 17 gives 17 and so true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Text colour is white at alpha 0.95 with weight FontWeights.CANCEL_LABEL; every other
            // style slot gets null or zero.
            TextViews.text(StringResources.resolve(composer, R$string.recorder_cancel), null,
                    ColorValues.withAlpha(0.95F, ColorValues.WHITE), 0L, FontWeights.CANCEL_LABEL, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1573248, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_567657688$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The null check on this shared static decides alone whether the path data below is
            // rebuilt.
            VectorIcon icon = FilledIconCache.cameraSwitch;
            // The icon is built once and cached for later compositions
            if (icon == null) {
                // The builder is given four 24.0F size arguments, so every coordinate below lies
                // in that 24-unit space.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Cameraswitch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = PathFillTypes.DEFAULT;
                long black;
                // The black colour is captured once in black and reused for all three path
                // brushes.
                SolidColorBrush bodyFill = new SolidColorBrush(black = ColorValues.BLACK);
                // The first path mixes absolute and relative commands. From moveTo(16, 7),
                // horizontalLineToRelative(-1) reaches (15, 7), lineToRelative(-1, -1) reaches
                // (14, 6), horizontalLineToRelative(-4) reaches (10, 6), and lineTo(9, 7) comes
                // back to y = 7.
                PathCommandBuilder path = new PathCommandBuilder(2);
                path.moveTo(16.0F, 7.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineToRelative(-1.0F, -1.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineTo(9.0F, 7.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(9.0F);
                path.curveTo(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                path.close();
                // A moveTo after close starts a second closed sub-path in the same node list, so
                // both outlines are filled by bodyFill.
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveTo(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, bodyFill);
                SolidColorBrush upperArrowFill = new SolidColorBrush(black);
                // The two remaining paths are built from explicit node objects in lists of
                // capacity 32, each ending with the shared CloseNode.INSTANCE.
                ArrayList upperArrow = new ArrayList<>(32);
                upperArrow.add(new MoveToNode(8.57F, 0.51F));
                upperArrow.add(new RelativeLineToNode(4.48F, 4.48F));
                upperArrow.add(new VerticalToNode(2.04F));
                upperArrow.add(new RelativeCurveToNode(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                upperArrow.add(new RelativeCurveToNode(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                // CurveToNode is absolute and ends at (8.57, 0.51), the same point the MoveToNode
                // started from.
                upperArrow.add(new CurveToNode(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                CloseNode closeNode = CloseNode.INSTANCE;
                upperArrow.add(closeNode);
                VectorIconBuilder.addPath(builder, upperArrow, 0, upperArrowFill);
                SolidColorBrush lowerArrowFill = new SolidColorBrush(black);
                ArrayList lowerArrow = new ArrayList<>(32);
                lowerArrow.add(new MoveToNode(10.95F, 21.96F));
                lowerArrow.add(new CurveToNode(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                lowerArrow.add(new RelativeCurveToNode(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                lowerArrow.add(new RelativeCurveToNode(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                lowerArrow.add(new RelativeLineToNode(-4.48F, -4.48F));
                lowerArrow.add(new VerticalToNode(21.96F));
                lowerArrow.add(closeNode);
                VectorIconBuilder.addPath(builder, lowerArrow, 0, lowerArrowFill);
                // build() runs only after all three paths are added; storing the result in
                // FilledIconCache.cameraSwitch lets later runs skip this whole block.
                icon = builder.build();
                FilledIconCache.cameraSwitch = icon;
            }
            String description = StringResources.resolve(composer, R$string.recorder_switch_cd);
            long tint = ColorValues.WHITE;
            // Drawn like the done icon: size 28, white tint and flags 3456 and 0, with only the
            // icon and the recorder_switch_cd description different.
            IconViews.icon(icon, description, SizeModifiers.size(ModifierRoot.EMPTY, 28.0F), tint, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters return the holders from the static block, not the bodies that the public static
     * methods call.
     */
    public final TwoArgFunction getLambda$1098291215$presentation() {
        return lambda$1098291215;
    }

    public final TwoArgFunction getLambda$1755397419$presentation() {
        return lambda$1755397419;
    }

    public final ThreeArgFunction getLambda$215379804$presentation() {
        return lambda$215379804;
    }

    public final TwoArgFunction getLambda$567657688$presentation() {
        return lambda$567657688;
    }
}
