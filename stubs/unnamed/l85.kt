// Joins the given code's name for a float state to the library.
package unnamed

typealias l85 = androidx.compose.runtime.MutableFloatState
