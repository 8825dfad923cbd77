/*
 * Holds two prebuilt content lambdas for the photo editor's transform controls: a reset icon and a
 * rotate-right icon, each paired with a localized label. The static block wraps hj1 instances in
 * hi1 objects with fixed keys, and the getters return those shared instances. The rotate icon is
 * not fetched from a ready-made getter but built from two vector paths the first time it is drawn.
 * It is then stored in the static field dy9.b, so later draws reuse it.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import org.bravedex.presentation.R$string;

import unnamed.aj8;
import unnamed.bx9;
import unnamed.de1;
import unnamed.dy9;
import unnamed.hi1;
import unnamed.hj1;
import kotlin.Unit;
import unnamed.mk1;
import unnamed.nh1;
import unnamed.ph3;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.so3;
import unnamed.xc7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TransformControlsKt {
    public static final ComposableSingletons$TransformControlsKt INSTANCE = new ComposableSingletons$TransformControlsKt();
    private static Function2 rotateRightActionLambda;
    private static Function2 resetActionLambda;

    static {
        hj1 content = new hj1(4);
        // The getter names encode these keys, with an underscore for the minus sign, so
        // getLambda$_736178110 returns the lambda keyed -736178110.
        ComposableSingletons$TransformControlsKt.rotateRightActionLambda = new hi1(279068363, false, content);
        hj1 content2 = new hj1(5);
        ComposableSingletons$TransformControlsKt.resetActionLambda = new hi1(-736178110, false, content2);
    }

    public static Unit a(mk1 c, int changed) {
        return resetActionContent$lambda$2(c, changed);
    }

    public static Unit b(mk1 c, int changed) {
        return rotateRightActionContent$lambda$0(c, changed);
    }

    private static final Unit resetActionContent$lambda$2(mk1 c, int $changed) {
        if (c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            // The reset icon comes directly from bx9.b(); no local cache is involved, unlike the
            // rotate icon below.
            yl3.a(bx9.b(), qb9.i(c, R$string.photo_editor_action_reset), null, 0L, c, 0, 12);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit rotateRightActionContent$lambda$0(mk1 c, int $changed) {
        if (c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            // dy9.b is shared static state: null means the icon has not been built yet, and it is
            // filled further down so that every later draw skips the construction.
            so3 icon = dy9.b;
            // Build the rotate icon once and cache it
            if (icon == null) {
                // The builder carries the name "Rounded.Rotate90DegreesCw", and both paths below
                // are added to it before build() is called.
                ro3 builder = new ro3("Rounded.Rotate90DegreesCw", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = aj8.a;
                long fillColor;
                // The same color value de1.b fills both paths; fill2 is a separate xc7 object
                // created from that saved fillColor.
                xc7 fill = new xc7(fillColor = de1.b);
                // The first path starts at an absolute point and continues with relative segment
                // calls; d() closes it before ro3.a attaches it to the builder with fill.
                ph3 path = nh1.b(3.86f, 18.46f);
                path.f(2.65f, 3.45f, 7.11f, 4.37f, 10.74f, 2.79f);
                path.f(0.61f, -0.27f, 0.74f, -1.09f, 0.27f, -1.56f);
                path.j(-0.05f, -0.05f);
                path.f(-0.29f, -0.29f, -0.72f, -0.35f, -1.1f, -0.19f);
                path.f(-2.96f, 1.24f, -6.59f, 0.37f, -8.58f, -2.62f);
                path.f(-1.58f, -2.37f, -1.55f, -5.37f, 0.05f, -7.73f);
                path.e(6.6f, 7.03f, 8.8f, 6.03f, 11.0f, 6.03f);
                path.p(1.76f);
                path.f(0.0f, 0.45f, 0.54f, 0.67f, 0.86f, 0.36f);
                path.j(2.79f, -2.79f);
                path.f(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f);
                path.j(-2.8f, -2.79f);
                path.e(11.54f, 1.54f, 11.0f, 1.76f, 11.0f, 2.21f);
                path.p(1.8f);
                path.f(-2.76f, 0.0f, -5.52f, 1.25f, -7.34f, 3.78f);
                path.e(1.38f, 10.96f, 1.46f, 15.37f, 3.86f, 18.46f);
                path.d();
                ro3.a(builder, path.a, 0, fill);
                xc7 fill2 = new xc7(fillColor);
                // The second path is traced, closed and attached the same way, so it is drawn over
                // the first one inside the same icon.
                ph3 path2 = nh1.b(17.7f, 7.71f);
                path2.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                path2.j(-4.59f, 4.58f);
                path2.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                path2.j(4.59f, 4.59f);
                path2.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                path2.j(4.59f, -4.59f);
                path2.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                path2.i(17.7f, 7.71f);
                path2.d();
                ro3.a(builder, path2.a, 0, fill2);
                // The built icon is written to the cache and also to the local variable, so this
                // call and all later ones use the same object.
                so3 builtIcon = builder.b();
                dy9.b = builtIcon;
                icon = builtIcon;
            }
            // Both branches meet here: icon holds either the cached instance or the one just
            // built, shown with the rotate-right label.
            yl3.a(icon, qb9.i(c, R$string.photo_editor_action_rotate_right), null, 0L, c, 0, 12);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_736178110$presentation() {
        return resetActionLambda;
    }

    public final Function2 getLambda$279068363$presentation() {
        return rotateRightActionLambda;
    }
}
