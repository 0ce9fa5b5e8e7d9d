package cc.frontrow.creator.ui_components.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a component on the app's dark background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
annotation class CreatorPreviews
