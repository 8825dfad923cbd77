// Joins the given code's name for a modifier to the library.
package unnamed

typealias a55 = androidx.compose.ui.Modifier
