// Joins the given code's name for an integer size to the library.
package unnamed

typealias jw3 = androidx.compose.ui.unit.IntSize
