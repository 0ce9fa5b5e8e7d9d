/*
 * Renders a Material 3 outlined text field whose text, enabled flag, error, hint and masking all
 * come from a TextInputState. Each edit goes first to the state and then to the caller's callback.
 * The field shows only state.value, so typed text appears once the state holds it. Below the field
 * sits an error line, a hint line or nothing. The plain overload wraps the ColumnScope overload in
 * a full-width Column. Two palettes are offered, one with fixed neutral colours and one following
 * the theme's onBackground.
 */
package cc.frontrow.creator.ui_components.composable.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.composable.input.state.TextInputState
import cc.frontrow.creator.ui_components.composable.input.state.TextInputType
import cc.frontrow.creator.ui_components.composable.input.state.rememberTextInputState
import cc.frontrow.creator.ui_components.theme.accent02
import cc.frontrow.creator.ui_components.theme.neutral150
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral06

@Composable
fun CreatorTextField(
    modifier: Modifier = Modifier,
    state: TextInputState,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onErrorClick: () -> Unit = CreatorTextFieldCreatorTextFieldClosure,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = lightBackgroundColors(),
    onValueChange: (String) -> Unit = CreatorTextFieldCreatorTextFieldClosure2,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = 1,
) {
    // The caller's modifier is passed to the text field, not to this Column, which always fills
    // the width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The arguments are positional and follow the ColumnScope overload's parameter order,
        // where placeholder comes after interactionSource. Reordering either parameter list
        // without updating this call would shift arguments into the wrong slots.
        CreatorTextField(
            modifier,
            state,
            label,
            keyboardOptions,
            keyboardActions,
            onErrorClick,
            leadingIcon,
            trailingIcon,
            visualTransformation,
            colors,
            onValueChange,
            interactionSource,
            placeholder,
            maxLines,
        )
    }
}

@Composable
fun ColumnScope.CreatorTextField(
    modifier: Modifier = Modifier,
    state: TextInputState,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onErrorClick: () -> Unit = CreatorTextFieldCreatorTextFieldClosure6,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = lightBackgroundColors(),
    onValueChange: (String) -> Unit = CreatorTextFieldCreatorTextFieldClosure7,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: @Composable (() -> Unit)? = null,
    maxLines: Int = 1,
) {
    val value = state.value
    // A single line is used only when maxLines is exactly 1. For example, maxLines = 3 gives a
    // multi-line field of up to three lines.
    val singleLine = maxLines == 1

    val textStyle = MaterialTheme.typography.bodyMedium
    val isError = state.isError

    // Input is masked unless the state marks it visible
    val transformation = if (state.inputVisible) {
        visualTransformation
    } else {
        PasswordVisualTransformation()
    }

    // The error icon replaces the trailing icon while in error
    val trailing = if (state.isError) errorIcon else trailingIcon
    val enabled = state.isEnabled

    val shape = MaterialTheme.shapes.small

    // The lambda is remembered per state and callback, so the field gets the same instance across
    // recompositions. The state is updated before the caller is told.
    val handleValueChange = remember(state, onValueChange) {
        { it: String ->
            state.onValueChange(it)
            onValueChange(it)
        }
    }

    // isError comes from the state, so the error border, label colour and trailing error icon all
    // switch on and off together.
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = handleValueChange,
        enabled = enabled,
        textStyle = textStyle,
        label = {
            Label(label)
        },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailing,
        isError = isError,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )

    // An error takes precedence over a hint, so a hint is hidden while the state is in error. Only
    // the error line forwards taps to onErrorClick. The hint line keeps BottomText's default click
    // handler.
    if (state.isError) {
        BottomText(
            isError = true,
            text = state.error,
            onClick = onErrorClick,
        )
    } else if (state.showHint) {
        BottomText(
            isError = false,
            text = state.hint,
        )
    }
}

/**
 * A single shared lambda is used for every field, tinted with the same accent colour as the error
 * border and error text.
 */
private val errorIcon: (@Composable () -> Unit) = {
    Icon(
        imageVector = Icons.Filled.Error,
        contentDescription = "Error",
        tint = MaterialTheme.colorScheme.accent02,
    )
}

/**
 * This icon holds no visibility state itself. The caller passes the current flag and a toggle, so
 * it can be wired to the same state that drives masking. Used as a trailingIcon, it is replaced by
 * the error icon while the field is in error.
 */
@Composable
fun ToggleVisibilityIcon(
    inputVisible: Boolean,
    onToggleVisibility: () -> Unit = CreatorTextFieldToggleVisibilityIconClosure,
    tint: Color = MaterialTheme.colorScheme.neutral500,
) {
    IconButton(onClick = onToggleVisibility) {
        Icon(
            imageVector = if (inputVisible) {
                Icons.Filled.Visibility
            } else {
                Icons.Filled.VisibilityOff
            },
            contentDescription = if (inputVisible) "Hide password" else "Show password",
            tint = tint,
        )
    }
}

