/*
 * Draws alerts as Material 3 snackbars driven by a FrontrowAlertState. FrontrowAlertHost collects
 * the state's visible flag and visuals. A LaunchedEffect keyed on both closes whatever snackbar is
 * showing and, when visible, suspends in showSnackbar until the user acts, dismisses it or its
 * duration ends. It then calls the state's onAction if the action was pressed, clears the visible
 * flag and calls onDismiss. SnackbarContent draws each snackbar as a rounded card with icon,
 * message, optional action and optional dismiss icon, and accepts only AlertVisuals.
 */
package cc.frontrow.creator.components.designsystem.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.surfacePrimary
import cc.frontrow.creator.ui_components.theme.textPrimary
import theme.LocalSpacing

/**
 * Taps on the action and dismiss controls resume the pending showSnackbar call through
 * performAction and dismiss, which is how FrontrowAlertHost learns the result.
 */
@Composable
fun SnackbarContent(
    modifier: Modifier = Modifier,
    snackBarData: SnackbarData
): Unit {
    val element: SnackbarData = snackBarData
    // Rejects any snackbar whose visuals are not AlertVisuals, because the layout below
    // reads background, icon and action fields that only that type carries.
    if (element.visuals !is AlertVisuals) throw IllegalArgumentException(
        "CreatorSnackBar working only with CreatorSnackBarVisuals"
    )
    // The check above guarantees this cast succeeds.
    val visuals: AlertVisuals =
        snackBarData.visuals as AlertVisuals
    Box(modifier = Modifier.fillMaxWidth(fraction = 1.0f)) {
        // Modifier order matters here: the horizontal padding comes before background, so the
        // coloured card is inset from the screen edges, while the start and vertical padding come
        // after it and sit inside the card.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .shadow(
                    elevation = 20.dp,
                    ambientColor = Color.Black.copy(alpha = 0.2f),
                    spotColor = Color.Black.copy(alpha = 0.2f)
                )
                .padding(horizontal = MaterialTheme.spacing.large)
                .background(
                    color = visuals.background,
                    shape = RoundedCornerShape(size = MaterialTheme.spacing.small)
                )
                .padding(start = MaterialTheme.spacing.large)
                .padding(vertical = MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = visuals.iconResId),
                contentDescription = "Snackbar icon",
                modifier = Modifier.testTag(tag = "FrontrowAlertIcon"),
                tint = MaterialTheme.colorScheme.neutral50
            )
            // weight with fill = false lets a long message wrap within the width left by the other
            // controls, while a short one keeps only its own width so the action sits right after
            // it.
            Text(
                text = visuals.message,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.small)
                    .weight(weight = 1.0f, fill = false),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.neutral50,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1
            )
            val actionLabel: String? = visuals.actionLabel
            // The action button appears only when the visuals carry a label; performAction makes
            // showSnackbar return ActionPerformed, so the host then calls onAction, and padding
            // placed after clickable makes the whole pill tappable.
            if (actionLabel != null) Text(
                text = actionLabel,
                modifier = Modifier
                    .testTag(tag = "FrontrowAlertAction")
                    .clip(shape = RoundedCornerShape(size = MaterialTheme.spacing.small))
                    .background(
                        color = MaterialTheme.colorScheme.surfacePrimary,
                        shape = MaterialTheme.shapes.small
                    )
                    .clickable(
                        onClick = remember(snackBarData) {
                            { snackBarData.performAction() }
                        }
                    )
                    .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.small),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.textPrimary,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1
            )
            // The dismiss icon has no ripple, its padding after clickable widens the touch target,
            // and dismiss() makes showSnackbar return Dismissed.
            if (snackBarData.visuals.withDismissAction) {
                Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.xSmall))
                Icon(
                    painter = painterResource(id = R.drawable.ic_xmark),
                    contentDescription = "Dismiss icon",
                    modifier = Modifier
                        .testTag(tag = "FrontrowAlertDismissAction")
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(snackBarData) {
                                { snackBarData.dismiss() }
                            }
                        )
                        .padding(
                            start = MaterialTheme.spacing.small,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.large,
                            bottom = MaterialTheme.spacing.medium
                        ),
                    tint = MaterialTheme.colorScheme.neutral50
                )
            } else {
                // Without a dismiss icon this keeps the same large end gap that the icon's end
                // padding would give.
                Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.large))
            }
        }
    }
}

@Composable
fun FrontrowAlertHost(
    modifier: Modifier = Modifier,
    state: FrontrowAlertState
): Unit {
    // Remembered so the same host state, and the snackbar it is showing, survives recomposition.
    val hostState: SnackbarHostState = remember { SnackbarHostState() }
    val show: Boolean by state.visible.collectAsState()
    val visuals: AlertVisuals by state.visuals.collectAsState()
    // A change of either key cancels the previous run, so a replaced alert never reaches onAction
    // or onDismiss; the new run first closes any snackbar still on screen and returns early when
    // the flag is false. Example: show() called while an alert is displayed changes visuals, the
    // old showSnackbar is cancelled and the new alert appears. Clearing visibleState at the end
    // restarts the effect once more, which then only returns.
    LaunchedEffect(
        key1 = show,
        key2 = visuals,
        block = {
            hostState.currentSnackbarData
                ?.dismiss()
            if (!show) return@LaunchedEffect
            val result: SnackbarResult = hostState.showSnackbar(visuals)
            if (result == SnackbarResult.ActionPerformed) state.onAction()
            state.visibleState.value = false
            state.onDismiss()
        }
    )
    // The caller's modifier is used here, with a large top inset from the theme spacing.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.padding(top = LocalSpacing.current.large),
        snackbar = { SnackbarContent(snackBarData = it) }
    )
}

/**
 * remember keeps one state per call site across recompositions; a new one is created if this
 * leaves and re-enters the composition.
 */
@Composable
fun rememberFrontrowAlertState(): FrontrowAlertState =
    remember { FrontrowAlertState() }
