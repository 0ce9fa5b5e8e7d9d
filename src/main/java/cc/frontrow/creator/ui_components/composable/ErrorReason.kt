/*
 * Enumerates three error causes; appOfflineError is true only for NO_CONNECTION, and the
 * exhaustive when makes any new constant declare its own value.
 */
package cc.frontrow.creator.ui_components.composable

enum class ErrorReason {
    SERVER_ERROR,
    NO_CONNECTION,
    UNEXPECTED_ERROR,
    ;

    val appOfflineError: Boolean
        get() = when (this) {
            SERVER_ERROR,
            UNEXPECTED_ERROR,
            -> false

            NO_CONNECTION -> true
        }
}
