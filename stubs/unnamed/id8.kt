// Joins the given code's name for the Unit value to the library.
package unnamed

object id8 {
    val a = Unit
}
