/*
 * Stateless shared function that returns null for every item; ColorSelectorKt uses it as the
 * content type of each swatch.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import kotlin.jvm.functions.Function1;

public final class ColorSelectorDefaultContentType implements Function1 {
    public static final ColorSelectorDefaultContentType INSTANCE = new ColorSelectorDefaultContentType();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