/**
 * This uses the same bodyMedium style as the field text and label, so placeholder and input line
 * up visually.
 */
@Composable
fun InputPlaceholder(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun Label(text: String) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium)
}

/**
 * The line is tappable but shows no ripple, because indication is null. A null text renders as an
 * empty string, so the 16dp minimum height still reserves space.
 */
@Composable
private fun BottomText(
    isError: Boolean,
    text: AnnotatedString?,
    onClick: () -> Unit = CreatorTextFieldBottomTextClosure,
) {
    // The 4dp top padding separates the line from the field's outline. The minimum height keeps
    // short or empty text from collapsing the row.
    val modifier = Modifier
        .padding(top = 4.dp)
        .heightIn(min = 16.dp)
        .fillMaxWidth()

    // The interaction source is remembered so the clickable keeps one source across recompositions
    // instead of getting a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() },
    )
    Text(
        modifier = clickableModifier,
        text = text ?: AnnotatedString(""),
        style = MaterialTheme.typography.labelLarge
            .copy(
                color = if (isError) {
                    MaterialTheme.colorScheme.accent02
                } else {
                    MaterialTheme.colorScheme.neutral06
                },
            ),
    )
}

/**
 * This palette uses fixed neutral colours that do not follow the theme's background colours. In
 * error, only the border and label turn accent02, while the text, cursor and prefix stay
 * neutral500. Unfocused and disabled borders share neutral150.
 */
@Composable
fun lightBackgroundColors(): TextFieldColors {
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.neutral500,
        unfocusedTextColor = MaterialTheme.colorScheme.neutral500,
        disabledTextColor = MaterialTheme.colorScheme.neutral500,
        errorTextColor = MaterialTheme.colorScheme.neutral500,
        cursorColor = MaterialTheme.colorScheme.neutral500,
        errorCursorColor = MaterialTheme.colorScheme.neutral500,
        focusedBorderColor = MaterialTheme.colorScheme.neutral500,
        unfocusedBorderColor = MaterialTheme.colorScheme.neutral150,
        disabledBorderColor = MaterialTheme.colorScheme.neutral150,
        errorBorderColor = MaterialTheme.colorScheme.accent02,
        focusedLabelColor = MaterialTheme.colorScheme.neutral400,
        unfocusedLabelColor = MaterialTheme.colorScheme.neutral400,
        disabledLabelColor = MaterialTheme.colorScheme.neutral400,
        errorLabelColor = MaterialTheme.colorScheme.accent02,
        focusedPrefixColor = MaterialTheme.colorScheme.neutral500,
        unfocusedPrefixColor = MaterialTheme.colorScheme.neutral500,
        disabledPrefixColor = MaterialTheme.colorScheme.neutral500,
        errorPrefixColor = MaterialTheme.colorScheme.neutral500,
    )
}

/**
 * This palette follows onBackground, so text and borders adapt to the theme's background. Labels
 * are drawn at 90% alpha. Disabled text, border and label use neutral400, so a disabled field
 * looks different from an unfocused one.
 */
@Composable
fun themeColors(): TextFieldColors {
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.onBackground,
        unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
        disabledTextColor = MaterialTheme.colorScheme.neutral400,
        errorTextColor = MaterialTheme.colorScheme.onBackground,
        cursorColor = MaterialTheme.colorScheme.onBackground,
        errorCursorColor = MaterialTheme.colorScheme.onBackground,
        focusedBorderColor = MaterialTheme.colorScheme.onBackground,
        unfocusedBorderColor = MaterialTheme.colorScheme.neutral150,
        disabledBorderColor = MaterialTheme.colorScheme.neutral400,
        errorBorderColor = MaterialTheme.colorScheme.accent02,
        focusedLabelColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.9f),
        unfocusedLabelColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.9f),
        disabledLabelColor = MaterialTheme.colorScheme.neutral400,
        errorLabelColor = MaterialTheme.colorScheme.accent02,
        focusedPrefixColor = MaterialTheme.colorScheme.onBackground,
        unfocusedPrefixColor = MaterialTheme.colorScheme.onBackground,
        disabledPrefixColor = MaterialTheme.colorScheme.onBackground,
        errorPrefixColor = MaterialTheme.colorScheme.onBackground,
    )
}

/**
 * This preview renders an email field using the default light palette and the state's default
 * flags, with padding on the field itself.
 */
@Preview
@Composable
private fun CreatorTextInputPreview() {
    CreatorTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        state = rememberTextInputState(
            inputType = TextInputType.EMAIL,
        ),
        label = "Email address",
    )
}
