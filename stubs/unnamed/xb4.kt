// Joins the given code's name for a lazy list item's layout info to the library.
package unnamed

typealias xb4 = androidx.compose.foundation.lazy.LazyListItemInfo
