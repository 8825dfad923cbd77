/*
 * Draws the brush settings panel of the photo editor as a column. At the top sits a color
 * selector, which appears only when not erasing. Below it is a row with a label, a size control
 * fed by brushSize and onSizeChange with a range of 5 to 100, and a circular preview whose inner
 * dot grows with the brush size. A dirty bit mask records which of the five parameters changed,
 * and the whole body is skipped when shouldExecute says nothing needs drawing. Before returning,
 * the function registers a lambda on the restart scope that calls it again with the same
 * arguments.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import org.bravedex.presentation.R$string;

import androidx.compose.ui.Modifier;
import unnamed.ad9;
import unnamed.ah;
import unnamed.b08;
import unnamed.cg9;
import unnamed.de1;
import unnamed.du4;
import unnamed.ec0;
import unnamed.ek1;
import unnamed.fk1;
import unnamed.fo;
import unnamed.gj3;
import unnamed.h84;
import unnamed.hf6;
import unnamed.hh7;
import kotlin.Unit;
import unnamed.jh9;
import unnamed.jy9;
import unnamed.kl1;
import unnamed.kn6;
import unnamed.l55;
import kotlin.jvm.functions.Function1;
import unnamed.ll1;
import unnamed.ln6;
import unnamed.mc1;
import unnamed.me1;
import unnamed.mk1;
import unnamed.ms2;
import unnamed.nb8;
import unnamed.nh1;
import unnamed.nh2;
import unnamed.p19;
import unnamed.pe1;
import unnamed.q87;
import unnamed.qb8;
import unnamed.qb9;
import unnamed.ql9;
import unnamed.ru6;
import unnamed.sc9;
import unnamed.tf0;
import unnamed.tn6;
import unnamed.tw9;
import unnamed.un6;
import unnamed.we5;
import unnamed.x45;
import unnamed.xe1;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;
import unnamed.z97;
import unnamed.ze1;

public abstract class DrawControlsKt {
    /**
     * Each parameter owns a three-bit slot in the flags: isEraser bits 1 to 2 (mask 6), color 48,
     * brushSize 384, onColorChange 3072, onSizeChange 24576, with bit 0 kept separately.
     */
    public static final void DrawControls_sW7UJKQ(boolean isEraser, long color, float brushSize, Function1 onColorChange, Function1 onSizeChange, mk1 c, int $changed) {
        int dirty = $changed;
        mk1 composer = c.startRestartGroup(395992979);
        // A slot is only checked when the caller left it zero. Then it gets the changed bit (4,
        // 32, 256, 2048 or 16384) if the composer saw a new value, or the unchanged bit (2, 16,
        // 128, 1024 or 8192) if not.
        if (($changed & 6) == 0) {
            dirty |= composer.changed(isEraser) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(brushSize) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(onColorChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= composer.changedInstance(onSizeChange) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of each slot (1+2+16+128+1024+8192). The test is
        // false only when the masked value is 9362, meaning every parameter is marked unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            x45 modifier = x45.a;
            Modifier columnModifier = cg9.o(q87.e(modifier, 1.0f), 16.0f, 8.0f);
            ze1 columnMeasurePolicy = xe1.a(l55.c, nh2.n0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            kl1 localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ad9.c(composer, columnModifier);
            fk1.m.getClass();
            ll1 nodeConstructor = ek1.b;
            // Emitting a node needs an applier: with none, sc9.f() runs and throw null ends the
            // call before any node is started.
            if (composer.getApplier() == null) {
                sc9.f();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is created with nodeConstructor; on later passes the
            // existing node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The five node setters (measure policy, local map, key hash, callback, modifier) are
            // kept in locals because the row and box below apply the same ones in the same order.
            fo setMeasurePolicy = ek1.f;
            ql9.e(composer, setMeasurePolicy, columnMeasurePolicy);
            fo setLocalMap = ek1.e;
            ql9.e(composer, setLocalMap, localMap);
            Integer hashCodeKey = hashCode;
            fo setCompositeKeyHash = ek1.g;
            ql9.c(composer, hashCodeKey, setCompositeKeyHash);
            ah nodeCallback = ek1.h;
            ql9.d(composer, nodeCallback);
            fo setModifier = ek1.d;
            ql9.e(composer, setModifier, columnMaterialized);
            // The color picker is only shown while drawing, not while erasing
            if (!isEraser) {
                // Each branch opens its own replace group with a distinct key, and the eraser
                // branch opens an empty one, so toggling isEraser swaps whole groups instead of
                // mixing their slots.
                composer.startReplaceGroup(-82494888);
                // The flags are rebuilt from dirty: (dirty >> 3) & 14 moves color's bits from mask
                // 48 to 6, and (dirty >> 6) & 112 moves onColorChange's bits from 3072 to 48, its
                // second slot.
                ColorSelectorKt.ColorSelector_Iv8Zu3U(color, onColorChange, composer, (dirty >> 6) & 112 | (dirty >> 3) & 14);
                p19.b(composer, q87.g(modifier, 12.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-82370919);
                composer.endReplaceGroup();
            }
            ec0 verticalAlignment = nh2.Y;
            Modifier rowModifier = q87.e(modifier, 1.0f);
            un6 rowMeasurePolicy = tn6.a(l55.a, verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            kl1 rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ad9.c(composer, rowModifier);
            if (composer.getApplier() == null) {
                sc9.f();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ql9.e(composer, setMeasurePolicy, rowMeasurePolicy);
            ql9.e(composer, setLocalMap, rowLocalMap);
            // nh1.s handles the key hash and callback steps that the column wrote out as separate
            // ql9 calls.
            nh1.s(rowHashCode, composer, setCompositeKeyHash, composer, nodeCallback);
            ql9.e(composer, setModifier, rowMaterialized);
            // The label reads the eraser string while erasing and the size string otherwise; color
            // and style come from composition locals.
            String label = qb9.i(composer, isEraser ? R$string.photo_editor_tool_eraser : R$string.photo_editor_label_size);
            b08 labelStyle = ((nb8) composer.consume(qb8.a)).n;
            hh7 localColors = pe1.a;
            long labelColor = ((me1) composer.consume(localColors)).s;
            xy7.b(label, q87.s(modifier, 48.0f), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            mc1 sizeRange = new mc1(5.0f, 100.0f);
            // The size call's flags move brushSize from mask 384 to 6 ((dirty >> 6) & 14) and
            // onSizeChange from 24576 to 48 ((dirty >> 9) & 112), matching its first two
            // parameters.
            z97.e(brushSize, onSizeChange, new h84(1.0f, true), false, sizeRange, 0, null, null, null, composer, (dirty >> 6) & 14 | ((dirty >> 9) & 112), 488);
            p19.b(composer, q87.s(modifier, 12.0f));
            Modifier previewSize = q87.o(modifier, 24.0f);
            kn6 circleShape = ln6.a;
            Modifier previewClip = ms2.b(previewSize, circleShape);
            // The preview's outer circle uses de1.f when erasing and the chosen color otherwise.
            // The inner dot below swaps to de1.b versus de1.f, so the two differ while erasing.
            long previewColor = isEraser ? de1.f : color;
            gj3 backgroundShape = jh9.a;
            // A 1.0-wide border in the B color from the local colors is drawn around the clipped
            // circle.
            Modifier previewModifier = jy9.b(we5.c(previewClip, previewColor, backgroundShape), 1.0f, ((me1) composer.consume(localColors)).B, circleShape);
            du4 boxMeasurePolicy = tf0.d(nh2.y, false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            kl1 boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ad9.c(composer, previewModifier);
            if (composer.getApplier() == null) {
                sc9.f();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ql9.e(composer, setMeasurePolicy, boxMeasurePolicy);
            ql9.e(composer, setLocalMap, boxLocalMap);
            nh1.s(boxHashCode, composer, setCompositeKeyHash, composer, nodeCallback);
            ql9.e(composer, setModifier, boxMaterialized);
            // Brush preview dot scales with the brush size, at least 2
            float dotSize = brushSize / 100.0f * 20.0f;
            // For example, brushSize 50 gives 50 / 100 * 20 = 10; the maximum 100 gives 20, inside
            // the 24 preview; a size of 5 gives 1, raised to 2.
            tf0.a(we5.c(ms2.b(q87.o(modifier, dotSize < 2.0f ? 2.0f : dotSize), circleShape), isEraser ? de1.b : de1.f, backgroundShape), composer, 0);
            // The three endNode calls close the box, the row and then the column, in reverse of
            // the order they were opened; dropping one would leave the tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda that reruns this function with the original
        // arguments, so it can be redrawn later without its caller.
        ru6 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Function2 restartBlock = (composerArg, changedArg) -> DrawControls_sW7UJKQ$lambda$1(isEraser, color, brushSize, onColorChange, onSizeChange, $changed, (mk1) composerArg, (Integer) changedArg);
            ((hf6) restartScope).d = restartBlock;
        }
    }

    /**
     * The original $changed is reused with bit 0 forced on before passing through tw9.e; the i
     * argument passed in by the restart scope is ignored.
     */
    private static final Unit DrawControls_sW7UJKQ$lambda$1(boolean $isEraser, long $color, float $brushSize, Function1 $onColorChange, Function1 $onSizeChange, int $changed, mk1 c, int i) {
        DrawControls_sW7UJKQ($isEraser, $color, $brushSize, $onColorChange, $onSizeChange, c, tw9.e($changed | 1));
        return Unit.INSTANCE;
    }
}
