/*
 * Shared screen building blocks: a back-arrow header with an optional label, a centred loading
 * indicator, a full-screen overlay that blocks input, and a modifier for the standard content
 * width. All of them read spacing, colours and typography from MaterialTheme, so they follow
 * whatever theme they are composed in.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.overlay75
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The top row of a full screen: a back arrow that calls [onClick] and, when given, the screen's [label] beside it.
 */
@Composable
fun LabelledTextAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        IconButton(onClick = onClick) {
            // The label doubles as the icon's content description, so without a label the back
            // icon has none.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = label,
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
        if (label != null) {
            Text(text = label, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
        }
    }
}

/**
 * The loading state of a screen part: a progress indicator centred in the space [modifier] gives it, in [color]
 * (the theme's primary colour when unspecified).
 */
@Composable
fun Divider2(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // fillMaxSize is applied after the caller's modifier, so the box fills whatever room the
    // caller leaves and centres the indicator in it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // takeOrElse falls back to the theme's primary colour only when color is Unspecified. For
        // example, the default gives primary, while Color.Red stays red.
        CircularProgressIndicator(color = color.takeOrElse { MaterialTheme.colorScheme.primary })
    }
}

/**
 * Covers the screen while work runs: a dimmed layer that takes every touch, with a progress indicator and, when
 * given, [text] under it.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier, text: String? = null) {
    // The clickable has an empty action and no indication, so it consumes touches: nothing beneath
    // the overlay reacts, and no ripple shows. The background comes before clickable, so the dim
    // layer covers the full size.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.overlay75)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
        ) {
            // The indicator is fixed at 40 dp, whereas Divider2 leaves its indicator at the
            // default size.
            CircularProgressIndicator(modifier = Modifier.size(40.dp), color = MaterialTheme.colorScheme.primary)
            if (text != null) {
                Text(text = text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
            }
        }
    }
}

/**
 * The content width of a screen's column: full width less the screen's side padding.
 */
fun Modifier.composedModifier(): Modifier = composed {
    // composed lets the modifier read MaterialTheme.spacing, a composable value, at the point
    // where the modifier is applied.
    fillMaxWidth().padding(horizontal = MaterialTheme.spacing.xLarge)
}
