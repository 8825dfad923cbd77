// Joins the given code's name for a store factory to the library.
package unnamed

typealias jj7 = com.arkivanov.mvikotlin.core.store.StoreFactory
