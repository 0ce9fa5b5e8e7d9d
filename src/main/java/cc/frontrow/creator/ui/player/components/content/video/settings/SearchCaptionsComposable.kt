/*
 * Draws a single-line search text field in an outlined style, with an optional Cancel button to
 * its right. The typed value is held in local saveable state, and every edit is passed to
 * onValueChanged as plain text. A clear icon shows only while the text is non-empty. Tapping it
 * empties the local state and reports "" to the caller. Cancel only calls onCloseSearch and leaves
 * the text as it is.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.neutral50

/**
 * Both callbacks default to no-ops, so a caller that omits onValueChanged gets a field whose text
 * never leaves this composable.
 */
@Composable
fun SearchCaptionsComposable(
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit = {},
    onCloseSearch: () -> Unit = {},
    hasCancel: Boolean = true,
) {
    // Holding a TextFieldValue instead of a String keeps the cursor and selection. Its Saver lets
    // rememberSaveable restore them after recreation, and no onValueChanged call is made on
    // restore.
    var searchValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // The field takes all width left over after the Cancel button, through weight(1f).
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // BasicTextField draws no border or colours of its own. This set is applied only through
        // the DecorationBox and ContainerBox below, with the unfocused border at 20% alpha.
        val customOutlinedTextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.neutral50,
            unfocusedTextColor = MaterialTheme.colorScheme.neutral50,
            focusedBorderColor = MaterialTheme.colorScheme.neutral50,
            unfocusedBorderColor = MaterialTheme.colorScheme.neutral50.copy(0.2f),
            focusedLeadingIconColor = MaterialTheme.colorScheme.neutral50,
            focusedTrailingIconColor = MaterialTheme.colorScheme.neutral50,
            unfocusedTrailingIconColor = MaterialTheme.colorScheme.neutral50,
        )

        // One interaction source is shared by the field, the decoration and the container. Their
        // focused and unfocused colours all follow the same focus state.
        val interactionSource = remember { MutableInteractionSource() }
        // Building on BasicTextField with a custom decorationBox lets the height be fixed at 44dp.
        // The 4dp horizontal and 2dp vertical content padding is applied around innerTextField.
        BasicTextField(
            value = searchValue,
            onValueChange = {
                searchValue = it
                onValueChanged(it.text)
            },
            textStyle = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.neutral50),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.neutral50),
            modifier = Modifier
                .weight(1f)
                .height(44.dp),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = searchValue.text,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    contentPadding = PaddingValues(4.dp, 2.dp),
                    label = {},
                    placeholder = {
                        Text(text = "Search")
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = customOutlinedTextFieldColors,
                            shape = RoundedCornerShape(4.dp),
                        )
                    },
                    trailingIcon = {
                        if (searchValue.text.isNotEmpty()) {
                            // Setting searchValue in code does not trigger the field's
                            // onValueChange. The caller is therefore told about the cleared text
                            // here by an explicit onValueChanged("").
                            IconButton(
                                onClick = {
                                    searchValue = TextFieldValue(text = "")
                                    onValueChanged("")
                                },
                            ) {
                                // The icon keeps its tint from neutral50 even though the colour
                                // set gives no unfocused leading icon colour.
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    tint = MaterialTheme.colorScheme.neutral50,
                                    contentDescription = "close",
                                )
                            }
                        }
                    },
                    colors = customOutlinedTextFieldColors,
                )
            },
        )
        // When hasCancel is false, the row holds only the text field.
        if (hasCancel) {
            TextButton(
                onClick = onCloseSearch,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.neutral50),
            ) {
                Text(text = "Cancel")
            }
        }
    }
}
