/*
 * Shows a modal confirmation before account deletion: a close icon, a title, a subtitle, a
 * destructive confirm button and a go-back button, stacked and centered inside a rounded surface.
 * The composable keeps no state of its own, so the caller decides when it is shown and reacts
 * through the two callbacks. A back press or outside tap, the close icon and the go-back button
 * all call onDismiss, while only the red outlined button calls onConfirm. Nothing here hides the
 * dialog after a confirm, so closing it then is up to the caller.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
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
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The opt-in is required for the AlertDialog overload that takes a custom content slot. Both
 * callbacks default to empty lambdas, so a caller that passes neither gets a dialog whose buttons
 * do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDeleteAccountAlertDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Every text and button shares this full-width base with an xxxLarge inset on each side, so
    // their edges line up. Each use then adds its own top padding, giving gaps of medium, medium,
    // xxxLarge and large down the column.
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = MaterialTheme.spacing.xxxLarge,
        )

    // remember keyed on onDismiss rebuilds the wrapper only when a new callback arrives, so the
    // dialog gets the same lambda across recompositions.
    AlertDialog(onDismissRequest = remember(onDismiss) { { onDismiss() } }) {
        // The background and the surface share the small shape, so the neutral500 fill follows the
        // same rounded corners as the surface.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .background(
                    color = MaterialTheme.colorScheme.neutral500,
                    shape = MaterialTheme.shapes.small,
                ),
            shape = MaterialTheme.shapes.small,
        ) {
            // Only bottom padding is set here because the close icon supplies its own top spacing.
            Column(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.xxxLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // align(End) pins the close icon to the trailing edge while the rest of the column
                // stays centered.
                BoxWithIcon(
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.spacing.xLarge,
                            end = MaterialTheme.spacing.xLarge,
                        )
                        .align(Alignment.End),
                    onclickAction = onDismiss,
                    icon = R.drawable.ic_close_line,
                    iconSize = 24.dp,
                    iconTint = MaterialTheme.colorScheme.onBackground,
                )
                // The title reuses the confirm button's string and sets it apart with W600 weight.
                Text(
                    modifier = contentModifier
                        .padding(top = MaterialTheme.spacing.medium),
                    text = stringResource(R.string.delete_account),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W600,
                    ),
                )
                // The subtitle is drawn in the muted neutral400 color to rank below the title.
                Text(
                    modifier = contentModifier
                        .padding(top = MaterialTheme.spacing.medium),
                    text = stringResource(R.string.dialog_delete_account_subtitle),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.neutral400,
                    ),
                )
                // A transparent container with errorStrong text and a 1dp errorStrong border marks
                // this as the destructive action.
                PrimaryTextButton(
                    modifier = contentModifier
                        .padding(top = MaterialTheme.spacing.xxxLarge),
                    onClick = onConfirm,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.errorStrong,
                        containerColor = Color.Transparent,
                    ),
                    text = stringResource(R.string.delete_account),
                    shape = MaterialTheme.shapes.small,
                    borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.errorStrong),
                )

                // This button has the same shape and border width as the confirm button but a
                // neutral outline, and it dismisses exactly like the close icon.
                PrimaryTextButton(
                    modifier = contentModifier
                        .padding(top = MaterialTheme.spacing.large),
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onBackground,
                        containerColor = Color.Transparent,
                    ),
                    text = stringResource(R.string.button_go_back),
                    shape = MaterialTheme.shapes.small,
                    borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.neutral600),
                )
            }
        }
    }
}
