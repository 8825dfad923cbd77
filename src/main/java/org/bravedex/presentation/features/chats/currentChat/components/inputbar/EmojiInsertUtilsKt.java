package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import java.util.ArrayList;
import java.util.Map;

import org.bravedex.domain.models.StickerModel;

import unnamed.dr;
import unnamed.er;
import unnamed.gr;
import unnamed.ky7;
import unnamed.og9;
import unnamed.rk7;
import unnamed.rw9;
import unnamed.sz7;
import unnamed.zk7;

public abstract class EmojiInsertUtilsKt {
    /**
     * Replaces the current selection with an emoji and returns a value whose cursor is collapsed
     * just after it.
     */
    public static final ky7 insertEmojiAtSelection(ky7 textFieldValue, String emoji, StickerModel sticker, Map<Long, StickerModel> inlineCustomEmojis) {
        gr text = textFieldValue.a;
        long selection = textFieldValue.b;
        int $this$coerceAtLeast$iv = sz7.c;
        // The selection is packed into one long, with the start in the high 32 bits and the end in
        // the low 32; a backward selection has the larger one first. The lower is clamped to
        // [0, length] and the higher to [lower, length]. With length 5 and selection (7, 2), the
        // range becomes (2, 5).
        int selectionStart = rw9.e(Math.min((int) (selection >> 32), (int) (selection & 0xffffffffL)), 0, text.d.length());
        int selectionEnd = rw9.e(Math.max((int) (selection >> 32), (int) (selection & 0xffffffffL)), selectionStart, text.d.length());
        gr insertedText;
        if (sticker != null) {
            Long customEmojiId = sticker.getCustomEmojiId();
            long emojiId;
            if (customEmojiId != null) {
                emojiId = customEmojiId;
            } else {
                emojiId = sticker.getId();
            }
            // The key is the custom emoji id when present, otherwise the sticker id. A later
            // insert with the same key replaces the earlier sticker.
            inlineCustomEmojis.put(emojiId, sticker);
            if (zk7.K(emoji)) {
                emoji = sticker.getEmoji();
                // Falls back first to the sticker's own emoji, then to a fixed emoji literal.
                if (zk7.K(emoji)) {
                    emoji = "\ud83d\ude42";
                }
            }
            // The inserted emoji carries a "custom_emoji" annotation holding the emoji id
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList<dr> annotations = new ArrayList<>();
            new ArrayList<>();
            builder.append(emoji);
            String idText = String.valueOf(emojiId);
            int length = emoji.length();
            // The annotation covers the whole inserted string and stores the id as decimal text.
            annotations.add(new dr(0, length, new rk7(idText), "custom_emoji"));
            String builtText = builder.toString();
            ArrayList<Object> finishedAnnotations = new ArrayList<>(annotations.size());
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                finishedAnnotations.add(annotations.get(i).a(builder.length()));
            }
            insertedText = new gr(builtText, finishedAnnotations);
        } else {
            insertedText = new gr(zk7.K(emoji) ? "\ud83d\ude42" : emoji);
        }
        er builder = new er();
        builder.c(text.subSequence(0, selectionStart));
        builder.c(insertedText);
        builder.c(text.subSequence(selectionEnd, text.d.length()));
        gr newText = builder.j();
        // For example, "hello" with selection (1, 3) and a two-char emoji gives "h" + emoji + "lo"
        // with the cursor at 3. All lengths are counted in UTF-16 chars.
        int cursor = selectionStart + insertedText.d.length();
        long newSelection = og9.a(cursor, cursor);
        return ky7.a(textFieldValue, newText, newSelection, 4);
    }
}
