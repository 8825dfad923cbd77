/*
 * Turns a per-item function into a per-index one: the index is looked up in items, and the item
 * found is passed to contentType.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ColorSelectorContentType implements Function1 {
    final Function1 contentType;
    final List items;

    public ColorSelectorContentType(Function1 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.contentType.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The boxed argument must be a Number, or the cast throws; an index outside items throws
        // from List.get.
        return invoke(((Number) index).intValue());
    }
}
