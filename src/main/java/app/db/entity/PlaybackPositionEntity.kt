package app.db.entity

/**
 * Stores a saved playback position keyed by contentId.
 */
data class PlaybackPositionEntity(
    val contentId: String,
    val playbackPosition: Long
)
