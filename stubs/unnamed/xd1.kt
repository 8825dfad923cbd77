// Joins the given code's name for the list helpers it calls to the library.
package unnamed

object xd1 {
    fun <T> U(list: List<T>): T = list.first()
}
