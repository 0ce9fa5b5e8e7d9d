/*
 * Models a request's progress as three sealed cases that a when can match exhaustively.
 */
package cc.frontrow.creator.ui.common

/**
 * State of one request a screen makes: still running, done with its value, or failed with the cause
 * (shown to the user through exceptionToMessage).
 */
sealed class ScreenState<out T> {
    object IsLoading : ScreenState<Nothing>()

    data class Success<T>(val value: T) : ScreenState<T>()

    data class Error(val message: String, val cause: Throwable) : ScreenState<Nothing>()
}

/**
 * Works on a nullable receiver, so a null state gives false without needing a safe call.
 */
fun ScreenState<*>?.isLoading(): Boolean = this is ScreenState.IsLoading
