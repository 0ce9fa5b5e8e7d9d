/*
 * Draws a stacked pair of buttons inside a column: a filled, primary-coloured sign-up button, then
 * a transparent, outlined guest button, each followed by a large spacer. Both buttons get the same
 * modifier and small shape. Labels are resolved from string resources at composition time. Both
 * callbacks default to no-ops, so an omitted action leaves its button doing nothing on tap.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral150
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing

/**
 * Declared on ColumnScope, so it can only be called inside a Column, where the spacers act as
 * vertical gaps.
 */
@Composable
internal fun ColumnScope.ContainerButtons(
    modifier: Modifier,
    @StringRes signUpLabel: Int,
    @StringRes guestLabel: Int,
    onDismissAction: () -> Unit = {},
    onSignupAction: () -> Unit = {}
) {
    PrimaryTextButton(
        modifier = modifier,
        onClick = onSignupAction,
        colors = ButtonDefaults.textButtonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        text = stringResource(signUpLabel),
        shape = MaterialTheme.shapes.small,
    )
    // Modifier.size sets width and height alike, but in a column only the height separates the two
    // buttons.
    Spacer(Modifier.size(MaterialTheme.sizing.large))
    PrimaryTextButton(
        modifier = modifier,
        onClick = onDismissAction,
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.neutral50,
        ),
        borderStroke = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.neutral150),
        text = stringResource(guestLabel),
        shape = MaterialTheme.shapes.small,
    )
    // Trailing spacer gives whatever follows the guest button the same gap as between the buttons.
    Spacer(Modifier.size(MaterialTheme.sizing.large))
}
