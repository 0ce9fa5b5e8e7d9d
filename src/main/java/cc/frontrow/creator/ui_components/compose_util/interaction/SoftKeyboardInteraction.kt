/*
 * Extra interaction kinds that travel on an interaction source beside press and focus events.
 */
package cc.frontrow.creator.ui_components.compose_util.interaction

import androidx.compose.foundation.interaction.Interaction

/**
 * Asks an editor that collects its interaction source to show or hide the soft keyboard, next to
 * the focus interactions emitted on the same source.
 */
sealed interface SoftKeyboardInteraction : Interaction {
    /**
     * As data objects they can be matched with when or ==, and they print readable names.
     */
    data object ShowKeyboard : SoftKeyboardInteraction

    data object HideKeyboard : SoftKeyboardInteraction
}
