/*
 * Shows a modal dialog asking the user to confirm discarding unsaved changes. A Material3
 * AlertDialog hosts a themed Surface holding a column with a close icon, a title, a subtitle and
 * two buttons. The caller supplies two callbacks: onDiscard fires only from the discard button,
 * while onDismiss is shared by the close icon, the go-back button and any dismiss request from
 * outside the dialog, such as a back press or a tap outside it. The dialog keeps no state of its
 * own, so the caller must stop composing it to hide it after either callback.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The opt-in is required because the AlertDialog overload that takes a free-form content lambda is
 * experimental in Material3. Both callbacks default to empty lambdas, so a caller that passes
 * neither gets buttons that do nothing and a dialog that never closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDiscardChangesDialog(onDiscard: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // This shared modifier gives each text and button row full width and the same wide side
    // insets. Each use below appends its own top padding, so the rows line up horizontally and
    // differ only in the gap above them.
    val modifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.xxxLarge)
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        }
    ) {
        // The Surface wraps to its content and clips to the small shape, so the dialog's size
        // comes from the column inside it.
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight().background(
                color = MaterialTheme.colorScheme.neutral500,
                shape = MaterialTheme.shapes.small
            ),
            shape = MaterialTheme.shapes.small,
            content = {
                Column(
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.xxxLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The close icon is aligned to the end, overriding the column's centred
                    // alignment for this child only. It calls onDismiss, just as the go-back
                    // button does.
                    BoxWithIcon(
                        modifier = Modifier.padding(
                            top = MaterialTheme.spacing.xLarge,
                            end = MaterialTheme.spacing.xLarge
                        ).align(Alignment.End),
                        onclickAction = onDismiss,
                        icon = R.drawable.ic_close_line,
                        containerSize = 24.dp,
                        iconTint = MaterialTheme.colorScheme.onBackground
                    )
                    // The title is centred across the full row width, so long translations wrap
                    // symmetrically.
                    Text(
                        text = stringResource(id = R.string.dialog_discard_changes_title),
                        modifier = modifier.padding(
                            top = MaterialTheme.spacing.medium
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.W600
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.dialog_discard_changes_subtitle),
                        modifier = modifier.padding(
                            top = MaterialTheme.spacing.medium
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.neutral400
                        )
                    )
                    // The filled primary button is the only path to onDiscard. Its larger top gap
                    // separates the actions from the explanatory text.
                    PrimaryTextButton(
                        modifier = modifier.padding(
                            top = MaterialTheme.spacing.xxxLarge
                        ),
                        onClick = onDiscard,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ),
                        text = stringResource(id = R.string.button_discard),
                        shape = MaterialTheme.shapes.small
                    )
                    // The transparent outlined button gets its visible edge only from the
                    // one-pixel neutral border, and it leaves the changes intact by calling
                    // onDismiss.
                    PrimaryTextButton(
                        modifier = modifier.padding(
                            top = MaterialTheme.spacing.large
                        ),
                        onClick = onDismiss,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.onBackground
                        ),
                        text = stringResource(id = R.string.button_go_back),
                        shape = MaterialTheme.shapes.small,
                        borderStroke = BorderStroke(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.neutral600
                        )
                    )
                }
            }
        )
    }
}
