/*
 * Holds one button's icon, label text, tint, click event, label visibility flag and an Int that is
 * resolved into its content description.
 */
package mediacontent

import androidx.compose.ui.graphics.y_2
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.ui.details.common.ButtonEvent

data class MediaContentButton(
    val icon: ComposableComponentsKt,
    val text: String,
    val iconTint: y_2,
    val event: ButtonEvent,
    val shouldShowLabel: Boolean,
    val contentDescriptionText: Int
)
