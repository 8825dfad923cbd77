// Joins the given code's name for a store reducer to the library.
package unnamed

typealias gh6<State, Message> = com.arkivanov.mvikotlin.core.store.Reducer<State, Message>
