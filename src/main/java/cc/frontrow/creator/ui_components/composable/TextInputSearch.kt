/*
 * A search text field built on OutlinedTextField. The caller holds the text, and every edit is
 * reported through onTextChanged. The trailing icon depends only on whether the text is empty. The
 * keyboard shows a Done action, which hides the software keyboard.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The default onTextChanged does nothing, so the field only changes when the caller passes in new
 * text. The label resource is shown as the placeholder, which appears while the text is empty.
 */
@Composable
fun TextInputSearch(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    text: String,
    onTextChanged: (String) -> Unit = {},
    @StringRes label: Int,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        unfocusedBorderColor = Color.White.copy(alpha = 0.5f),
        focusedBorderColor = Color.White.copy(alpha = 0.5f),
    ),
) {
    // This can be null when no software keyboard controller is available. The Done handler then
    // does nothing because of the ?. call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val typography = MaterialTheme.typography.bodyMedium


    OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier,
        textStyle = typography,
        placeholder = {
            Text(
                text = stringResource(id = label),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        trailingIcon = {
            when (text.isNotEmpty()) {
                // A non-empty value shows a clear button.
                true -> {
                    // Clearing sends an empty string to the caller instead of resetting the field
                    // directly. Only after the caller passes "" back does the icon switch to the
                    // search glyph.
                    IconButton(onClick = {
                        onTextChanged("")
                    }) {
                        Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
                    }
                }

                // An empty value shows a plain search icon, which cannot be clicked.
                false -> {
                    Icon(imageVector = Icons.Default.Search, contentDescription = "scan")
                }
            }
        },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
        }),
        singleLine = true,
        maxLines = 1,
        shape = shape,
        colors = colors,
    )
}
