// Joins the given code's name for a one-argument function to the library.
package unnamed

typealias l93 = Function1<Any?, Any?>
