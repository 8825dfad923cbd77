package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import java.util.List;

import unnamed.l93;

public final class ColorSelectorContentType implements l93 {
    final l93 $contentType;
    final List $items;

    public ColorSelectorContentType(l93 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    /**
     * index must lie within items, or List.get throws.
     */
    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // Accepts only a Number. Any other argument throws ClassCastException.
        return invoke(((Number) index).intValue());
    }
}
