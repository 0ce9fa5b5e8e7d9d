package app.input.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.AnnotatedString

/**
 * Manages and preserves the state of a [RequiredCheckboxState] across compositions
 * and configuration changes using [rememberSaveable].
 */
object RequiredCheckboxStates {
    /**
     * Saves only the checked flag, plain label text and required flag. Label styling, hint and
     * focus are not kept, so after restore the label is plain text, the hint is null and the box
     * is visible.
     */
    val SAVER: Saver<RequiredCheckboxState, List<Any>> =
        Saver(
            save = { listOf(it.getChecked(), it.label.text, it.required) },
            restore = { saved ->
                RequiredCheckboxState(
                    checked = saved[0] as Boolean,
                    label = AnnotatedString(saved[1] as String),
                    focusChanged = false,
                    hint = null,
                    visible = true,
                    required = saved[2] as Boolean,
                )
            },
        )

    /**
     * Creates and remembers an unchecked [RequiredCheckboxState] across compositions and
     * configuration changes.
     *
     * @param label The checkbox's label.
     * @param required Whether the checkbox has to be checked to pass validation.
     * @return A [RequiredCheckboxState] instance to manage the checkbox's value and state.
     */
    @Composable
    fun rememberRequiredCheckbox(
        label: String,
        required: Boolean = false,
    ): RequiredCheckboxState =
        rememberSaveable(saver = SAVER) {
            // The initial value is used only on first composition. Later changes to label or
            // required are ignored while the saved state exists.
            RequiredCheckboxState(
                checked = false,
                label = AnnotatedString(label),
                focusChanged = false,
                hint = null,
                visible = true,
                required = required,
            )
        }
}
