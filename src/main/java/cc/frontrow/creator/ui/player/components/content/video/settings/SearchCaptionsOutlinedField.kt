/*
 * Draws the outlined border box of the search field through
 * OutlinedTextFieldDefaults.ContainerBox, using the caller's interaction source and colors and the
 * theme's medium shape.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// 搜尋欄的外框容器，聚焦與未聚焦時邊框寬度皆為 1dp
internal class SearchCaptionsOutlinedField
constructor(
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors
) {
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    operator fun invoke() {
        // The positional arguments are enabled = true and isError = false. Equal 1dp focused and
        // unfocused thicknesses keep the border width fixed, so focus changes through the
        // interaction source only affect colors.
        OutlinedTextFieldDefaults.ContainerBox(
            true,
            false,
            interactionSource,
            colors,
            MaterialTheme.shapes.medium,
            Dp(1.0f),
            Dp(1.0f)
        )
    }
}
