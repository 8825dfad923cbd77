// Compose's text values (an annotated string, its builder and ranges, a text field's value and selection) as
// classes that Java can use too: the library's take their ranges as packed value classes.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** An annotated string and its [text]. */
class AnnotatedText(val value: AnnotatedString) : CharSequence by value {
    constructor(text: String) : this(AnnotatedString(text))

    /** Text with the string annotations that [AnnotationRange.toRange] made. */
    constructor(text: String, annotations: List<Any?>) : this(
        AnnotatedString.Builder(text).apply {
            annotations.forEach { range ->
                range as AnnotatedString.Range<*>
                addStringAnnotation(range.tag, range.item as String, range.start, range.end)
            }
        }.toAnnotatedString()
    )

    @JvmField val text: String = value.text

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = AnnotatedText(value.subSequence(startIndex, endIndex))

    override fun toString(): String = text
}

/** An annotated string's builder. */
class AnnotatedTextBuilder {
    private val builder = AnnotatedString.Builder()

    fun append(text: CharSequence) {
        if (text is AnnotatedText) builder.append(text.value) else builder.append(text.toString())
    }

    fun toAnnotatedText(): AnnotatedText = AnnotatedText(builder.toAnnotatedString())
}

/** A string annotation's value. */
class StringAnnotation(val value: String)

/** A range being built; [toRange] closes it at the given end when it has none. */
class AnnotationRange(private val start: Int, private val end: Int, private val item: Any?, private val tag: String) {
    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(if (item is StringAnnotation) item.value else item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** A text range, packed as start (high half) and end (low half). */
class PackedTextRange(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun of(range: TextRange): PackedTextRange = PackedTextRange(pack(range.start, range.end))
    }
}

private fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** A text field's value: its text and packed selection. */
class PackedTextFieldValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long, val composition: Any?) {
    fun toTextFieldValue(): TextFieldValue = TextFieldValue(text.value, TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()))

    companion object {
        /** A copy with new text and selection; the composition is dropped. */
        @JvmStatic fun copy(value: PackedTextFieldValue, text: AnnotatedText, selection: Long, defaults: Int): PackedTextFieldValue =
            PackedTextFieldValue(text, selection, null)

        @JvmStatic fun of(value: TextFieldValue): PackedTextFieldValue =
            PackedTextFieldValue(AnnotatedText(value.annotatedString), pack(value.selection.start, value.selection.end), null)
    }
}
