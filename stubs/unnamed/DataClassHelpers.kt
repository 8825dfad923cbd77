// The given Java classes' equality and hash helpers (the compiled form of data classes), written for them.
@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.graphics.Color

object EqualityUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

object HashUtils {
    @JvmStatic fun hashWithString(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun hashWithDouble(value: Double, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}

object IntHashUtils {
    @JvmStatic fun hashWithInt(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}

object DataUtils {
    @JvmStatic fun hashWithBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix
}

object DataClassUtils {
    @JvmStatic fun hashWithList(acc: Int, multiplier: Int, value: List<*>?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}

/** The given code's name for areEqual. */
object gy3 {
    @JvmStatic fun d(a: Any?, b: Any?): Boolean = a == b
}

object j58 {
    @JvmStatic fun b(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}

object pq1 {
    @JvmStatic fun a(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun m(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()
}

/** The marker of a constructor's default-argument overload. */
class uz1 private constructor()

/** A Compose colour, boxed; its statics compare and print packed colours. */
class de1(val value: Long) {
    companion object {
        /** Gray. */
        @JvmField val d: Long = Color.Gray.value.toLong()

        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun i(value: Long): String = Color(value.toULong()).toString()
    }
}

/** A drawing path: Compose's. */
interface xr5 : androidx.compose.ui.graphics.Path

/** An enum's entries. */
interface EntryList<E> : List<E>

class ArrayEntryList<E>(entries: Array<E>) : EntryList<E>, List<E> by entries.asList()
