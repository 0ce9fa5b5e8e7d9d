/*
 * Builds, saves and remembers text input states for Compose forms. createInputState maps each
 * TextInputType to a state class and mode. SAVER keeps the value, type name and enabled flag, and
 * rebuilds the state through createInputState. rememberInputState creates the state once per
 * saveable slot and then copies the caller's enabled, focused and validationLabel into it on every
 * composition.
 */
package app.input.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.components.designsystem.input.state.TextInputType

object TextInputStates {

    fun createInputState(
        hint: AnnotatedString?,
        error: AnnotatedString?,
        inputType: TextInputType,
        value: String,
        focusChanged: Boolean,
        touched: Boolean,
        visible: Boolean,
        enabled: Boolean,
    ): TextInputState {
        // Because this when is used as an expression, it has to cover every TextInputType entry,
        // so a new entry needs a branch here before the code compiles.
        val state = when (inputType) {
            TextInputType.BIRTHDAY -> {
                RuleBasedTextInputState(
                    label = hint,
                    hint = error,
                    inputType = TextInputType.BIRTHDAY,
                    value = value,
                    focused = focusChanged,
                    valid = touched,
                    visible = visible,
                    enabled = true,
                    mode = 0,
                )
            }

            // Both password types share one class, and verify is true only for CONFIRM_PASSWORD.
            TextInputType.PASSWORD, TextInputType.CONFIRM_PASSWORD -> {
                PasswordInputState(
                    label = hint,
                    hint = error,
                    value = value,
                    focused = focusChanged,
                    valid = touched,
                    visible = visible,
                    verify = inputType == TextInputType.CONFIRM_PASSWORD,
                )
            }

            TextInputType.EMAIL -> {
                RuleBasedTextInputState(
                    label = hint,
                    hint = error,
                    inputType = TextInputType.EMAIL,
                    value = value,
                    focused = focusChanged,
                    valid = touched,
                    visible = visible,
                    enabled = true,
                    mode = 2,
                )
            }

            // Mode 3 has no branch of its own in RuleBasedTextInputState, so it falls to that
            // class's else branch, which applies the user-name rules.
            TextInputType.USER_NAME -> {
                RuleBasedTextInputState(
                    label = hint,
                    hint = error,
                    inputType = TextInputType.USER_NAME,
                    value = value,
                    focused = focusChanged,
                    valid = touched,
                    visible = visible,
                    enabled = true,
                    mode = 3,
                )
            }

            TextInputType.PHONE -> {
                PhoneInputState(
                    hint = hint,
                    error = error,
                    typePhone = TextInputType.PHONE,
                    value = value,
                    focusChanged = focusChanged,
                    touched = touched,
                    visible = visible,
                    enabled = true,
                )
            }

            // Mode 1 adds no check and no filtering.
            TextInputType.DEFAULT -> {
                RuleBasedTextInputState(
                    label = hint,
                    hint = error,
                    inputType = TextInputType.DEFAULT,
                    value = value,
                    focused = focusChanged,
                    valid = touched,
                    visible = visible,
                    enabled = true,
                    mode = 1,
                )
            }
        }
        // Each branch builds its state with a fixed enabled flag (true here, false inside
        // PasswordInputState), so the requested flag is applied afterward; without this line every
        // field would ignore the enabled argument.
        state.enabledState.value = enabled
        return state
    }

    /**
     * Hint, error and touched are not saved, so a restored state starts without them until the
     * side effect in rememberInputState sets error and touched again on the next composition. The
     * type is stored by name and read back with valueOf, which throws if the name no longer
     * matches an entry.
     */
    val SAVER: Saver<TextInputState, List<Any>> =
        Saver(
            save = { listOf(it.value, it.inputType.name, it.enabled) },
            restore = { saved ->
                createInputState(
                    hint = null,
                    error = null,
                    inputType = TextInputType.valueOf(saved[1] as String),
                    value = saved[0] as String,
                    focusChanged = false,
                    touched = false,
                    visible = true,
                    enabled = saved[2] as Boolean,
                )
            },
        )

    @Composable
    fun rememberInputState(
        value: String = "",
        focused: Boolean = false,
        validationLabel: AnnotatedString? = null,
        enabled: Boolean = true,
        inputType: TextInputType,
    ): TextInputState {
        // inputType, like value, is read only when the state is first created; a later change to
        // either keeps the existing state and its class.
        val state = rememberSaveable(saver = SAVER) {
            createInputState(
                hint = null,
                error = null,
                value = value,
                inputType = inputType,
                focusChanged = false,
                touched = false,
                visible = true,
                enabled = enabled,
            )
        }

        // Runs after every successful composition, pushing the current enabled, focused and validationLabel
        // arguments into the remembered state. These three therefore track the caller, unlike
        // value.
        SideEffect {
            state.enabledState.value = enabled
            // With focused false, showHint stays false even when a validationLabel is given, since
            // showHint needs touched as well as a non-null error.
            state.touched.value = focused
            state.error.value = validationLabel
        }

        return state
    }
}
