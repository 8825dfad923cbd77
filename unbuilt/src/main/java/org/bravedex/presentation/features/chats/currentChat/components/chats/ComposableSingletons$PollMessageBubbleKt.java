/*
 * Holds five small content lambdas used around a poll bubble: a "more" icon with a content
 * description, a retract-vote label and icon, and a close-poll label and icon. The close-poll icon
 * and label both take the theme's destructive color. The retract-vote icon takes accent, while its
 * label gets no explicit color. Each lambda is created once in the static initializer and kept in
 * a private static field that its getter returns unchanged. The public static methods run the
 * bodies directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import org.bravedex.presentation.R$string;

import unnamed.BaseModifier;
import unnamed.ClosePollIcons;
import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.IconComposables;
import unnamed.MoreIcons;
import unnamed.PollBubbleLambdas;
import unnamed.RestartableContentLambda;
import unnamed.RetractVoteIcons;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.ThemeColorLocals;
import unnamed.UnitResult;

public final class ComposableSingletons$PollMessageBubbleKt {
    public static final ComposableSingletons$PollMessageBubbleKt INSTANCE = new ComposableSingletons$PollMessageBubbleKt();
    private static ContentFunction2 _lambda$_1186183406;
    private static ContentFunction2 _lambda$_1619288827;
    private static ContentFunction2 _lambda$_1739196766;
    private static ContentFunction2 _lambda$_319681682;
    private static ContentFunction2 lambda$412905931;

    static {
        // Five PollBubbleLambdas are created with the arguments 10 through 14, and each is wrapped
        // with its own key in a RestartableContentLambda.
        PollBubbleLambdas moreIconLambda = new PollBubbleLambdas(10);
        _lambda$_1186183406 = new RestartableContentLambda(-1186183406, false, moreIconLambda);
        PollBubbleLambdas retractVoteTextLambda = new PollBubbleLambdas(11);
        _lambda$_1619288827 = new RestartableContentLambda(-1619288827, false, retractVoteTextLambda);
        PollBubbleLambdas retractVoteIconLambda = new PollBubbleLambdas(12);
        _lambda$_1739196766 = new RestartableContentLambda(-1739196766, false, retractVoteIconLambda);
        PollBubbleLambdas closePollTextLambda = new PollBubbleLambdas(13);
        _lambda$_319681682 = new RestartableContentLambda(-319681682, false, closePollTextLambda);
        PollBubbleLambdas closePollIconLambda = new PollBubbleLambdas(14);
        lambda$412905931 = new RestartableContentLambda(412905931, false, closePollIconLambda);
    }

    public static UnitResult moreIconContent(ComposerContext composer, int changed) {
        return lambda__1186183406$lambda$0(composer, changed);
    }

    public static UnitResult retractVoteIconContent(ComposerContext composer, int changed) {
        return lambda__1739196766$lambda$0(composer, changed);
    }

    public static UnitResult closePollTextContent(ComposerContext composer, int changed) {
        return lambda__319681682$lambda$0(composer, changed);
    }

    public static UnitResult retractVoteTextContent(ComposerContext composer, int changed) {
        return lambda__1619288827$lambda$0(composer, changed);
    }

    public static UnitResult closePollIconContent(ComposerContext composer, int changed) {
        return lambda_412905931$lambda$0(composer, changed);
    }

    private static final UnitResult lambda_412905931$lambda$0(ComposerContext composer, int changed) {
        // All five bodies share this test. If the low two bits of changed equal 2 (for example 2
        // or 6), the first argument is false; any other low bits make it true. The lowest bit goes
        // as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The tint is the destructive color read from the current theme colors, and no size
            // modifier is passed.
            IconComposables.icon(ClosePollIcons.closeIcon(), null, null,
                    composer.consume(ThemeColorLocals.CURRENT).destructive, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1186183406$lambda$0(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike the other two icons here, this one gets a content description resolved from
            // cd_more and a fixed 18-unit size.
            IconComposables.icon(MoreIcons.moreIcon(), StringResources.resolveString(composer, R$string.cd_more),
                    SizeModifiers.size(BaseModifier.INSTANCE, 18.0F), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1619288827$lambda$0(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The text is resolved from poll_retract_vote, and every other text parameter is left
            // at its null or zero value, including color.
            TextComposables.text(StringResources.resolveString(composer, R$string.poll_retract_vote), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1739196766$lambda$0(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The accent tint sets this icon apart from the destructive close-poll icon.
            IconComposables.icon(RetractVoteIcons.retractIcon(), null, null,
                    composer.consume(ThemeColorLocals.CURRENT).accent, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__319681682$lambda$0(ComposerContext composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The destructive color is passed as the text color argument, so this label matches
            // the close-poll icon.
            TextComposables.text(StringResources.resolveString(composer, R$string.poll_close_poll), null,
                    composer.consume(ThemeColorLocals.CURRENT).destructive, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$_1186183406$presentation() {
        return _lambda$_1186183406;
    }

    public final ContentFunction2 getLambda$_1619288827$presentation() {
        return _lambda$_1619288827;
    }

    public final ContentFunction2 getLambda$_1739196766$presentation() {
        return _lambda$_1739196766;
    }

    public final ContentFunction2 getLambda$_319681682$presentation() {
        return _lambda$_319681682;
    }

    public final ContentFunction2 getLambda$412905931$presentation() {
        return lambda$412905931;
    }
}
