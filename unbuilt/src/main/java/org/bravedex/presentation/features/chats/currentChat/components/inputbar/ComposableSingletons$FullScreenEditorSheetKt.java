/*
 * Holds a fixed set of composable content lambdas for an editor sheet, each built once when the
 * class loads and reused on every later composition. The static initializer wraps each private
 * body in an hi1 built from an int key, a false flag and a small helper object, and stores it in a
 * static field that only the matching getter returns. Each public static invoke method forwards
 * straight to one private body. Most bodies first ask the composer whether to run, then either
 * emit their content or call skipToGroupEnd. Two bodies build vector icons on first use and keep
 * them in static fields of other classes.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import androidx.compose.ui.Modifier;
import unnamed.ad9;
import unnamed.aj8;
import unnamed.ax9;
import unnamed.b08;
import kotlin.jvm.functions.Function3;
import unnamed.ca3;
import unnamed.cg9;
import unnamed.cw;
import unnamed.de1;
import unnamed.ek1;
import unnamed.f41;
import unnamed.ff0;
import unnamed.fk1;
import unnamed.fp;
import unnamed.hi1;
import unnamed.i29;
import kotlin.Unit;
import unnamed.iw9;
import unnamed.jq;
import unnamed.kl1;
import unnamed.kt7;
import unnamed.ll1;
import unnamed.me1;
import unnamed.mk1;
import unnamed.mt9;
import unnamed.nb8;
import unnamed.nh1;
import unnamed.nh2;
import unnamed.oe0;
import unnamed.p19;
import unnamed.p7;
import unnamed.pe1;
import unnamed.ph3;
import unnamed.pq1;
import unnamed.pt9;
import unnamed.q87;
import unnamed.qb8;
import unnamed.qb9;
import unnamed.ql9;
import unnamed.ro3;
import unnamed.sc9;
import unnamed.si1;
import unnamed.so3;
import unnamed.t43;
import unnamed.ti1;
import unnamed.tj9;
import unnamed.ui1;
import unnamed.vn6;
import unnamed.x45;
import unnamed.xc7;
import unnamed.xe1;
import unnamed.xy7;
import unnamed.yl3;
import unnamed.z76;
import kotlin.jvm.functions.Function2;
import unnamed.ze1;

/**
 * Has no instance state; INSTANCE exists so callers can reach the getters, while every lambda
 * lives in static fields written only by the static initializer.
 */
public final class ComposableSingletons$FullScreenEditorSheetKt {

    public static final ComposableSingletons$FullScreenEditorSheetKt INSTANCE = new ComposableSingletons$FullScreenEditorSheetKt();
    /**
     * Each lambda field is typed by its arity: Function2 bodies take only the composer and flags,
     * Function3 bodies also take a scope, and textMessageLambda is a ca3 because its body takes a
     * scope, a string, the composer and flags.
     */
    private static Function2 aiChangesIconALambda;
    private static Function2 aiChangesIconBLambda;
    private static Function3 aiButtonLambda;
    private static Function3 aiLoadingLambda;
    private static Function3 applyButtonLambda;
    private static Function3 applyButtonAltLambda;
    private static Function3 autosaveDoneLambda;
    private static Function3 cancelButtonLambda;
    private static Function3 cancelButtonAltLambda;
    private static Function2 cancelIconButtonLambda;
    private static Function2 closeIconButtonLambda;
    private static Function2 codeLanguageTitleLambda;
    private static Function3 hintLabelLambda;
    private static Function2 linkTitleLambda;
    private static Function2 selectLanguageLabelLambda;
    private static Function2 separatorLambda;
    private static ca3 textMessageLambda;
    private static Function2 translateIconLambda;
    private static Function3 redoButtonLambda;
    private static Function2 smileyTextLambda;
    private static Function3 templatesButtonLambda;
    private static Function3 undoButtonLambda;
    private static Function3 zoomOutButtonLambda;
    private static Function3 zoomInButtonLambda;

