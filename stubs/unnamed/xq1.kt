// Joins the given code's name for a coroutine store executor to the library.
package unnamed

typealias xq1<Intent, Action, State, Message, Label> = com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor<Intent, Action, State, Message, Label>
