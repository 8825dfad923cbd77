/*
 * Replaces the selected range of a packed text field value with an emoji and returns a copy whose
 * cursor sits just after the inserted text. With a sticker, the sticker is also put into the
 * caller's inlineCustomEmojis map, so this call changes caller state, and the inserted text
 * carries a "custom_emoji" annotation whose value is the id as a string. Without a sticker the
 * text goes in plain. A blank emoji falls back to the sticker's own emoji and then to a fixed
 * default.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.bravedex.domain.models.StickerModel;

import androidx.compose.ui.text.TextRangeKt;

import unnamed.AnnotatedText;
import unnamed.AnnotatedTextBuilder;
import unnamed.AnnotationRange;
import unnamed.PackedTextFieldValue;
import unnamed.StringAnnotation;

public abstract class EmojiInsertUtils {
    public static final PackedTextFieldValue insertEmojiAtSelection(PackedTextFieldValue textFieldValue, String emoji, StickerModel sticker, Map<Long, StickerModel> inlineCustomEmojis) {
        AnnotatedText text = textFieldValue.text;
        long selection = textFieldValue.selection;
        // The selection is packed into one long, with the start in the high 32 bits and the end in
        // the low 32; a backward selection has the larger one first. The lower is clamped to
        // [0, length] and the higher to [lower, length]. With length 5 and selection (7, 2), the
        // range becomes (2, 5).
        int selectionStart = RangesKt.coerceIn(Math.min((int) (selection >> 32), (int) (selection & 0xffffffffL)), 0, text.text.length());
        int selectionEnd = RangesKt.coerceIn(Math.max((int) (selection >> 32), (int) (selection & 0xffffffffL)), selectionStart, text.text.length());
        AnnotatedText insertedText;
        if (sticker != null) {
            // The custom emoji id takes priority over the sticker id, so the map and the
            // annotation share one key; a later sticker with the same id replaces the earlier map
            // entry.
            Long customEmojiId = sticker.getCustomEmojiId();
            long emojiId;
            if (customEmojiId != null) {
                emojiId = customEmojiId;
            } else {
                emojiId = sticker.getId();
            }
            inlineCustomEmojis.put(emojiId, sticker);
            if (StringsKt.isBlank(emoji)) {
                emoji = sticker.getEmoji();
                if (StringsKt.isBlank(emoji)) {
                    emoji = "\ud83d\ude42";
                }
            }
            // The inserted emoji carries a "custom_emoji" annotation holding the emoji id
            StringBuilder builder = new StringBuilder(16);
            ArrayList<AnnotationRange> annotations = new ArrayList<>();
            builder.append(emoji);
            String idText = String.valueOf(emojiId);
            int length = emoji.length();
            annotations.add(new AnnotationRange(0, length, new StringAnnotation(idText), "custom_emoji"));
            String builtText = builder.toString();
            ArrayList<Object> finishedAnnotations = new ArrayList<>(annotations.size());
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                // Each range is finished against the built text length, so the single annotation
                // spans the emoji from 0 to its UTF-16 length.
                finishedAnnotations.add(annotations.get(i).toRange(builder.length()));
            }
            insertedText = new AnnotatedText(builtText, finishedAnnotations);
        } else {
            insertedText = new AnnotatedText(StringsKt.isBlank(emoji) ? "\ud83d\ude42" : emoji);
        }
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
        // Only the characters between selectionStart and selectionEnd are dropped; the prefix and
        // suffix keep their order around the inserted text.
        builder.append(text.subSequence(0, selectionStart));
        builder.append(insertedText);
        builder.append(text.subSequence(selectionEnd, text.text.length()));
        AnnotatedText newText = builder.toAnnotatedText();
        // The cursor lands after the insertion: with range (2, 5) and a two-unit emoji, cursor = 2
        // + 2 = 4, and the collapsed range (4, 4) replaces the old selection.
        int cursor = selectionStart + insertedText.text.length();
        long newSelection = TextRangeKt.TextRange(cursor, cursor);
        return PackedTextFieldValue.copy(textFieldValue, newText, newSelection, 4);
    }
}
