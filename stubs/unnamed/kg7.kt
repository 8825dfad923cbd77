// Joins the given code's name for a read-only Compose state to the library.
package unnamed

typealias kg7 = androidx.compose.runtime.State<*>
