/*
 * Pairs an integer resource id used as the filter's name with an array of color-matrix floats, and
 * gives the pair value-style equals, hashCode and toString.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFilter {
    private final float[] colorMatrix;
    private final int nameRes;

    public ImageFilter(int nameRes, float[] colorMatrix, DefaultConstructorMarker marker) {
        this(nameRes, colorMatrix);
    }

    private ImageFilter(int nameRes, float[] colorMatrix) {
        this.nameRes = nameRes;
        this.colorMatrix = colorMatrix;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this filter and its
     * hashCode.
     */
    public final float[] getColorMatrix() {
        return this.colorMatrix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFilter)) {
            return false;
        }
        ImageFilter imageFilter = (ImageFilter) other;
        return this.nameRes == imageFilter.nameRes && Intrinsics.areEqual(this.colorMatrix, imageFilter.colorMatrix);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array contents, and nameRes times 31 is added; for example,
        // nameRes 0 leaves just the array hash.
        return Arrays.hashCode(this.colorMatrix) + (Integer.hashCode(this.nameRes) * 31);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element, or "null" when the array is null.
        return "ImageFilter(nameRes=" + this.nameRes + ", colorMatrix=" + Arrays.toString(this.colorMatrix) + ")";
    }
}
