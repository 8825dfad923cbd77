// Joins the given code's name for a long state to the library.
package unnamed

typealias z85 = androidx.compose.runtime.MutableLongState
