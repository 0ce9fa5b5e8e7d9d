/*
 * Renders an in-app message described by an InAppMessage2, either as a Material 3 AlertDialog in
 * landscape or as a ModalBottomSheet otherwise, and reports its showing, dismissal and button
 * clicks through one onAction callback. InAppMessageComposable picks the form and builds two
 * slots: one for the title and message texts, and one for the buttons. IamBottomSheet passes these
 * slots to ImageSheetLayout for full sheet messages, which can put the image behind the texts, and
 * to PlainSheetLayout for all other types. The button rows wrap each click in an
 * IamNavigationAction built from onAction, the clicked button and a number. ImageSheetLayout
 * measures its own space and content across recompositions to decide whether the image fits.
 */
@file:JvmName("InAppMessageComposableKt")

package cc.frontrow.creator.ui.common.iam

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.data.model.iam.InAppMessageType
import cc.frontrow.creator.navigation.InAppMessage2

import coil.compose.AsyncImage
import theme.FrontrowTheme

import java.net.URL

/**
 * The message's buttons in a column, each as wide as the sheet: the primary above the secondary.
 */
@Composable
fun LargeBottomSheetButtons(
    modifier: Modifier,
    bottomSheetData: InAppMessage2,
    onAction: (IamUtils) -> Unit,
) {
    // Each button is emitted only when its field is non-null, so a message with neither button
    // renders an empty column. Each click builds an IamNavigationAction from onAction, the button
    // and its own number, then invokes it at once.
    Column(modifier, Arrangement.spacedBy(FrontrowTheme.spacing.xSmall), Alignment.CenterHorizontally) {
        val primaryButton = bottomSheetData.primaryButton
        if (primaryButton != null) {
            FrontrowButton(
                Modifier.fillMaxWidth().testTag("primary_button"),
                primaryButton.buttonTitle,
                FrontrowButtonStyle.Primary,
                FrontrowButtonSize.Large,
                onClick = { IamNavigationAction(onAction, primaryButton, 0).invoke() },
            )
        }
        val secondaryButton = bottomSheetData.secondaryButton
        if (secondaryButton != null) {
            FrontrowButton(
                Modifier.fillMaxWidth().testTag("secondary_button"),
                secondaryButton.buttonTitle,
                FrontrowButtonStyle.Secondary,
                FrontrowButtonSize.Large,
                onClick = { IamNavigationAction(onAction, secondaryButton, 1).invoke() },
            )
        }
    }
}

/**
 * The message's buttons side by side, as the dialog shows them.
 */
@Composable
fun MediumBottomSheetButtons(
    modifier: Modifier,
    bottomSheetData: InAppMessage2,
    onAction: (IamUtils) -> Unit,
) {
    // The secondary button is emitted first, so it sits before the primary in the row. weight(1f)
    // on each gives the two buttons equal widths, and a lone button takes the full row.
    Row(modifier, Arrangement.spacedBy(FrontrowTheme.spacing.xSmall)) {
        val secondaryButton = bottomSheetData.secondaryButton
        if (secondaryButton != null) {
            FrontrowButton(
                Modifier.weight(1.0f).testTag("primary_button"),
                secondaryButton.buttonTitle,
                FrontrowButtonStyle.Secondary,
                FrontrowButtonSize.Medium,
                onClick = { IamNavigationAction(onAction, secondaryButton, 2).invoke() },
            )
        }
        val primaryButton = bottomSheetData.primaryButton
        if (primaryButton != null) {
            FrontrowButton(
                Modifier.weight(1.0f).testTag("secondary_button"),
                primaryButton.buttonTitle,
                FrontrowButtonStyle.Primary,
                FrontrowButtonSize.Medium,
                onClick = { IamNavigationAction(onAction, primaryButton, 3).invoke() },
            )
        }
    }
}

/**
 * The message as a bottom sheet with a drag handle: [header] (the texts) above [content] (the
 * buttons), laid out with the image for a full sheet message; a drag or tap outside dismisses it.
 */