    // Composable lambda instances shared by the full screen editor sheet, keyed by their group keys.
    static {
        // Each key passed here also appears in the name of that field's getter, with a leading
        // underscore in place of a minus sign. Changing a key without renaming the getter breaks
        // that pairing.
        autosaveDoneLambda = new hi1(-542675916, false, new si1(19));
        hintLabelLambda = new hi1(-1343743277, false, new si1(20));
        applyButtonLambda = new hi1(-986432587, false, new si1(22));
        cancelButtonLambda = new hi1(726867699, false, new si1(23));
        linkTitleLambda = new hi1(1179728526, false, new ti1(14));
        applyButtonAltLambda = new hi1(1174123958, false, new si1(24));
        cancelButtonAltLambda = new hi1(-1407543052, false, new si1(26));
        codeLanguageTitleLambda = new hi1(-954682225, false, new ti1(15));
        cancelIconButtonLambda = new hi1(-662143352, false, new ti1(16));
        undoButtonLambda = new hi1(-1707639404, false, new si1(27));
        redoButtonLambda = new hi1(1524232893, false, new si1(25));
        aiButtonLambda = new hi1(-1464951015, false, new si1(28));
        templatesButtonLambda = new hi1(655866169, false, new si1(29));
        zoomOutButtonLambda = new hi1(1512516312, false, new ui1(0));
        zoomInButtonLambda = new hi1(-1925800841, false, new ui1(1));
        separatorLambda = new hi1(-1243351095, false, new ti1(17));
        closeIconButtonLambda = new hi1(-610891890, false, new ti1(18));
        selectLanguageLabelLambda = new hi1(-573915407, false, new ti1(19));
        translateIconLambda = new hi1(1512554704, false, new ti1(20));
        aiChangesIconALambda = new hi1(-1104270721, false, new ti1(11));
        aiChangesIconBLambda = new hi1(-1167545655, false, new ti1(12));
        aiLoadingLambda = new hi1(838622305, false, new si1(21));
        // The only entry built from an f41 helper rather than si1, ti1 or ui1, matching the
        // four-argument body that receives the text to show.
        textMessageLambda = new hi1(1633610560, false, new f41(6));
        smileyTextLambda = new hi1(287011624, false, new ti1(13));
    }

    /**
     * Each invoke method is a public static bridge to one private body, with the same arguments
     * and the same Unit result, so the body can stay private.
     */
    public static Unit invokeCancelButtonAlt(vn6 scope, mk1 composer, int i) {
        return cancelButtonAltLambda$lambda$13(scope, composer, i);
    }

    public static Unit invokeTranslateIcon(mk1 composer, int i) {
        return translateIconLambda$lambda$37(composer, i);
    }

    public static Unit invokeSmileyText(mk1 composer, int i) {
        return smileyTextLambda$lambda$49(composer, i);
    }

    public static Unit invokeSeparator(mk1 composer, int i) {
        return separatorLambda$lambda$31(composer, i);
    }

    public static Unit invokeAiLoading(jq scope, mk1 composer, int i) {
        return aiLoadingLambda$lambda$45(scope, composer, i);
    }

    public static Unit invokeApplyButtonAlt(vn6 scope, mk1 composer, int i) {
        return applyButtonAltLambda$lambda$11(scope, composer, i);
    }

    public static Unit invokeAiChangesIconB(mk1 composer, int i) {
        return aiChangesIconBLambda$lambda$41(composer, i);
    }

    /**
     * Unlike the other bridges, this one also carries the caller's text through to the body
     * unchanged.
     */
    public static Unit invokeTextMessage(fp scope, String text, mk1 composer, int i) {
        return textMessageLambda$lambda$47(scope, text, composer, i);
    }

    public static Unit invokeLinkTitle(mk1 composer, int i) {
        return linkTitleLambda$lambda$9(composer, i);
    }

    public static Unit invokeSelectLanguageLabel(mk1 composer, int i) {
        return selectLanguageLabelLambda$lambda$35(composer, i);
    }

    public static Unit invokeAutosaveDone(jq scope, mk1 composer, int i) {
        return autosaveDoneLambda$lambda$3(scope, composer, i);
    }

    public static Unit invokeAiChangesIconA(mk1 composer, int i) {
        return aiChangesIconALambda$lambda$39(composer, i);
    }

    public static Unit invokeTemplatesButton(vn6 scope, mk1 composer, int i) {
        return templatesButtonLambda$lambda$25(scope, composer, i);
    }

    public static Unit invokeAiButton(vn6 scope, mk1 composer, int i) {
        return aiButtonLambda$lambda$23(scope, composer, i);
    }

