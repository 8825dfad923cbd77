// Joins the given code's name for a disposable effect's result to the library.
package unnamed

typealias DisposableResult = androidx.compose.runtime.DisposableEffectResult
