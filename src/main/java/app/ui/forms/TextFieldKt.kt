/*
 * Builds themed Compose form text fields that are bound to a TextInputState. TextField reads the
 * text, error, visibility and enabled flags from the state, and writes each edit back to
 * state.text before it forwards the edit. Beneath the field it shows either the invalid reason or
 * the hint, using ClickableLabel. FormTextField wraps TextField in a full-width Column so it can
 * be used outside a ColumnScope. The two color builders give the field a primary palette or an
 * inverse palette, and ActionButton places ActionButtonContent inside an IconButton.
 */
package app.ui.forms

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
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.input.validation.TextInputState
import app.ui.theme.ThemeLocals

// Trailing icon shown while the field is in its error state
internal val DefaultContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
}

/**
 * Draws a small caption row under a field. A null text becomes an empty string, so the row still
 * takes at least 16dp of height. The click has no ripple because indication is null. With the
 * default no-op onClick, a tap does nothing.
 */
@Composable
internal fun ClickableLabel(
    modifier: Modifier,
    enabled: Boolean,
    text: AnnotatedString?,
    onClick: () -> Unit = {},
) {
    // The enabled flag only picks the text color: primary when true, disabled when false. The
    // field's own enabled state has no effect here.
    Text(
        modifier =
            modifier
                .padding(top = 4.dp)
                .heightIn(min = 16.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                ),
        text = text ?: AnnotatedString(""),
        style =
            ThemeLocals.typography.current.body.small.copy(
                color = if (enabled) ThemeLocals.colors.current.text.primary else ThemeLocals.colors.current.text.disabled,
            ),
    )
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column, where the caption stacks
 * below the field. The default interactionSource is remembered at each call site, so it survives
 * recomposition.
 */
@Composable
internal fun ColumnScope.TextField(
    modifier: Modifier,
    labelModifier: Modifier = Modifier,
    state: TextInputState,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onErrorClick: () -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = defaultTextFieldColors(),
    onValueChange: (String) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
) {
    // The field is single-line only when maxLines is exactly 1. For example, maxLines = 3 allows
    // wrapping up to three lines. While the state reports an error, the warning icon replaces any
    // caller trailingIcon.
    OutlinedTextField(
        value = state.text,
        singleLine = maxLines == 1,
        textStyle = ThemeLocals.typography.current.body.regular,
        isError = state.isError,
        // Hidden text is masked instead of using the given transformation
        visualTransformation = if (state.isTextVisible) visualTransformation else PasswordVisualTransformation(),
        trailingIcon = if (state.isError) DefaultContent else trailingIcon,
        enabled = state.isEnabled,
        shape = ThemeLocals.shapes.current.medium,
        onValueChange = {
            state.text = it
            onValueChange(it)
        },
        label = { Text(text = label) },
        modifier = modifier,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = colors,
    )
    // The error message takes priority over the hint. If isError and showHint are both true, only
    // invalidReason is shown. If neither is true, no caption row is added.
    if (state.isError) {
        // Error captions use the enabled color and forward taps to onErrorClick.
        ClickableLabel(labelModifier, true, state.invalidReason, onErrorClick)
    } else if (state.showHint) {
        // Hints use the disabled color and keep the default no-op click.
        ClickableLabel(labelModifier, false, state.hint)
    }
}

/**
 * Unlike TextField, this requires keyboardOptions, keyboardActions, leadingIcon and
 * visualTransformation to be given. It always passes null for trailingIcon and placeholder,
 * although the warning icon still appears on error.
 */
@Composable
internal fun FormTextField(
    modifier: Modifier,
    labelModifier: Modifier = Modifier,
    state: TextInputState,
    label: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onErrorClick: () -> Unit = {},
    leadingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation,
    colors: TextFieldColors = defaultTextFieldColors(),
    onValueChange: (String) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = 1,
) {
    // The Column always fills the width. The caller's modifier is applied to the text field only,
    // not to this Column.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The Column's scope is what makes the ColumnScope extension callable here.
        TextField(
            modifier = modifier,
            labelModifier = labelModifier,
            state = state,
            label = label,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onErrorClick = onErrorClick,
            leadingIcon = leadingIcon,
            trailingIcon = null,
            visualTransformation = visualTransformation,
            colors = colors,
            onValueChange = onValueChange,
            interactionSource = interactionSource,
            placeholder = null,
            maxLines = maxLines,
        )
    }
}

