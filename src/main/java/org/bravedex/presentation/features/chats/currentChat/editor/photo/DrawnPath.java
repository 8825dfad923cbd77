/*
 * Immutable value holding one drawn stroke: a Compose Path with its packed color, stroke width,
 * alpha and an eraser flag. Both public constructors funnel into the private one, which alone
 * assigns the fields. equals and hashCode cover all five fields in the same order, so strokes
 * equal by value hash alike.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo;

import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.de1;

public final class DrawnPath {
    private final float alpha;
    private final long color;
    private final boolean isEraser;
    private final Path path;
    private final float strokeWidth;

    // Default arguments: alpha falls back to 1 (bit 8) and isEraser to false (bit 16).
    public DrawnPath(Path path, long color, float strokeWidth, float alpha, boolean isEraser, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 24 sets both bits, giving alpha 1.0 and isEraser false
        // whatever was passed, while mask 0 keeps both arguments. The trailing null fills the
        // marker slot of the other public constructor.
        this(path, color, strokeWidth, (defaultsMask & 8) != 0 ? 1.0f : alpha, (defaultsMask & 16) != 0 ? false : isEraser, null);
    }

    /**
     * No range check is made on strokeWidth or alpha; values are stored exactly as given.
     */
    private DrawnPath(Path path, long color, float strokeWidth, float alpha, boolean isEraser) {
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
        this.isEraser = isEraser;
    }

    /**
     * marker is never read; it only keeps this signature apart from the private constructor.
     */
    public DrawnPath(Path path, long color, float strokeWidth, float alpha, boolean isEraser, DefaultConstructorMarker marker) {
        this(path, color, strokeWidth, alpha, isEraser);
    }

    public final Path getPath() {
        return this.path;
    }

    public final long getColor() {
        return this.color;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final boolean isEraser() {
        return this.isEraser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawnPath)) {
            return false;
        }
        DrawnPath drawnPath = (DrawnPath) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==; colors are
        // compared as raw longs.
        return Intrinsics.areEqual(this.path, drawnPath.path) && this.color == drawnPath.color && Float.compare(this.strokeWidth, drawnPath.strokeWidth) == 0 && Float.compare(this.alpha, drawnPath.alpha) == 0 && this.isEraser == drawnPath.isEraser;
    }

    @Override
    public int hashCode() {
        // Folds path, color, strokeWidth and alpha through HashUtils with multiplier 31, then adds
        // isEraser's hash. path.hashCode() is called directly, so path must be non-null here.
        return Boolean.hashCode(this.isEraser) + HashUtils.hashWithFloat(this.alpha, HashUtils.hashWithFloat(this.strokeWidth, HashUtils.hashWithLong(this.path.hashCode() * 31, 31, this.color), 31), 31);
    }

    @Override
    public String toString() {
        Path path = this.path;
        // The color is printed through de1.i rather than as the raw long.
        String colorText = de1.i(this.color);
        float strokeWidth = this.strokeWidth;
        float alpha = this.alpha;
        boolean isEraser = this.isEraser;
        StringBuilder sb = new StringBuilder();
        sb.append("DrawnPath(path=");
        sb.append(path);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", strokeWidth=");
        sb.append(strokeWidth);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", isEraser=");
        sb.append(isEraser);
        sb.append(")");
        return sb.toString();
    }
}