    public static Unit invokeCancelIconButton(mk1 composer, int i) {
        return cancelIconButtonLambda$lambda$17(composer, i);
    }

    public static Unit invokeZoomInButton(vn6 scope, mk1 composer, int i) {
        return zoomInButtonLambda$lambda$29(scope, composer, i);
    }

    public static Unit invokeCancelButton(vn6 scope, mk1 composer, int i) {
        return cancelButtonLambda$lambda$7(scope, composer, i);
    }

    public static Unit invokeApplyButton(vn6 scope, mk1 composer, int i) {
        return applyButtonLambda$lambda$5(scope, composer, i);
    }

    public static Unit invokeRedoButton(vn6 scope, mk1 composer, int i) {
        return redoButtonLambda$lambda$21(scope, composer, i);
    }

    public static Unit invokeCloseIconButton(mk1 composer, int i) {
        return closeIconButtonLambda$lambda$33(composer, i);
    }

    public static Unit invokeZoomOutButton(vn6 scope, mk1 composer, int i) {
        return zoomOutButtonLambda$lambda$27(scope, composer, i);
    }

    public static Unit invokeCodeLanguageTitle(mk1 composer, int i) {
        return codeLanguageTitleLambda$lambda$15(composer, i);
    }

    public static Unit invokeHintLabel(jq scope, mk1 composer, int i) {
        return hintLabelLambda$lambda$1(scope, composer, i);
    }

    public static Unit invokeUndoButton(vn6 scope, mk1 composer, int i) {
        return undoButtonLambda$lambda$19(scope, composer, i);
    }

