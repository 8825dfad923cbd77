// Joins the given code's name for a float state to Compose's.
package unnamed

typealias FloatStateHolder = androidx.compose.runtime.MutableFloatState
