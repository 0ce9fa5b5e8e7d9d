package playback

/**
 * A player control action of the controls overlay (id 29 of its dispatcher).
 */
object PlaybackRequest
