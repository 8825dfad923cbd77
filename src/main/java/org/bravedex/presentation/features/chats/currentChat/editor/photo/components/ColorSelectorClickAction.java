/*
 * Click callback for one swatch: invoking it passes its fixed color, wrapped in a new de1, to
 * onSelect and returns Unit. ColorSelectorItem builds and remembers one per color.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import unnamed.de1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ColorSelectorClickAction implements Function0 {
    final long color;
    final Function1 onSelect;

    public ColorSelectorClickAction(Function1 onSelect, long color) {
        this.onSelect = onSelect;
        this.color = color;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        // A fresh de1 wrapper is made on every click.
        this.onSelect.invoke(new de1(this.color));
    }
}
