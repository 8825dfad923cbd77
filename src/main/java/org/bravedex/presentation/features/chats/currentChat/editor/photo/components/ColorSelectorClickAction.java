package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import unnamed.de1;
import unnamed.id8;
import unnamed.j93;
import unnamed.l93;

/**
 * Click handler for one palette entry. It wraps its color in de1 before handing it to onSelect and
 * ignores onSelect's result.
 */
final class ColorSelectorClickAction implements j93 {
    final long $color;
    final l93 $onSelect;

    public ColorSelectorClickAction(l93 onSelect, long color) {
        this.$onSelect = onSelect;
        this.$color = color;
    }

    @Override
    public Object invoke() {
        select();
        return id8.a;
    }

    public final void select() {
        this.$onSelect.invoke(new de1(this.$color));
    }
}