/**
 * Shows plain text in the body regular style, with no state or click handling.
 */
@Composable
internal fun Caption(
    text: String,
) {
    // No color is set here, so the color comes from the text style.
    Text(
        text = text,
        style = ThemeLocals.typography.current.body.regular,
    )
}

/**
 * The input text stays components.base.primary in every state, including disabled. Labels use
 * text.secondary except when disabled. In the error state only the indicator changes, to
 * stroke.error, while the text, label and cursor keep their normal colors.
 */
@Composable
internal fun defaultTextFieldColors(): TextFieldColors =
    TextFieldDefaults.colors(
        focusedIndicatorColor = ThemeLocals.colors.current.components.base.primary,
        unfocusedIndicatorColor = ThemeLocals.colors.current.stroke.primary,
        disabledIndicatorColor = ThemeLocals.colors.current.text.disabled,
        errorIndicatorColor = ThemeLocals.colors.current.stroke.error,
        focusedTextColor = ThemeLocals.colors.current.components.base.primary,
        unfocusedTextColor = ThemeLocals.colors.current.components.base.primary,
        errorTextColor = ThemeLocals.colors.current.components.base.primary,
        disabledTextColor = ThemeLocals.colors.current.components.base.primary,
        focusedLabelColor = ThemeLocals.colors.current.text.secondary,
        unfocusedLabelColor = ThemeLocals.colors.current.text.secondary,
        errorLabelColor = ThemeLocals.colors.current.text.secondary,
        disabledLabelColor = ThemeLocals.colors.current.text.disabled,
        cursorColor = ThemeLocals.colors.current.components.base.primary,
        errorCursorColor = ThemeLocals.colors.current.components.base.primary,
        disabledPrefixColor = ThemeLocals.colors.current.components.base.primary,
        errorPrefixColor = ThemeLocals.colors.current.components.base.primary,
        focusedPrefixColor = ThemeLocals.colors.current.components.base.primary,
        unfocusedPrefixColor = ThemeLocals.colors.current.components.base.primary,
    )

/**
 * Uses the inverse palette throughout. The labels use the inverse color at 0.9 alpha. Unlike the
 * default set, disabled text switches to text.disabled. The error indicator still uses
 * stroke.error.
 */
@Composable
internal fun errorTextFieldColors(): TextFieldColors =
    TextFieldDefaults.colors(
        focusedIndicatorColor = ThemeLocals.colors.current.components.base.inverse,
        unfocusedIndicatorColor = ThemeLocals.colors.current.stroke.inverse,
        disabledIndicatorColor = ThemeLocals.colors.current.text.disabled,
        errorIndicatorColor = ThemeLocals.colors.current.stroke.error,
        focusedTextColor = ThemeLocals.colors.current.components.base.inverse,
        unfocusedTextColor = ThemeLocals.colors.current.components.base.inverse,
        errorTextColor = ThemeLocals.colors.current.components.base.inverse,
        disabledTextColor = ThemeLocals.colors.current.text.disabled,
        focusedLabelColor = ThemeLocals.colors.current.components.base.inverse.copy(alpha = 0.9f),
        unfocusedLabelColor = ThemeLocals.colors.current.components.base.inverse.copy(alpha = 0.9f),
        errorLabelColor = ThemeLocals.colors.current.components.base.inverse.copy(alpha = 0.9f),
        disabledLabelColor = ThemeLocals.colors.current.text.disabled,
        cursorColor = ThemeLocals.colors.current.components.base.inverse,
        errorCursorColor = ThemeLocals.colors.current.components.base.inverse,
        disabledPrefixColor = ThemeLocals.colors.current.components.base.inverse,
        errorPrefixColor = ThemeLocals.colors.current.components.base.inverse,
        focusedPrefixColor = ThemeLocals.colors.current.components.base.inverse,
        unfocusedPrefixColor = ThemeLocals.colors.current.components.base.inverse,
    )

/**
 * The color default is read from the theme each time the function is composed.
 */
@Composable
internal fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    color: Color = ThemeLocals.colors.current.components.base.primary,
) {
    // Both enabled and color are passed only to ActionButtonContent. onClick goes directly to the
    // IconButton.
    IconButton(
        onClick = onClick,
        content = {
            ActionButtonContent(
                enabled = enabled,
                color = color,
            )
        },
    )
}
