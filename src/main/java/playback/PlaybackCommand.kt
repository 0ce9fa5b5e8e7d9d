package playback

/**
 * A player control action of the controls overlay (id 28 of its dispatcher).
 */
object PlaybackCommand
