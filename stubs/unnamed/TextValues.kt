// Joins the given code's names for Compose's text values (an annotated string, its builder and ranges, a
// text field's value and selection) to the library, as classes that Java can use too.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** An annotated string; [d] is its text. */
class gr(val value: AnnotatedString) : CharSequence by value {
    constructor(text: String) : this(AnnotatedString(text))

    /** Text with the string annotations that [dr.a] made. */
    constructor(text: String, annotations: List<Any?>) : this(
        AnnotatedString.Builder(text).apply {
            annotations.forEach { range ->
                range as AnnotatedString.Range<*>
                addStringAnnotation(range.tag, range.item as String, range.start, range.end)
            }
        }.toAnnotatedString()
    )

    @JvmField val d: String = value.text

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = gr(value.subSequence(startIndex, endIndex))

    override fun toString(): String = d
}

/** An annotated string's builder: [c] appends, [j] builds. */
class er {
    private val builder = AnnotatedString.Builder()

    fun c(text: CharSequence) {
        if (text is gr) builder.append(text.value) else builder.append(text.toString())
    }

    fun j(): gr = gr(builder.toAnnotatedString())
}

/** A string annotation's value. */
class rk7(val value: String)

/** A range being built; [a] closes it at the given end when it has none. */
class dr(private val start: Int, private val end: Int, private val item: Any?, private val tag: String) {
    fun a(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(if (item is rk7) item.value else item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** A text range, packed as start (high half) and end (low half). */
class sz7(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Int = 0

        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun of(range: TextRange): sz7 = sz7(og9.a(range.start, range.end))
    }
}

object og9 {
    @JvmStatic fun a(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object rw9 {
    @JvmStatic fun e(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object zk7 {
    @JvmStatic fun K(text: String): Boolean = text.isBlank()
}

/** A text field's value: text [a] and packed selection [b]. */
class ky7(@JvmField val a: gr, @JvmField val b: Long, val composition: Any?) {
    fun toTextFieldValue(): TextFieldValue = TextFieldValue(a.value, TextRange((b shr 32).toInt(), (b and 0xffffffffL).toInt()))

    companion object {
        /** A copy with new text and selection; the composition is dropped. */
        @JvmStatic fun a(value: ky7, text: gr, selection: Long, defaults: Int): ky7 = ky7(text, selection, null)

        @JvmStatic fun of(value: TextFieldValue): ky7 = ky7(gr(value.annotatedString), og9.a(value.selection.start, value.selection.end), null)
    }
}
