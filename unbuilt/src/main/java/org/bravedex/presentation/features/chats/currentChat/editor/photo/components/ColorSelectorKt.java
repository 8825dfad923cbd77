/*
 * Composable entry for the color selector. It builds a palette of 18 colors, remembers a qe1
 * content lambda keyed on selectedColor and onSelect, and passes it to nk5.b with a cg9.b padding
 * and a cw arrangement. After the restart group ends, it stores an a5 carrying the same arguments
 * on the returned scope. restartColorSelector re-enters the composable with the lowest bit set.
 * colorSelectorItems registers one ColorSelectorItem per palette entry on an rb4 scope.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import java.util.List;

import unnamed.a5;
import unnamed.cg9;
import unnamed.cw;
import unnamed.de1;
import unnamed.hf6;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.j39;
import kotlin.jvm.functions.Function1;
import unnamed.lk1;
import unnamed.mk1;
import unnamed.nk5;
import unnamed.oo5;
import unnamed.p7;
import unnamed.qe1;
import unnamed.rb4;
import unnamed.ru6;
import unnamed.tw9;
import unnamed.yb4;
import unnamed.yd1;

public abstract class ColorSelectorKt {
    public static final void ColorSelector_Iv8Zu3U(final long selectedColor, final Function1 onSelect, mk1 parentComposer, final int changed) {
        mk1 composer = parentComposer.startRestartGroup(517053778);
        // selectedColor uses mask 6 and onSelect mask 48; each is filled from the composer only
        // when the caller left it empty, and onSelect is compared by instance.
        int dirty = (changed & 6) == 0 ? (composer.changed(selectedColor) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        // When both arguments are unchanged, dirty is 18, and 18 & 19 is 18, so false is passed. A
        // changed color gives 4 | 16 = 20, and 20 & 19 is 16, so true is passed.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The palette is rebuilt on every run; it takes no part in the invalid check because
            // its entries are fixed.
            List colors = yd1.l(new de1(de1.f), new de1(de1.b), new de1(de1.d), new de1(de1.g), new de1(j39.d(4294924066L)), new de1(j39.d(4294940672L)), new de1(j39.d(4294951175L)), new de1(de1.j), new de1(j39.d(4287349578L)), new de1(de1.h), new de1(j39.d(4278228616L)), new de1(de1.k), new de1(j39.d(4278430196L)), new de1(de1.i), new de1(j39.d(4282339765L)), new de1(j39.d(4284955319L)), new de1(de1.l), new de1(j39.d(4293467747L)));
            cw arrangement = new cw(12.0f, true, new p7(23));
            oo5 padding = cg9.b(4.0f, 0.0f, 2);
            // The content is rebuilt when the selectedColor bits read 4 or the onSelect bits read
            // 32, meaning flagged as changed, or when rememberedValue returns lk1.a.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object content = composer.rememberedValue();
            if (invalid || content == lk1.a) {
                content = new qe1(0, selectedColor, colors, onSelect);
                composer.updateRememberedValue(content);
            }
            nk5.b(null, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24960, 491);
        }
        // endRestartGroup may return null, in which case no restart action is stored.
        ru6 scope = composer.endRestartGroup();
        if (scope != null) {
            hf6 restartScope = (hf6) scope;
            restartScope.d = new a5(selectedColor, onSelect, changed, 2);
        }
    }

    private static final Unit recomposeColorSelector(long selectedColor, Function1 onSelect, int changed, mk1 composer, int force) {
        // changed | 1 sets the lowest bit before tw9.e; that bit is what shouldExecute later
        // receives as dirty & 1.
        ColorSelector_Iv8Zu3U(selectedColor, onSelect, composer, tw9.e(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit colorSelectorItemsBody(List colors, long selectedColor, Function1 onSelect, yb4 scope) {
        final ColorSelectorDefaultContentType defaultContentType = ColorSelectorDefaultContentType.INSTANCE;
        // Looking each index up through colors and ColorSelectorDefaultContentType makes every
        // item's content type null. rb4.u then receives the item count, null, this function and a
        // hi1 keyed 802480018 that wraps a ColorSelectorItem.
        final ColorSelectorContentType contentType = new ColorSelectorContentType(defaultContentType, colors);
        ((rb4) scope).u(colors.size(), null, contentType, new hi1(802480018, true, new ColorSelectorItem(colors, selectedColor, onSelect)));
        return Unit.INSTANCE;
    }

    public static Unit restartColorSelector(long selectedColor, Function1 onSelect, int changed, mk1 composer, int force) {
        return recomposeColorSelector(selectedColor, onSelect, changed, composer, force);
    }

    public static Unit colorSelectorItems(List colors, long selectedColor, Function1 onSelect, yb4 scope) {
        return colorSelectorItemsBody(colors, selectedColor, onSelect, scope);
    }
}
