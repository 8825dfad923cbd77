// Joins the given code's name for a flow to the library.
package unnamed

typealias hz2<T> = kotlinx.coroutines.flow.Flow<T>
