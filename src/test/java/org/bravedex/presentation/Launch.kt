/*
 * Runs a scripted session against MainActivity: run parses the steps property and performs each
 * step through the compose test rule. Before the first step and after every one, print lets the
 * main looper advance, then walks every semantics root depth first and prints its text and
 * editable text. Once the steps are done, the activity's decor view is drawn into an ARGB bitmap
 * on the UI thread and written as a PNG to the path in the shot property.
 */
package org.bravedex.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import android.os.Looper
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs MainActivity under Robolectric, applies the steps given in
 * -Dsteps (`tap=Alice;longpress=Bob;type=hello;back`), prints the screen's text after each and
 * saves a PNG of the screen after the last one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        print("start")
        // Steps are split on ';', trimmed and blanks dropped, so "tap=Alice; ;back" yields two
        // steps.
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Appending "" gives a bare verb an empty argument, so "back" becomes back with "",
            // while limit = 2 keeps later '=' signs in the argument, so "type=a=b" types "a=b".
            val (verb, arg) = (step.split('=', limit = 2) + "").let { it[0] to it[1] }
            // tap and longpress act on the first node whose text contains the argument; type needs
            // exactly one node that accepts text input; any other verb stops the run with an
            // error.
            when (verb) {
                "tap" -> compose.onAllNodesWithText(arg, substring = true).onFirst().performClick()
                "longpress" -> compose.onAllNodesWithText(arg, substring = true).onFirst().performTouchInput { longClick() }
                "type" -> compose.onNode(hasSetTextAction()).performTextInput(arg)
                "back" -> compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
                else -> error("unknown step $step")
            }
            print(step)
        }
        val root = compose.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode lets draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        val out = File(System.getProperty("shot", "screen.png")).absoluteFile
        // PNG is lossless, so the quality argument 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen saved to $out")
    }

    private fun print(step: String) {
        // lets debounces and animations run out, as a person would wait before reading the screen
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        compose.waitForIdle()
        println("== after $step")
        fun walk(node: SemanticsNode) {
            // Collects both plain text entries and an editing field's current text; blank ones are
            // skipped when printing.
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            texts.filter { it.isNotBlank() }.forEach { println("  $it") }
            node.children.forEach(::walk)
        }
        // menus and dialogs are roots of their own
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    }
}
