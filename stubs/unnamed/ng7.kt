// Joins the given code's name for a state flow to the library.
package unnamed

typealias ng7<T> = kotlinx.coroutines.flow.StateFlow<T>