@Composable
fun IamBottomSheet(
    modifier: Modifier,
    onAction: (IamUtils) -> Unit,
    bottomSheetData: InAppMessage2,
    content: @Composable ColumnScope.() -> Unit,
    header: @Composable ColumnScope.() -> Unit,
) {
    // This one lambda serves both as the sheet's dismiss request (a drag down or a tap outside)
    // and as the close icons' action, so every way out reports MessageDismissed.
    val onClose = { onAction(MessageDismissed) }
    // Full sheet messages skip the partially expanded state and open fully expanded, which leaves
    // the image layout its whole height. Other types may stop part-way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = bottomSheetData.messageType == InAppMessageType.FULL_SHEET)
    ModalBottomSheet(onClose, modifier, sheetState, dragHandle = { BottomSheetDefaults.DragHandle() }) {
        // The header slot goes into the layouts' content parameter and the content slot into their
        // buttons parameter, so the texts end up above the buttons.
        if (bottomSheetData.messageType == InAppMessageType.FULL_SHEET) {
            ImageSheetLayout(Modifier.fillMaxWidth(), bottomSheetData.image, onClose, content, header)
        } else {
            PlainSheetLayout(Modifier.fillMaxWidth(), onClose, content, header)
        }
    }
}

/**
 * A full-width row that aligns a close icon to the end. Tapping the icon calls onClose, and its
 * content description comes from a string resource.
 */
@Composable
fun CloseButtonRow(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Row(modifier.fillMaxWidth().padding(FrontrowTheme.spacing.small), Arrangement.End) {
        Icon(
            Icons.Default.Close,
            stringResource(R.string.bottom_sheet_close_text),
            Modifier.size(FrontrowTheme.spacing.large).clickable(onClick = onClose),
        )
    }
}

/**
 * Lays out a full sheet message as a box that fills the height the buttons leave free, holding the
 * optional image, a close row and the scrollable texts, with the buttons beneath the box.
 */
@Composable
fun ImageSheetLayout(
    modifier: Modifier,
    url: URL?,
    onClose: () -> Unit,
    buttons: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scrollState = rememberScrollState()
    // Both heights are pixels written by onSizeChanged after layout, so they start at zero. With 0
    // and 0 the check below is false, so no image shows until both are measured.
    var availableHeight by remember { mutableIntStateOf(0) }
    var contentHeight by remember { mutableIntStateOf(0) }
    // Example: with 1000 px available, content 850 px tall keeps the image (850 < 900), but
    // content 950 px tall hides it. The measured content height includes the top spacer that is
    // added while the image shows.
    val showImage = remember(availableHeight, url, contentHeight) {
        // The image is only shown while the content leaves enough room for it
        url != null && contentHeight < availableHeight * 0.9f
    }
    val sheetColor = BottomSheetDefaults.ContainerColor
    Column(modifier.background(sheetColor, RectangleShape)) {
        // weight(1f, fill = true) gives this box all the height not taken by the buttons. That
        // height is what the image check compares against.
        Box(Modifier.weight(1.0f, true).fillMaxWidth().onSizeChanged { availableHeight = it.height }) {
            if (showImage) {
                AsyncImage(
                    url.toString(),
                    stringResource(R.string.header_image_content_description),
                    Modifier.fillMaxSize().testTag("full_sheet_image"),
                    contentScale = ContentScale.Crop,
                )
                CloseButtonRow(onClose = onClose)
            }
            Column(Modifier.fillMaxWidth()) {
                CloseButtonRow(onClose = onClose)
                // With the image, the texts are aligned to the bottom, over the image; without it,
                // they start at the top. Scrolling keeps texts taller than the box reachable.
                Box(
                    Modifier.fillMaxSize().verticalScroll(scrollState),
                    if (showImage) Alignment.BottomCenter else Alignment.TopStart,
                ) {
                    // Fades the content background in over the image
                    val gradientModifier = if (!showImage) Modifier else Modifier.background(
                        Brush.verticalGradient(listOf(Color.Transparent, sheetColor.copy(alpha = 0.9f), sheetColor), endY = 600.0f)
                    )
                    // The gradient is applied behind the texts only while the image shows, running
                    // from transparent to sheetColor so the texts stand on the sheet colour over
                    // the image. onSizeChanged here feeds contentHeight.
                    Column(Modifier.fillMaxWidth().onSizeChanged { contentHeight = it.height }.then(gradientModifier)) {
                        if (showImage) {
                            // The spacer adds room at the top of the texts so the gradient begins
                            // above them.
                            Spacer(Modifier.height(FrontrowTheme.spacing.xxxLarge))
                        }
                        content()
                    }
                }
            }
        }
        // Because the buttons are outside the weighted box, they stay at the bottom and never
        // scroll with the texts.
        buttons()
    }
}

