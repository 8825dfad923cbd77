package org.bravedex.domain.models

/** A chat folder: null is the main list, -2 the archive, others are the user's own. */
data class FolderModel(val id: Int?, val title: String)
