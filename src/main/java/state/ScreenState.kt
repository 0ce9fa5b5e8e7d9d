/*
 * The type parameter is covariant, so the states without data, typed Nothing, fit any
 * ScreenState<T>.
 */
package state

/**
 * State of a screen's request: still loading, loaded with its data, done with no data to show, or
 * failed with a message.
 */
sealed class ScreenState<out T>

object LoadingState : ScreenState<Nothing>()

data class LoadedState<T>(val data: T) : ScreenState<T>()

object CompleteState : ScreenState<Nothing>()

data class ErrorState(val message: String?, val error: Throwable? = null) : ScreenState<Nothing>()
