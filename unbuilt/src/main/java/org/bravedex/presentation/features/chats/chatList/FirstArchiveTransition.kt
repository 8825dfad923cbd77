package org.bravedex.presentation.features.chats.chatList

import unnamed.lc7

private fun markFirstFolderTransitionCompleted(
    isArchivedView: Boolean,
    shouldAnimateFirstArchiveTransition: Boolean,
    hasArchivedLoadState: Boolean,
    showArchivedShimmer: Boolean,
    firstFolderTransitionCompleted: lc7
) {
    // Recorded only in the archive view with a load state and no shimmer; otherwise left
    // untouched.
    if (isArchivedView && shouldAnimateFirstArchiveTransition &&
        hasArchivedLoadState && !showArchivedShimmer
    ) {
        // -2 is the archive folder
        firstFolderTransitionCompleted.put(-2, true)
    }
}
