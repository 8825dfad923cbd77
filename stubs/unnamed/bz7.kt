// Joins the given code's name for a text layout result to the library.
package unnamed

typealias bz7 = androidx.compose.ui.text.TextLayoutResult
