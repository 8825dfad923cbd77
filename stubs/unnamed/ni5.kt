// Joins the given code's name for an offset to the library.
package unnamed

typealias ni5 = androidx.compose.ui.geometry.Offset
