// The given code's name for the Unit value, which its Java files read as a static field: a value of its own
// that stands for Unit wherever a function's result is not used.
package unnamed

object id8 {
    @JvmField
    val a: id8 = this
}
