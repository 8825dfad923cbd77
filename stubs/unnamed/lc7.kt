// Joins the given code's name for a snapshot state map to the library.
package unnamed

typealias lc7 = androidx.compose.runtime.snapshots.SnapshotStateMap<Long, Unit>
