package org.bravedex.presentation.features.chats.currentChat

/** Files whose download the user stopped: they are not fetched again until the user asks. */
object AutoDownloadSuppression {
    private val suppressed = HashSet<Int>()

    @Synchronized
    fun suppress(fileId: Int) {
        suppressed += fileId
    }

    @Synchronized
    fun clear(fileId: Int) {
        suppressed -= fileId
    }

    @Synchronized
    fun isSuppressed(fileId: Int): Boolean = fileId in suppressed
}