/**
 * Stacks the close row, the texts and the buttons in that order with small gaps. IamBottomSheet
 * uses this for every message type except full sheet.
 */
@Composable
fun PlainSheetLayout(
    modifier: Modifier,
    onClose: () -> Unit,
    buttons: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier, Arrangement.spacedBy(FrontrowTheme.spacing.small)) {
        CloseButtonRow(onClose = onClose)
        content()
        buttons()
    }
}

/**
 * Shows the in-app message: a bottom sheet in portrait, a dialog in landscape. Its showing, its
 * dismissal and its buttons' clicks go to [onAction].
 */
@Composable
fun InAppMessageComposable(
    bottomSheetData: InAppMessage2,
    onAction: (IamUtils) -> Unit,
    configuration: Configuration = LocalConfiguration.current,
) {
    // The effect is keyed on the message id, so MessageShow is sent once per id rather than on
    // every recomposition, and is sent again only when the id changes.
    LaunchedEffect(bottomSheetData.inAppMessageId) { onAction(MessageShow(bottomSheetData.inAppMessageId)) }
    // The flag starts from the message's isLandscape value. remember has no key, so a new message
    // with a different flag does not reset it; only the effect below changes it.
    var showAsDialog by remember { mutableStateOf(bottomSheetData.isLandscape) }
    // The effect runs after the first composition and whenever the configuration changes,
    // replacing the initial value with the current orientation. Any orientation other than
    // landscape selects the sheet.
    LaunchedEffect(configuration) { showAsDialog = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE }
    val spacing = FrontrowTheme.spacing
    if (showAsDialog) {
        // The dialog puts the side-by-side buttons in its confirm slot, and its dismiss request
        // reports MessageDismissed. A null title or message leaves that slot null, so the dialog
        // omits it.
        AlertDialog(
            onDismissRequest = { onAction(MessageDismissed) },
            confirmButton = {
                MediumBottomSheetButtons(Modifier.fillMaxWidth().padding(bottom = spacing.small), bottomSheetData, onAction)
            },
            modifier = Modifier.testTag("iam_dialog"),
            title = bottomSheetData.title?.let { { Text(it) } },
            text = bottomSheetData.message?.let { { Text(it) } },
        )
    } else {
        // The fourth argument is the buttons slot and the fifth is the texts slot, matching
        // IamBottomSheet's content and header parameters.
        IamBottomSheet(
            Modifier.testTag("iam_sheet"),
            onAction,
            bottomSheetData,
            {
                LargeBottomSheetButtons(
                    Modifier.padding(horizontal = spacing.small).fillMaxWidth().padding(bottom = spacing.small),
                    bottomSheetData,
                    onAction,
                )
            },
            {
                // A null title or message is skipped, so with both null this column is empty.
                Column(Modifier.padding(horizontal = spacing.small), Arrangement.spacedBy(spacing.xSmall)) {
                    bottomSheetData.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
                    bottomSheetData.message?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
                }
            },
        )
    }
}
