// Joins the given code's name for a store to the library.
package unnamed

typealias ij7<Intent, State, Label> = com.arkivanov.mvikotlin.core.store.Store<Intent, State, Label>
