// Joins the given code's name for a two-argument function to the library.
package unnamed

typealias z93 = Function2<Any?, Any?, Any?>
