/*
 * Opens MainActivity on the seeded data and checks, only by the text on screen, which chats appear
 * in the main folder at start.
 */
package org.bravedex.presentation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * assertExists passes only when a matching node is in the semantics tree, so these rows must
     * be composed, not just present in the data.
     */
    @Test fun startShowsTheSeededMainFolder() {
        compose.onNodeWithText("Alice").assertExists()
        compose.onNodeWithText("See you there").assertExists()
        compose.onNodeWithText("Project team").assertExists()
        // archived chats and chats the user is not in stay out of the main folder
        compose.onNodeWithText("Old newsletter").assertDoesNotExist()
        compose.onNodeWithText("Hiking club").assertDoesNotExist()
    }
}
