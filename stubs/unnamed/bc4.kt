// Joins the given code's name for a lazy list's state to the library.
package unnamed

typealias bc4 = androidx.compose.foundation.lazy.LazyListState
