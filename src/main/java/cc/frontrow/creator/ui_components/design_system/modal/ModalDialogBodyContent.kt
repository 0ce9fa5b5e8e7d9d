/*
 * Lays out the dialog body as a centered column: a close button pinned to the top end, an optional
 * title and description, a gap, then the caller's content. The gap's height depends on whether any
 * text is non-blank. contentModifier applies only to the two text blocks, not to the caller's
 * content.
 */
package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButtonSize
import cc.frontrow.creator.ui_components.design_system.button.FrontrowIconButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme

/**
 * 弹窗主体：右上角关闭按钮、可选的标题与描述，以及调用方传入的内容。
 */
internal class ModalDialogBodyContent(
    private val onDismiss: () -> Unit,
    private val dirty: Int,
    private val title: String?,
    private val description: String?,
    private val content: @Composable ColumnScope.() -> Unit,
    private val contentModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Bottom padding keeps the last content item off the card's lower edge.
        val columnModifier = Modifier.padding(bottom = FrontrowTheme.dimens.dialogBottomPadding)
        Column(
            modifier = columnModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // align(Alignment.End) overrides the column's centering for this button only, which
            // places it in the top-right corner in left-to-right layouts.
            val iconButtonModifier = Modifier
                .align(Alignment.End)
                .padding(top = FrontrowTheme.dimens.dialogCloseButtonPadding, end = FrontrowTheme.dimens.dialogCloseButtonPadding)
            // Clicking the close button calls onDismiss directly.
            FrontrowButton(modifier = iconButtonModifier, iconRes = R.drawable.ic_cancel_mini, style = FrontrowIconButtonStyle.CompactDefault, size = FrontrowButtonSize.Medium, onClick = onDismiss)
            if (title != null) Text(modifier = contentModifier, text = title, style = FrontrowTheme.typography.dialog.title.copy(color = FrontrowTheme.colors.text.primary), textAlign = TextAlign.Center)
            if (description != null) {
                // The top padding is added to contentModifier, which spaces the description below
                // the title.
                val verticalGapModifier = contentModifier.padding(top = FrontrowTheme.dimens.dialogDescriptionSpacing)
                Text(modifier = verticalGapModifier, text = description, style = FrontrowTheme.typography.dialog.description.copy(color = FrontrowTheme.colors.text.primary), textAlign = TextAlign.Center)
            }
            // Blank and null text both select the compact gap. For example, title = "" with
            // description = null still draws an empty title Text but takes the compact gap.
            if (!title.isNullOrBlank() || !description.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(FrontrowTheme.dimens.dialogContentSpacing))
            } else {
                Spacer(modifier = Modifier.height(FrontrowTheme.dimens.dialogCompactContentSpacing))
            }
            // Caller content runs last in this ColumnScope, so children without their own
            // alignment are centered.
            content()
        }
    }
}
