/*
 * Records in the shared map that a folder's first transition has finished.
 */
package org.bravedex.presentation.features.chats.chatList

internal fun markFirstFolderTransition(
    shouldAnimateFirstFolderTransition: Boolean,
    hasFolderLoadState: Boolean,
    showFolderShimmer: Boolean,
    firstFolderTransitionCompleted: MutableMap<Int?, Boolean>,
    folderId: Int?,
) {
    // This is set only once load state exists and the shimmer is hidden; the map only ever gets
    // true written here.
    if (shouldAnimateFirstFolderTransition && hasFolderLoadState && !showFolderShimmer) firstFolderTransitionCompleted[folderId] =
        true
}
