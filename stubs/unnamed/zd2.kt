// Joins the given code's name for a draw scope to the library.
package unnamed

typealias zd2 = androidx.compose.ui.graphics.drawscope.DrawScope
