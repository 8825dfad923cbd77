/*
 * Records in the caller's shared map that the archive folder's first transition has finished, once
 * the archive view shows loaded content instead of the shimmer.
 */
package org.bravedex.presentation.features.chats.chatList


internal fun markFirstFolderTransitionCompleted(
    isArchivedView: Boolean,
    shouldAnimateFirstArchiveTransition: Boolean,
    hasArchivedLoadState: Boolean,
    showArchivedShimmer: Boolean,
    firstFolderTransitionCompleted: MutableMap<Int?, Boolean>
) {
    if (isArchivedView && shouldAnimateFirstArchiveTransition &&
        hasArchivedLoadState && !showArchivedShimmer
    ) {
        // -2 is the archive folder
        firstFolderTransitionCompleted.put(-2, true)
    }
}
