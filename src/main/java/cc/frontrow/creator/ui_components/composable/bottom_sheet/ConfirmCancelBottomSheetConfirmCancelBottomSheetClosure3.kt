/*
 * Builds the column body of the confirm/cancel sheet in order: a title row, a message row, an
 * optional primary button, an optional outlined button, and then a bottom spacer. Each text is a
 * nullable string resource id, and a null id skips only that element. For the title and message,
 * the surrounding Row and its padding are still laid out when the id is null. The positive button
 * runs onPositiveButtonClicked, while the negative button runs onBottomSheetDismissed, so
 * cancelling and dismissing share one handler.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme
import kotlin.jvm.functions.Function0
import resources.stringResource

/**
 * contentModifier is the base of every row and button modifier, so whatever the caller sets on it
 * applies to each element.
 */
internal class ConfirmCancelBottomSheetConfirmCancelBottomSheetClosure3(
    private val contentModifier: Modifier,
    private val positiveButton: Int?,
    private val negativeButton: Int?,
    private val title: Int?,
    private val message: Int?,
    private val onPositiveButtonClicked: Function0<Unit>,
    private val dirty: Int,
    private val onBottomSheetDismissed: Function0<Unit>
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // Title & Message
        Row(
            modifier = contentModifier
                .padding(
                    top = FrontrowTheme.dimensions.xl,
                    bottom = FrontrowTheme.dimensions.m
                )
        ) {
            // When title is null the Row stays, and its xl top and m bottom padding remain as
            // empty space.
            title?.let {
                Text(
                    text = stringResource(it),
                    style = FrontrowTheme.typography.headline.subtitle
                )
            }
        }
        Row(
            modifier = contentModifier
                .padding(
                    vertical = FrontrowTheme.dimensions.s
                )
        ) {
            // wrapContentWidth sizes the text to its content, so TextAlign.Center lines up the
            // shorter lines of a multi-line message against the longest one.
            message?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.wrapContentWidth(),
                    textAlign = TextAlign.Center,
                    style = FrontrowTheme.typography.body.body2
                )
            }
        }
        // Buttons
        positiveButton?.let {
            // fillMaxWidth(1F) comes after contentModifier, so the button fills whatever width the
            // caller's constraints leave.
            FrontrowButton(
                modifier = contentModifier
                    .fillMaxWidth(1F)
                    .padding(
                        vertical = FrontrowTheme.dimensions.s
                    ),
                text = stringResource(it),
                style = FrontrowRegularButtonStyle.Primary,
                onClick = onPositiveButtonClicked
            )
        }
        // The secondary button calls onBottomSheetDismissed rather than a separate cancel
        // callback.
        negativeButton?.let {
            FrontrowButton(
                modifier = contentModifier
                    .fillMaxWidth(1F)
                    .padding(
                        vertical = FrontrowTheme.dimensions.s
                    ),
                text = stringResource(it),
                style = FrontrowRegularButtonStyle.OutlineTransparentStrong,
                onClick = onBottomSheetDismissed
            )
        }
        // Spacer
        Spacer(modifier = Modifier.height(FrontrowTheme.dimensions.l))
    }
}
