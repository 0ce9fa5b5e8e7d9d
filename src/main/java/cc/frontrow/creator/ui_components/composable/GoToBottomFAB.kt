/*
 * Draws an extended floating action button showing a downward arrow and a label looked up from
 * string resources. The preview pins it to the bottom centre of a full-screen box.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The click callback is the goToTop parameter, which defaults to a no-op, so a caller that omits
 * it gets a button that does nothing. buttonText must be a string resource id.
 */
@Composable
fun GoToBottomFAB(
    modifier: Modifier = Modifier,
    goToTop: () -> Unit = {},
    @StringRes buttonText: Int,
) {
    // The spacing padding is added after the caller's modifier, so it sits inside any alignment
    // the caller set and keeps the button off that edge.
    ExtendedFloatingActionButton(
        onClick = goToTop,
        modifier = modifier
            .padding(MaterialTheme.spacing.large),
        containerColor = MaterialTheme.colorScheme.neutral500,
        contentColor = MaterialTheme.colorScheme.neutral50,

    ) {
        Icon(imageVector = Icons.Default.ArrowDownward, contentDescription = "go to top")
        Text(
            text = stringResource(id = buttonText),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Preview
@Composable
fun GoToBottomFABPreview() {
    // fillMaxSize gives the box room, so the BottomCenter alignment, available only in a Box
    // scope, places the button at the bottom.
    Box(modifier = Modifier.fillMaxSize()) {
        GoToBottomFAB(
            modifier = Modifier.align(Alignment.BottomCenter),
            buttonText = R.string.button_see_all
        )
    }
}
