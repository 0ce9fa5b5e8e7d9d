/*
 * Adapts a zero-argument action to a one-argument callback: the argument is only type-checked by a
 * cast and never used, and action runs after the check.
 */
package signup

import androidx.compose.foundation.text.KeyboardActionScope

// Runs [action] for any of several callback shapes; [variant] selects the expected argument type.
class KeyboardActionHandler(
    val action: () -> Any?,
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * A failed cast throws before action runs, so variant must match the caller's argument type;
     * Throwable? accepts null, but String and KeyboardActionScope do not.
     */
    override fun invoke(value: Any?): Any? {
        // Variants 0 to 9 drop action's result and return Unit; any other variant returns what
        // action returns, without any cast.
        return when (variant) {
            0 -> {
                value as KeyboardActionScope
                action()
                Unit
            }
            1 -> {
                value as KeyboardActionScope
                action()
                Unit
            }
            2 -> {
                value as KeyboardActionScope
                action()
                Unit
            }
            3 -> {
                value as KeyboardActionScope
                action()
                Unit
            }
            4 -> {
                value as KeyboardActionScope
                action()
                Unit
            }
            5 -> {
                value as Boolean
                action()
                Unit
            }
            6 -> {
                value as Throwable?
                action()
                Unit
            }
            7 -> {
                value as String
                action()
                Unit
            }
            8 -> {
                value as String
                action()
                Unit
            }
            9 -> {
                value as Throwable?
                action()
                Unit
            }
            else -> action()
        }
    }
}
