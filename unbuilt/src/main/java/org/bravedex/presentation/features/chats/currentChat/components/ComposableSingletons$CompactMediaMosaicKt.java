/*
 * Supplies three composable lambdas for the compact media mosaic, and all three bodies are
 * identical: each emits a box with SizeModifiers.FILL_MAX_SIZE when shouldExecute permits and
 * otherwise skips to the group end. The static block registers each ChatComponentContentLambda in
 * a ComposableLambdaHolder under its own key. Instance getters return the holders, while the
 * public static methods call the bodies directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import unnamed.BoxLayouts;
import unnamed.ChatComponentContentLambda;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposerHandle;
import unnamed.SizeModifiers;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

public final class ComposableSingletons$CompactMediaMosaicKt {
    public static final ComposableSingletons$CompactMediaMosaicKt INSTANCE = new ComposableSingletons$CompactMediaMosaicKt();
    private static TwoArgFunction lambda$596861879;
    private static TwoArgFunction lambda$1844594116;
    private static TwoArgFunction lambda$1239149092;

    static {
        // The content objects get the ints 24, 25 and 26.
        ChatComponentContentLambda firstContent = new ChatComponentContentLambda(24);
        lambda$596861879 = new ComposableLambdaHolder(596861879, false, firstContent);
        ChatComponentContentLambda secondContent = new ChatComponentContentLambda(25);
        lambda$1844594116 = new ComposableLambdaHolder(1844594116, false, secondContent);
        ChatComponentContentLambda thirdContent = new ChatComponentContentLambda(26);
        lambda$1239149092 = new ComposableLambdaHolder(1239149092, false, thirdContent);
    }

    /**
     * Each placeholder method calls its body directly with the caller's composer and changed
     * value, not through the holder.
     */
    public static UnitValue secondPlaceholder(ComposerHandle composer, int changed) {
        return lambda_1844594116$lambda$0(composer, changed);
    }

    public static UnitValue firstPlaceholder(ComposerHandle composer, int changed) {
        return lambda_596861879$lambda$0(composer, changed);
    }

    public static UnitValue thirdPlaceholder(ComposerHandle composer, int changed) {
        return lambda_1239149092$lambda$0(composer, changed);
    }

    /**
     * With changed = 1, changed & 3 is 1 and differs from 2, so the box is emitted; with changed =
     * 2 the body skips. The box call passes flag 6. Editing one of the three identical bodies
     * leaves the other two unchanged.
     */
    private static final UnitValue lambda_1239149092$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxLayouts.box(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1844594116$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxLayouts.box(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_596861879$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxLayouts.box(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters return the holders from the static block and are reached through INSTANCE.
     */
    public final TwoArgFunction getLambda$1239149092$presentation() {
        return lambda$1239149092;
    }

    public final TwoArgFunction getLambda$1844594116$presentation() {
        return lambda$1844594116;
    }

    public final TwoArgFunction getLambda$596861879$presentation() {
        return lambda$596861879;
    }
}
