// Joins the given code's name for a three-argument function to the library.
package unnamed

typealias ba3 = Function3<Any?, Any?, Any?, Any?>
