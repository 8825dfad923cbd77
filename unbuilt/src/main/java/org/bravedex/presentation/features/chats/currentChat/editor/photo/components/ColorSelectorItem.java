/*
 * Draws the swatch at one index of the color list. The four-argument invoke unboxes the generic
 * call and forwards to the typed one. That method builds dirty bits from changed and then either
 * draws or skips. Drawing reads the color, sizes and borders it by whether it matches the selected
 * color, and attaches a remembered ColorSelectorClickAction that reports the color through
 * onSelect.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import java.util.List;

import androidx.compose.ui.Modifier;
import unnamed.ca3;
import unnamed.de1;
import unnamed.h19;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.jh9;
import unnamed.jy9;
import unnamed.kn6;
import kotlin.jvm.functions.Function1;
import unnamed.lk1;
import unnamed.ln6;
import unnamed.me1;
import unnamed.mk1;
import unnamed.ms2;
import unnamed.pe1;
import unnamed.q87;
import unnamed.t94;
import unnamed.tf0;
import unnamed.we5;
import unnamed.x45;

public final class ColorSelectorItem implements ca3 {
    final List $items;
    final Function1 $onSelect$inlined;
    final long $selectedColor$inlined;

    public ColorSelectorItem(List items, long selectedColor, Function1 onSelect) {
        this.$items = items;
        this.$selectedColor$inlined = selectedColor;
        this.$onSelect$inlined = onSelect;
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((t94) items, ((Number) index).intValue(), (mk1) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t94 items, final int index, mk1 composer, int changed) {
        int dirty;
        // When the caller left the items bits (mask 6) empty, they come from composer.changed: 4
        // if changed, 2 if not. The index bits (mask 48) likewise get 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 128, 16, 2 and 1. With changed 0 and neither argument changed, dirty
        // is 18, and 18 & 147 is 18, not 146, so true is passed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // index must lie within $items, or List.get throws; field a unwraps the de1 to its raw
            // long color.
            final long color = ((de1) this.$items.get(index)).a;
            composer.startReplaceGroup(1588575252);
            final boolean selected = de1.c(color, this.$selectedColor$inlined);
            final Function1 onSelect = this.$onSelect$inlined;
            // A selected swatch is larger, 36 against 32, and gets a thicker border, 2 against 1.
            float size = selected ? 36.0f : 32.0f;
            // Each modifier step takes the previous Modifier as its first argument, and the same
            // shape goes to both ms2.b and jy9.b.
            Modifier sized = q87.o(x45.a, size);
            kn6 shape = ln6.a;
            Modifier clipped = ms2.b(sized, shape);
            Modifier background = we5.c(clipped, color, jh9.a);
            float borderWidth = selected ? 2.0f : 1.0f;
            long borderColor;
            if (selected) {
                // Each branch opens and closes a replace group under its own key, so either
                // selection state yields one group; the unselected branch reads no theme value.
                composer.startReplaceGroup(189803865);
                borderColor = ((me1) composer.consume(pe1.a)).a;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(189804676);
                composer.endReplaceGroup();
                borderColor = de1.b(0.2f, de1.f);
            }
            Modifier bordered = jy9.b(background, borderWidth, borderColor, shape);
            // The non-short-circuit | runs both changed calls on every pass. The handler is
            // rebuilt when onSelect or color changes, or when rememberedValue returns lk1.a.
            boolean invalid = composer.changed(onSelect) | composer.changed(color);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == lk1.a) {
                onClick = new ColorSelectorClickAction(onSelect, color);
                composer.updateRememberedValue(onClick);
            }
            tf0.a(h19.h(bordered, false, null, (Function0) onClick, 15), composer, 0);
            composer.endReplaceGroup();
            return;
        }
        // Reached only when shouldExecute returns false; no replace group is opened on this path.
        composer.skipToGroupEnd();
    }
}
