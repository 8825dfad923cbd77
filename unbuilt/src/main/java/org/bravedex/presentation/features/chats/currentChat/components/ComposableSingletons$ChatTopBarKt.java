/*
 * Provides five pieces of chat top bar content as static composable lambdas: a search hint text, a
 * clear icon, two back icons, and an action icon with no description. The static block wraps each
 * ChatComponentContentLambda in a ComposableLambdaHolder under its own key, and the instance
 * getters return those holders. The public static methods call the matching private bodies
 * directly. Each body emits one element when shouldExecute permits, based on whether changed & 3
 * differs from 2, and otherwise skips to the group end before returning UnitValue.INSTANCE.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import org.bravedex.presentation.R$string;

import unnamed.BackIconProvider;
import unnamed.ChatComponentContentLambda;
import unnamed.ClearIconProvider;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposerHandle;
import unnamed.IconViews;
import unnamed.StringResources;
import unnamed.TextViews;
import unnamed.TopBarActionIconProvider;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

public final class ComposableSingletons$ChatTopBarKt {
    public static final ComposableSingletons$ChatTopBarKt INSTANCE = new ComposableSingletons$ChatTopBarKt();
    private static TwoArgFunction lambda$1765418547;
    private static TwoArgFunction lambda$676671342;
    private static TwoArgFunction lambda$1573978044;
    private static TwoArgFunction _lambda$_1822876036;
    private static TwoArgFunction _lambda$_1760619350;

    static {
        // The content objects here get the ints 16 to 20; the same ChatComponentContentLambda type
        // is also used by the media mosaic lambdas, with 24 to 26.
        ChatComponentContentLambda searchHintContent = new ChatComponentContentLambda(16);
        lambda$1765418547 = new ComposableLambdaHolder(1765418547, false, searchHintContent);
        ChatComponentContentLambda backContent = new ChatComponentContentLambda(17);
        lambda$676671342 = new ComposableLambdaHolder(676671342, false, backContent);
        ChatComponentContentLambda clearContent = new ChatComponentContentLambda(18);
        lambda$1573978044 = new ComposableLambdaHolder(1573978044, false, clearContent);
        ChatComponentContentLambda backVariantContent = new ChatComponentContentLambda(19);
        // The key passed here is negative, while the field name carries it without a minus sign.
        _lambda$_1822876036 = new ComposableLambdaHolder(-1822876036, false, backVariantContent);
        ChatComponentContentLambda actionContent = new ChatComponentContentLambda(20);
        _lambda$_1760619350 = new ComposableLambdaHolder(-1760619350, false, actionContent);
    }

    /**
     * Each public static method runs its body directly with the caller's composer and changed
     * value, bypassing the holder.
     */
    public static UnitValue clearIcon(ComposerHandle composer, int changed) {
        return lambda_1573978044$lambda$0(composer, changed);
    }

    public static UnitValue backIcon(ComposerHandle composer, int changed) {
        return lambda_676671342$lambda$0(composer, changed);
    }

    public static UnitValue actionIcon(ComposerHandle composer, int changed) {
        return lambda__1760619350$lambda$0(composer, changed);
    }

    public static UnitValue backIconVariant(ComposerHandle composer, int changed) {
        return lambda__1822876036$lambda$0(composer, changed);
    }

    public static UnitValue searchHint(ComposerHandle composer, int changed) {
        return lambda_1765418547$lambda$0(composer, changed);
    }

    private static final UnitValue lambda_1573978044$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The clear icon takes its description from action_clear, with a null modifier, tint
            // 0L and flags 0 and 12; both back icons use the same call shape.
            IconViews.icon(ClearIconProvider.icon(), StringResources.resolve(composer, R$string.action_clear), null, 0L,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1765418547$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Resolves search_messages_hint and passes null or zero for every style slot, with a
            // trailing flag of 262142.
            TextViews.text(StringResources.resolve(composer, R$string.search_messages_hint), null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_676671342$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconViews.icon(BackIconProvider.icon(), StringResources.resolve(composer, R$string.cd_back), null, 0L,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1760619350$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The action icon passes null as its description, and its first flag is 48 rather than
            // the 0 used by the other icons in this group.
            IconViews.icon(TopBarActionIconProvider.icon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same body as the backIcon lambda: the same BackIconProvider icon, cd_back description and
     * flags. The two differ only in the holder key they are registered under, so changing one does
     * not change the other.
     */
    private static final UnitValue lambda__1822876036$lambda$0(ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconViews.icon(BackIconProvider.icon(), StringResources.resolve(composer, R$string.cd_back), null, 0L,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters expose the holders built in the static block and are reached through INSTANCE.
     */
    public final TwoArgFunction getLambda$_1760619350$presentation() {
        return _lambda$_1760619350;
    }

    public final TwoArgFunction getLambda$_1822876036$presentation() {
        return _lambda$_1822876036;
    }

    public final TwoArgFunction getLambda$1573978044$presentation() {
        return lambda$1573978044;
    }

    public final TwoArgFunction getLambda$1765418547$presentation() {
        return lambda$1765418547;
    }

    public final TwoArgFunction getLambda$676671342$presentation() {
        return lambda$676671342;
    }
}
