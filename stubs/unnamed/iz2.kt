// Joins the given code's name for a flow collector to the library.
package unnamed

typealias iz2<T> = kotlinx.coroutines.flow.FlowCollector<T>
