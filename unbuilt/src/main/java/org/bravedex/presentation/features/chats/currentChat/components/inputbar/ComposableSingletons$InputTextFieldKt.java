/*
 * Holds eight slot lambdas for the input text field: apply and cancel labels, each in two copies,
 * and title and hint texts for a link entry and a code language entry. Each hi1 wrapper is created
 * once at class initialization with a fixed integer key. It is returned by the getter whose name
 * carries that key, with an underscore in place of a minus sign. The public static bridges call
 * the private bodies directly and do not go through the fields. Every body asks the composer
 * whether to run, then passes a string looked up through qb9.i to xy7.b, and returns Unit.INSTANCE
 * either way.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import kotlin.jvm.functions.Function3;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.ui1;
import unnamed.vi1;
import unnamed.vn6;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$InputTextFieldKt {
    /**
     * Shared instance through which callers reach the non-static getters at the bottom of the
     * class.
     */
    public static final ComposableSingletons$InputTextFieldKt INSTANCE = new ComposableSingletons$InputTextFieldKt();
    /**
     * Key -191453817 reappears as getLambda$_191453817$presentation, which is the only shown way
     * this wrapper leaves the class.
     */
    private static Function3 applyActionButtonLambda = new hi1(-191453817, false, new ui1(10));
    private static Function3 cancelActionButtonLambda = new hi1(-649033719, false, new ui1(11));

    /**
     * Title and hint slots take only a composer and flags, so they are typed Function2. The button
     * labels above also take a scope and are typed Function3.
     */
    private static Function2 richTextLinkTitleLambda = new hi1(-478655794, false, new vi1(8));
    private static Function2 richTextLinkHintLambda = new hi1(2097416233, false, new vi1(9));

    /**
     * Second apply and cancel pair. The bodies below pass the same resource strings as the first
     * pair, so the pairs differ only in the hi1 key and the ui1 index.
     */
    private static Function3 applyActionButtonAltLambda = new hi1(-2136607440, false, new ui1(12));
    private static Function3 cancelActionButtonAltLambda = new hi1(510738226, false, new ui1(13));

    /**
     * Code language title and hint, built like the link pair but with vi1 indices 10 and 11.
     */
    private static Function2 richTextCodeLanguageTitleLambda = new hi1(1035166903, false, new vi1(10));
    private static Function2 richTextCodeLanguageHintLambda = new hi1(-1555744942, false, new vi1(11));

    // Static bridges to the private lambda bodies below.
    public static Unit applyActionButton(vn6 scope, mk1 composer, int i) {
        return applyActionButtonLambda$lambda$10$lambda$9(scope, composer, i);
    }

    /**
     * Function2 bridges take no scope argument, matching the two-parameter bodies they forward to.
     */
    public static Unit richTextLinkTitle(mk1 composer, int i) {
        return richTextLinkTitleLambda$lambda$16$lambda$15(composer, i);
    }

    public static Unit richTextCodeLanguageHint(mk1 composer, int i) {
        return richTextCodeLanguageHintLambda$lambda$22$lambda$21(composer, i);
    }

    public static Unit richTextLinkHint(mk1 composer, int i) {
        return richTextLinkHintLambda$lambda$18$lambda$17(composer, i);
    }

    public static Unit richTextCodeLanguageTitle(mk1 composer, int i) {
        return richTextCodeLanguageTitleLambda$lambda$20$lambda$19(composer, i);
    }

    public static Unit applyActionButtonAlt(vn6 scope, mk1 composer, int i) {
        return applyActionButtonAltLambda$lambda$12$lambda$11(scope, composer, i);
    }

    public static Unit cancelActionButton(vn6 scope, mk1 composer, int i) {
        return cancelActionButtonLambda$lambda$7$lambda$6(scope, composer, i);
    }

    public static Unit cancelActionButtonAlt(vn6 scope, mk1 composer, int i) {
        return cancelActionButtonAltLambda$lambda$14$lambda$13(scope, composer, i);
    }

    /**
     * Draws the apply label. Bits 1 to 3 of i are masked out, and scope is never read. With i = 16
     * the test is 16 != 16, which is false, and with i = 17 it is true. When the composer
     * declines, the group is skipped and nothing is drawn. Both paths always return Unit.INSTANCE.
     */
    private static final Unit applyActionButtonLambda$lambda$10$lambda$9(vn6 scope, mk1 composer, int i) {
        // The second argument is the low bit of i alone, so i = 17 passes 1 and i = 16 passes 0.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // All arguments between the label and composer are null, zero or false. The last three
        // ints are the same 0, 0, 262142 used by every body in this file.
        xy7.b(qb9.i(composer, R$string.action_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Same body as the first apply lambda, so a change to the apply label has to be made in both.
     */
    private static final Unit applyActionButtonAltLambda$lambda$12$lambda$11(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Same body as the first cancel lambda, so a change to the cancel label has to be made in
     * both.
     */
    private static final Unit cancelActionButtonAltLambda$lambda$14$lambda$13(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit cancelActionButtonLambda$lambda$7$lambda$6(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit richTextCodeLanguageHintLambda$lambda$22$lambda$21(mk1 composer, int i) {
        // Function2 bodies test only the two low bits: i = 2 gives 2 != 2, which is false, while i
        // = 0 or i = 3 gives true.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the resource id differs from the other text bodies; here it is
        // rich_text_code_language_hint.
        xy7.b(qb9.i(composer, R$string.rich_text_code_language_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit richTextCodeLanguageTitleLambda$lambda$20$lambda$19(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.rich_text_code_language_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit richTextLinkHintLambda$lambda$18$lambda$17(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.rich_text_link_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit richTextLinkTitleLambda$lambda$16$lambda$15(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.rich_text_link_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored wrapper itself, so every caller gets the same object for this slot.
     */
    public final Function2 getLambda$_1555744942$presentation() {
        return richTextCodeLanguageHintLambda;
    }

    public final Function3 getLambda$_191453817$presentation() {
        return applyActionButtonLambda;
    }

    public final Function3 getLambda$_2136607440$presentation() {
        return applyActionButtonAltLambda;
    }

    public final Function2 getLambda$_478655794$presentation() {
        return richTextLinkTitleLambda;
    }

    public final Function3 getLambda$_649033719$presentation() {
        return cancelActionButtonLambda;
    }

    public final Function2 getLambda$1035166903$presentation() {
        return richTextCodeLanguageTitleLambda;
    }

    public final Function2 getLambda$2097416233$presentation() {
        return richTextLinkHintLambda;
    }

    public final Function3 getLambda$510738226$presentation() {
        return cancelActionButtonAltLambda;
    }
}
