// Joins the given code's name for a pager's state to the library.
package unnamed

typealias lp5 = androidx.compose.foundation.pager.PagerState
