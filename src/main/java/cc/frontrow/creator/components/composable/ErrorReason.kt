/*
 * Classifies errors; only NO_CONNECTION counts as an offline error.
 */
package cc.frontrow.creator.components.composable

enum class ErrorReason {
    SERVER_ERROR,
    NO_CONNECTION,
    UNEXPECTED_ERROR;

    val appOfflineError: Boolean
        get() = this == NO_CONNECTION
}
