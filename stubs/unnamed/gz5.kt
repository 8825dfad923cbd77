// Joins the given code's name for a pointer input scope to the library.
package unnamed

typealias gz5 = androidx.compose.ui.input.pointer.PointerInputScope
