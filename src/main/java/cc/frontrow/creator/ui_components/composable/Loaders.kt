/*
 * Shows a centered circular progress spinner. The full-screen and pagination variants only pick a
 * size and a default color, then delegate to Loader, which centers the indicator inside a Box
 * sized by the given modifier.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun FullScreenLoader(color: Color = ProgressIndicatorDefaults.circularColor) {
    Loader(Modifier.fillMaxSize(), color)
}

@Composable
fun PaginationLoader(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary) {
    // The caller's modifier is applied first, then full width and the theme's bottomErrorHeight
    // spacing as the height.
    Loader(modifier.fillMaxWidth().height(MaterialTheme.spacing.bottomErrorHeight), color)
}

@Composable
fun Loader(modifier: Modifier, color: Color = ProgressIndicatorDefaults.circularColor) {
    // With no size in the modifier, the Box wraps the spinner.
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
