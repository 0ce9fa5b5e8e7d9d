package playback

/**
 * A player control action of the controls overlay (id 26 of its dispatcher).
 */
object PlaybackOption
