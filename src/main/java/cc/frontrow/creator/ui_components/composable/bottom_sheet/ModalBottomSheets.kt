package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textBottomSheetTitle

/**
 * Shared alpha for the disabled container and content colours of both confirmation buttons, so
 * they fade by the same amount.
 */
private const val DISABLED_BUTTON_ALPHA = 0.4f

/**
 * Modal bottom sheet that shows a list of items to select from.
 * 
 * This composable creates a bottom sheet with a list of selectable items,
 * each with an optional icon and text label. When an item is clicked,
 * its onClick callback is executed and the sheet is dismissed.
 * 
 * @param modifier Optional [Modifier] for the bottom sheet
 * @param title Optional title text displayed at the top of the sheet
 * @param items List of [BottomSheetItem] to display
 * @param onDismissRequest Callback invoked when the sheet requests to be dismissed
 */
@Composable
fun ItemListBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    items: List<BottomSheetItem>,
    onDismissRequest: () -> Unit = {}
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no half-open
    // resting state when dragged.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The navigation-bar padding goes on the sheet itself, so the last rows stay clear of the
    // system bar.
    ModalBottomSheet(
        modifier = modifier.navigationBarsPadding(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.neutral500,
        tonalElevation = 1.dp,
        dragHandle = { CreatorDragHandle() },
        onDismissRequest = onDismissRequest
    ) {
        // The title is drawn only when one is given; the small spacer below it is always added.
        title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.xLarge, vertical = MaterialTheme.spacing.medium),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.textBottomSheetTitle,
                fontWeight = FontWeight.SemiBold,
                text = title,
            )
        }

        Spacer(Modifier.height(MaterialTheme.spacing.small))

        items.forEach { item ->
            val onSheetOptionSelected = remember(item, onDismissRequest) {
                {
                    item.onClick()
                    // The item's action runs before the dismiss request, so it still fires while
                    // the sheet is open; dismissal happens after every selection, whatever the
                    // item did.
                    onDismissRequest()
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth() // Make the row fill the width
                    .clickable(onClick = onSheetOptionSelected)
                    .padding(horizontal = MaterialTheme.spacing.xLarge, vertical = MaterialTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no icon, the spacer after this block still adds its width, so all row
                // labels start at the same inset whether or not they have an icon.
                item.iconRes?.let {
                    Icon(
                        painter = painterResource(item.iconRes),
                        contentDescription = "Menu item ${item.text}",
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }

                Spacer(Modifier.width(MaterialTheme.spacing.large))

                Text(
                    text = item.text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }

        Spacer(Modifier.height(MaterialTheme.spacing.xxLarge))
    }
}

/**
 * Modal bottom sheet with edit and delete options.
 * 
 * This is a specialized bottom sheet that shows edit and delete options
 * with optional text labels. The sheet can be shown/hidden using the
 * [bottomSheetAction] parameter.
 * 
 * @param editText Optional string resource for the edit option text
 * @param deleteText Optional string resource for the delete option text
 * @param onBottomSheetDismissed Callback when the sheet is dismissed
 * @param bottomSheetAction Whether to show or hide the sheet, defaults to HIDE
 * @param onOptionClicked Callback with the selected [BottomSheetOption]
 */
@Composable
fun EditOrDeleteBottomSheet(
    @StringRes editText: Int? = null,
    @StringRes deleteText: Int? = null,
    onBottomSheetDismissed: () -> Unit = {},
    bottomSheetAction: BottomSheetAction = BottomSheetAction.HIDE,
    onOptionClicked: (BottomSheetOption) -> Unit = {}
) {
    // The state is remembered outside the SHOW check, so it lives on while the sheet is hidden and
    // is reused the next time SHOW is passed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Visibility comes only from bottomSheetAction. A swipe or scrim tap just calls
    // onBottomSheetDismissed, and the sheet stays on screen until the caller passes HIDE.
    if (bottomSheetAction == BottomSheetAction.SHOW) {
        ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = onBottomSheetDismissed,
            tonalElevation = 1.dp
        ) {
            BottomSheetContent(
                editText = editText,
                deleteText = deleteText,
                onOptionClicked = onOptionClicked
            )
        }
    }
}

/**
 * Confirmation bottom sheet with title, message, and action buttons.
 * 
 * This bottom sheet shows a confirmation dialog with a title, message,
 * and positive/negative action buttons.
 * 
 * @param modifier Optional [Modifier] for the bottom sheet
 * @param title Optional string resource for the title
 * @param message Optional string resource for the message
 * @param positiveButton Optional string resource for the positive button text
 * @param negativeButton Optional string resource for the negative button text
 * @param onPositiveButtonClicked Callback when positive button is clicked
 * @param onBottomSheetDismissed Callback when the sheet is dismissed
 * @param bottomSheetAction Whether to show or hide the sheet, defaults to HIDE
 */
@Composable
fun ConfirmCancelBottomSheet(
    modifier: Modifier = Modifier,
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes positiveButton: Int? = null,
    @StringRes negativeButton: Int? = null,
    onPositiveButtonClicked: () -> Unit = {},
    onBottomSheetDismissed: () -> Unit = {},
    bottomSheetAction: BottomSheetAction = BottomSheetAction.HIDE,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // As in EditOrDeleteBottomSheet, the caller must switch bottomSheetAction to HIDE inside
    // onBottomSheetDismissed, or the sheet will not close.
    if (bottomSheetAction == BottomSheetAction.SHOW) {
        // One base modifier is shared by the title, body and button rows; each row adds its own
        // padding on top of it.
        val contentModifier = Modifier.contentModifier()
        // Bottom sheet
        ModalBottomSheet(
            sheetState = sheetState,
            modifier = modifier,
            dragHandle = { CreatorDragHandle() },
            onDismissRequest = onBottomSheetDismissed
        ) {
            // Close button
            Row(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.xLarge)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close button and the negative button both call onBottomSheetDismissed, the
                // same callback as a swipe, so the caller cannot tell them apart.
                IconButton(
                    onClick = onBottomSheetDismissed,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_filled),
                            contentDescription = "Close",
                        )
                    },
                )
            }

            // Title
            Row(
                modifier = contentModifier.padding(
                    top = MaterialTheme.spacing.xSmall,
                    bottom = MaterialTheme.spacing.small
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // A null title leaves an empty padded row rather than removing it, which keeps the
                // close button's gap to the body the same.
                title?.let {
                    Text(
                        text = stringResource(title),
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            // Body
            Row(
                modifier = contentModifier.padding(vertical = MaterialTheme.spacing.large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The message is centred and wraps to its own width within the row, so short
                // messages do not stretch edge to edge.
                message?.let {
                    Text(
                        text = stringResource(message),
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            Row(
                modifier = contentModifier.padding(vertical = MaterialTheme.spacing.large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // With a null positiveButton the row stays in place with only its padding, so the
                // vertical spacing does not change.
                positiveButton?.let {
                    PrimaryTextButton(
                        text = stringResource(positiveButton),
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        onClick = onPositiveButtonClicked,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary,
                            disabledContainerColor = MaterialTheme.colorScheme.neutral500.copy(alpha = DISABLED_BUTTON_ALPHA),
                            disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = DISABLED_BUTTON_ALPHA)
                        )
                    )
                }
            }
            Row(
                modifier = contentModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The negative button takes no click callback of its own; it only dismisses.
                negativeButton?.let {
                    PrimaryTextButton(
                        text = stringResource(negativeButton),
                        shape = MaterialTheme.shapes.small,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.large),
                        onClick = onBottomSheetDismissed,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.onBackground,
                            disabledContainerColor = MaterialTheme.colorScheme.neutral500.copy(alpha = DISABLED_BUTTON_ALPHA),
                            disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = DISABLED_BUTTON_ALPHA)
                        ),
                        borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.neutral600)
                    )
                }
            }
            Spacer(modifier = Modifier.height(MaterialTheme.sizing.large))
        }
    }
}

@Composable
private fun BottomSheetContent(
    @StringRes editText: Int? = null,
    @StringRes deleteText: Int? = null,
    onOptionClicked: (BottomSheetOption) -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // Each option is drawn only when its string resource is given, but the divider between
        // them is always drawn, even if one or both options are missing.
        editText?.let {
            Text(
                text = stringResource(it),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier
                    .clickable {
                        // Only the option is reported; this composable never dismisses the sheet
                        // itself, so the caller decides whether to hide it after Edit or Delete.
                        onOptionClicked(BottomSheetOption.Edit)
                    }
                    .padding(
                        horizontal = MaterialTheme.sizing.medium,
                        vertical = MaterialTheme.sizing.large,
                    )
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleMedium,
            )
        }

        Divider(
            thickness = MaterialTheme.sizing.xxSmall,
            color = MaterialTheme.colorScheme.neutral600,
        )

        deleteText?.let {
            Text(
                text = stringResource(it),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier
                    .clickable {
                        onOptionClicked(BottomSheetOption.Delete)
                    }
                    .padding(
                        horizontal = MaterialTheme.sizing.medium,
                        vertical = MaterialTheme.sizing.large,
                    )
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.sizing.large))
    }
}

@Composable
fun CreatorDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = MaterialTheme.sizing.xLarge, // Set the desired width of the rectangle
    height: Dp = MaterialTheme.sizing.small, // Set the desired height of the rectangle
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(
        alpha = 0.4f,
    ),
) {
    // The string is resolved outside the semantics block because stringResource is a composable
    // call and cannot run inside that lambda.
    val dragHandleDescription = stringResource(R.string.drag_handle_description)
    // The Surface supplies the rounded shape and the translucent colour; the inner Box only sets
    // the handle's size, which defaults to xLarge by small.
    Surface(
        modifier = modifier
            .padding(vertical = MaterialTheme.sizing.large)
            .semantics { contentDescription = dragHandleDescription },
        shape = shape,
        color = color,
    ) {
        Box(
            Modifier.size(width, height),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun EditOrDeleteBottomSheetPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // Shows only the inner content, since ModalBottomSheet needs a window and does not render
        // in the preview pane.
        BottomSheetContent(editText = R.string.edit, deleteText = R.string.delete, onOptionClicked = {})
    }
}
