// Joins the given code's name for a lazy list's state to the library.
package unnamed

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
