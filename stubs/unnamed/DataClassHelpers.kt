// The given Java classes' equality and hash helpers (the compiled form of data classes), written for them.
@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.graphics.Color

object HashUtils {
    @JvmStatic fun hashWithString(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun hashWithDouble(value: Double, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun hashWithFloat(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun hashWithLong(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}

object IntHashUtils {
    @JvmStatic fun hashWithInt(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}

object DataUtils {
    @JvmStatic fun hashWithBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}

object DataClassUtils {
    @JvmStatic fun hashWithList(acc: Int, multiplier: Int, value: List<*>?): Int = (acc + (value?.hashCode() ?: 0)) * multiplier
}

/** A Compose colour, boxed; [i] prints a packed colour. */
class de1(val value: Long) {
    companion object {
        @JvmStatic fun i(value: Long): String = Color(value.toULong()).toString()
    }
}
