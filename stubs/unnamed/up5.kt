// Joins the given code's name for a pair to the library.
package unnamed

typealias up5<A, B> = Pair<A, B>
