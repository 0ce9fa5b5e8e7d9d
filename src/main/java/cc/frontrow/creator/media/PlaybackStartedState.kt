/*
 * Internal enum of three playback start states, usable only inside this module.
 */
package cc.frontrow.creator.media

internal enum class PlaybackStartedState { NOT_STARTED, READY_TO_START, STARTED }