    private static final Unit aiButtonLambda$lambda$23(vn6 scope, mk1 composer, int i) {
        // The first argument is false only when bit 4 of i is set and bit 0 is clear. For example,
        // i = 16 gives 16 & 17 = 16, so false is passed; i = 17 gives 17, so true is passed; i = 0
        // gives 0, so true is passed. The low bit is passed separately as i & 1.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            so3 icon = ax9.a();
            x45 modifier = x45.a;
            // Lays out three pieces in order: the icon from ax9.a() with a modifier from q87.o at
            // 18, a p19.b spacer from q87.s at 4, then the editor_ai string. Reordering these
            // calls reorders what appears on screen.
            yl3.a(icon, null, q87.o(modifier, 18.0F), 0L, composer, 432, 8);
            p19.b(composer, q87.s(modifier, 4.0F));
            xy7.b(qb9.i(composer, R$string.editor_ai), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit aiChangesIconALambda$lambda$39(mk1 composer, int i) {
        // The Function2 bodies test i & 3 instead of i & 17 because they have no scope argument.
        // For example, i = 2 gives 2, so false is passed; i = 3 gives 3, so true is passed.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Both AI-changes bodies are the same apart from the icon source, pt9.b() here and
            // mt9.d() in the B variant. Both use the editor_ai_changes string as the second
            // argument and field a of the consumed me1 value as the color.
            yl3.a(
                    pt9.b(),
                    qb9.i(composer, R$string.editor_ai_changes),
                    null,
                    ((me1) composer.consume(pe1.a)).a,
                    composer,
                    0,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit aiChangesIconBLambda$lambda$41(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            yl3.a(
                    mt9.d(),
                    qb9.i(composer, R$string.editor_ai_changes),
                    null,
                    ((me1) composer.consume(pe1.a)).a,
                    composer,
                    0,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no shouldExecute guard, so it emits its node on every call and never calls
     * skipToGroupEnd.
     */
    private static final Unit aiLoadingLambda$lambda$45(jq scope, mk1 composer, int i) {
        // Emits a layout node holding a progress bar and the loading label.
        ze1 measurePolicy = xe1.a(new cw(6.0F, true, new p7(23)), nh2.n0, composer, 6);
        // The composite key hash, the local map and the qb9-free modifier from ad9.c are read
        // before the node is started, because they describe the caller's position and are written
        // onto the node below.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        kl1 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        x45 modifierBase = x45.a;
        Modifier modifier = ad9.c(composer, modifierBase);
        fk1.m.getClass();
        ll1 nodeConstructor = ek1.b;
        // A null applier never reaches startReusableNode: sc9.f() is called, and if it returns,
        // throw null raises a NullPointerException.
        if (composer.getApplier() == null) {
            sc9.f();
            throw null;
        }
        // startReusableNode must be matched by the endNode at the end of this method. Every emit
        // between them becomes a child of this node, so an early return in between would leave the
        // composer unbalanced.
        composer.startReusableNode();
        // When the composer is inserting new content, a node is created from nodeConstructor;
        // otherwise the node already in the slot is reused through useNode.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // These five writes run on both the create and the reuse path, so a reused node picks up
        // the current measure policy, local map, key hash and modifier.
        ql9.e(composer, ek1.f, measurePolicy);
        ql9.e(composer, ek1.e, currentCompositionLocalMap);
        ql9.c(composer, hashCode, ek1.g);
        ql9.d(composer, ek1.h);
        ql9.e(composer, ek1.d, modifier);
        // The first child gets a modifier from q87.e at 1.0, the same call the label bodies use
        // for their text width.
        z76.c(q87.e(modifierBase, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
        String text = qb9.i(composer, R$string.editor_ai_loading);
        // Style comes from field l of the consumed nb8 value and color from field s of me1. Both
        // are read during composition, so changing those provided values updates the label.
        b08 style = ((nb8) composer.consume(qb8.a)).l;
        xy7.b(
                text,
                null,
                ((me1) composer.consume(pe1.a)).s,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                0,
                131066
        );
        // Closes the node opened by startReusableNode; the two children emitted above belong to
        // it.
        composer.endNode();
        return Unit.INSTANCE;
    }

    private static final Unit applyButtonAltLambda$lambda$11(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Same body as applyButtonLambda$lambda$5. Keeping them as separate instances with
            // separate keys means editing one does not change the other.
            xy7.b(qb9.i(composer, R$string.action_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Like hintLabelLambda$lambda$1, this body runs unconditionally with no shouldExecute check.
     * It differs only in the string, color field a instead of s, and 4.0 instead of 8.0 as the
     * second value passed to cg9.r.
     */
    private static final Unit autosaveDoneLambda$lambda$3(jq scope, mk1 composer, int i) {
        String text = qb9.i(composer, R$string.editor_autosave_done);
        b08 style = ((nb8) composer.consume(qb8.a)).o;
        long color = ((me1) composer.consume(pe1.a)).a;
        // The modifier is q87.e at 1.0 wrapped by cg9.r, and kt7(3) fills the eighth argument. The
        // flags 48 and mask 130040 differ from the plain label calls because a modifier, color,
        // style and kt7 are supplied here.
        xy7.b(text, cg9.r(q87.e(x45.a, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, new kt7(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
        return Unit.INSTANCE;
    }

    private static final Unit applyButtonLambda$lambda$5(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.action_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelButtonAltLambda$lambda$13(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The cancel and cancel-alt bodies are identical, both using action_cancel. Only their
            // keys and fields tell them apart.
            xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelButtonLambda$lambda$7(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelIconButtonLambda$lambda$17(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Passes action_cancel as the second argument and field a of the consumed me1 value as
            // the color, like the AI-changes icons, but takes its icon from iw9.b().
            yl3.a(
                    iw9.b(),
                    qb9.i(composer, R$string.action_cancel),
                    null,
                    ((me1) composer.consume(pe1.a)).a,
                    composer,
                    0,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeIconButtonLambda$lambda$33(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Builds the outlined close icon once and caches it.
            so3 icon = i29.b;
            // i29.b works as a lazily filled cache. The builder below runs only while the field is
            // null, and every later call reuses the stored icon.
            if (icon == null) {
                // The name "Outlined.Close" and the four 24.0 values set the builder's identity
                // and size. The path is drawn in that coordinate space, so changing these values
                // without rescaling the path distorts the icon.
                ro3 builder = new ro3("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = aj8.a;
                xc7 fill = new xc7(de1.b);
                ph3 path = oe0.e(19.0F, 6.41F, 17.59F, 5.0F);
                path.i(12.0F, 10.59F);
                path.i(6.41F, 5.0F);
                path.i(5.0F, 6.41F);
                path.i(10.59F, 12.0F);
                path.i(5.0F, 17.59F);
                path.i(6.41F, 19.0F);
                path.i(12.0F, 13.41F);
                path.i(17.59F, 19.0F);
                path.i(19.0F, 17.59F);
                nh1.w(path, 13.41F, 12.0F, 19.0F, 6.41F);
                // Attaches the finished path with the xc7 fill built from de1.b, and builder.b()
                // then produces the icon object that is cached.
                ro3.a(builder, path.a, 0, fill);
                icon = builder.b();
                // Storing the result here, before it is used, is what makes every later call skip
                // the path construction.
                i29.b = icon;
            }
            // Uses the action_close string as the second argument, unlike the translate icon,
            // which passes null there. The trailing 12 differs from the 4 used by the icons that
            // also pass a color.
            yl3.a(
                    icon,
                    qb9.i(composer, R$string.action_close),
                    null,
                    0L,
                    composer,
                    0,
                    12
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit codeLanguageTitleLambda$lambda$15(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Same pattern as the other text-only bodies: a single xy7.b call with a string from
            // qb9.i and default mask 262142. Only the resource id varies.
            xy7.b(qb9.i(composer, R$string.rich_text_code_language_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on every invocation, with no shouldExecute test and no skipToGroupEnd branch, so the
     * scope and flags are ignored.
     */
    private static final Unit hintLabelLambda$lambda$1(jq scope, mk1 composer, int i) {
        String text = qb9.i(composer, R$string.fullscreen_editor_hint);
        b08 style = ((nb8) composer.consume(qb8.a)).o;
        long color = ((me1) composer.consume(pe1.a)).s;
        // Takes field o of nb8 for the style, like autosaveDone, and field s of me1 for the color.
        // The cg9.r offset is 8.0 here against 4.0 there.
        xy7.b(text, cg9.r(q87.e(x45.a, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, new kt7(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
        return Unit.INSTANCE;
    }

    private static final Unit linkTitleLambda$lambda$9(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            xy7.b(qb9.i(composer, R$string.rich_text_link_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit redoButtonLambda$lambda$21(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.editor_redo), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit selectLanguageLabelLambda$lambda$35(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            xy7.b(qb9.i(composer, R$string.editor_ai_select_language), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit separatorLambda$lambda$31(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Calls ff0.a.a with null and zero values for its first five arguments, then the
            // composer and fixed flags 196608 and 31. Nothing depends on the scope or on i beyond
            // the execute check.
            ff0.a.a(
                    null,
                    0.0F,
                    0.0F,
                    null,
                    0L,
                    composer,
                    196608,
                    31
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit smileyTextLambda$lambda$49(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            b08 style = ((nb8) composer.consume(qb8.a)).f;
            // Passes a fixed character literal rather than a string resource, so it is the same
            // for every locale. The style is field f of nb8 and the color is field a of me1.
            xy7.b(
                    "\u263a",
                    null,
                    ((me1) composer.consume(pe1.a)).a,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit templatesButtonLambda$lambda$25(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.editor_templates), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no execute check, so the caller's text is always emitted.
     */
    private static final Unit textMessageLambda$lambda$47(fp scope, String text, mk1 composer, int i) {
        // Moves the caller's bits for the text argument into place and sets the fixed bits. For
        // example, i = 16 gives (16 >> 3) & 14 = 2, and 2 | 1572864 = 1572866. Bits of i outside
        // that shifted 14 mask are dropped.
        xy7.b(text, null, 0L, 0L, t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, ((i >> 3) & 14) | 1572864, 0, 262078);
        return Unit.INSTANCE;
    }

    private static final Unit translateIconLambda$lambda$37(mk1 composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Builds the outlined translate icon once and caches it.
            so3 icon = tj9.d;
            // Same lazy cache pattern as the close icon, using tj9.d. The path below is built only
            // on the first call after tj9.d is null.
            if (icon == null) {
                ro3 builder = new ro3("Outlined.Translate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = aj8.a;
                xc7 fill = new xc7(de1.b);
                // The path is several closed subpaths, each ended by d() and the next one started
                // by k(). Removing a d() would join subpaths that are meant to be separate.
                ph3 path = pq1.d(12.87F, 15.07F, -2.54F, -2.51F);
                path.j(0.03F, -0.03F);
                path.f(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
                path.i(17.0F, 6.0F);
                path.i(17.0F, 4.0F);
                path.h(-7.0F);
                path.i(10.0F, 2.0F);
                path.i(8.0F, 2.0F);
                path.p(2.0F);
                path.i(1.0F, 4.0F);
                path.p(1.99F);
                path.h(11.17F);
                path.e(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
                path.e(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
                path.h(-2.0F);
                path.f(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
                path.j(-5.09F, 5.02F);
                path.i(4.0F, 19.0F);
                path.j(5.0F, -5.0F);
                path.j(3.11F, 3.11F);
                path.j(0.76F, -2.04F);
                path.d();
                path.k(18.5F, 10.0F);
                path.h(-2.0F);
                path.i(12.0F, 22.0F);
                path.h(2.0F);
                path.j(1.12F, -3.0F);
                path.h(4.75F);
                path.i(21.0F, 22.0F);
                path.h(2.0F);
                path.j(-4.5F, -12.0F);
                path.d();
                path.k(15.88F, 17.0F);
                path.j(1.62F, -4.33F);
                path.i(19.12F, 17.0F);
                path.h(-3.24F);
                path.d();
                ro3.a(builder, path.a, 0, fill);
                icon = builder.b();
                // The icon is cached only after all subpaths are added, so a partly built path is
                // never stored.
                tj9.d = icon;
            }
            // Passes null as the second argument, which the close icon fills with a string, and 48
            // where the close icon passes 0.
            yl3.a(
                    icon,
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit undoButtonLambda$lambda$19(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Undo, redo, zoom in, zoom out and templates all share this shape: they take a scope
            // they never read and test i & 17. They differ only in the string resource.
            xy7.b(qb9.i(composer, R$string.editor_undo), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit zoomInButtonLambda$lambda$29(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.editor_zoom_in), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit zoomOutButtonLambda$lambda$27(vn6 scope, mk1 composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            xy7.b(qb9.i(composer, R$string.editor_zoom_out), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged. For example, this one returns the instance
     * built with key -1104270721, written as _1104270721 in the name.
     */
    public final Function2 getLambda$_1104270721$presentation() {
        return aiChangesIconALambda;
    }

    public final Function2 getLambda$_1167545655$presentation() {
        return aiChangesIconBLambda;
    }

    public final Function2 getLambda$_1243351095$presentation() {
        return separatorLambda;
    }

    public final Function3 getLambda$_1343743277$presentation() {
        return hintLabelLambda;
    }

    public final Function3 getLambda$_1407543052$presentation() {
        return cancelButtonAltLambda;
    }

    public final Function3 getLambda$_1464951015$presentation() {
        return aiButtonLambda;
    }

    public final Function3 getLambda$_1707639404$presentation() {
        return undoButtonLambda;
    }

    public final Function3 getLambda$_1925800841$presentation() {
        return zoomInButtonLambda;
    }

    public final Function3 getLambda$_542675916$presentation() {
        return autosaveDoneLambda;
    }

    public final Function2 getLambda$_573915407$presentation() {
        return selectLanguageLabelLambda;
    }

    public final Function2 getLambda$_610891890$presentation() {
        return closeIconButtonLambda;
    }

    public final Function2 getLambda$_662143352$presentation() {
        return cancelIconButtonLambda;
    }

    public final Function2 getLambda$_954682225$presentation() {
        return codeLanguageTitleLambda;
    }

    public final Function3 getLambda$_986432587$presentation() {
        return applyButtonLambda;
    }

    public final Function3 getLambda$1174123958$presentation() {
        return applyButtonAltLambda;
    }

    public final Function2 getLambda$1179728526$presentation() {
        return linkTitleLambda;
    }

    public final Function3 getLambda$1512516312$presentation() {
        return zoomOutButtonLambda;
    }

    public final Function2 getLambda$1512554704$presentation() {
        return translateIconLambda;
    }

    public final Function3 getLambda$1524232893$presentation() {
        return redoButtonLambda;
    }

    /**
     * Returns the ca3-typed instance rather than a Function2 or Function3, so callers must supply
     * the text together with the composer and flags.
     */
    public final ca3 getLambda$1633610560$presentation() {
        return textMessageLambda;
    }

    public final Function2 getLambda$287011624$presentation() {
        return smileyTextLambda;
    }

    public final Function3 getLambda$655866169$presentation() {
        return templatesButtonLambda;
    }

    public final Function3 getLambda$726867699$presentation() {
        return cancelButtonLambda;
    }

    /**
     * Returns the loading lambda built with key 838622305, whose body always emits its node when
     * invoked.
     */
    public final Function3 getLambda$838622305$presentation() {
        return aiLoadingLambda;
    }
}
