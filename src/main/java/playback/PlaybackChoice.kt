package playback

/**
 * A player control action of the controls overlay (id 27 of its dispatcher).
 */
object PlaybackChoice
