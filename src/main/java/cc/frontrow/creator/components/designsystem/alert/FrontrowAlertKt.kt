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
import theme.AppTheme
import theme.LocalSpacing

@Composable
fun SnackbarContent(
    modifier: Modifier = Modifier,
    snackBarData: SnackbarData
): Unit {
    val element: SnackbarData = snackBarData
    // Rejects any snackbar whose visuals are not FrontrowAlertVisuals, because the layout below
    // reads background, icon and action fields that only that type carries.
    if (element.visuals !is FrontrowAlertVisuals) throw IllegalArgumentException(
        "CreatorSnackBar working only with CreatorSnackBarVisuals"
    )
    val visuals: FrontrowAlertVisuals =
        snackBarData.visuals as FrontrowAlertVisuals
    // The row is centred inside a full-width box, so a short message gives a narrower alert that
    // still sits in the middle.
    Box(modifier = Modifier.fillMaxWidth(fraction = 1.0f)) {
        // Modifier order matters here. The shadow is applied before the outer horizontal padding,
        // the background fills the padded area, and the inner padding then insets the content from
        // that background.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .shadow(
                    elevation = 20.dp,
                    ambientColor = Color.Black.copy(alpha = 0.2f),
                    spotColor = Color.Black.copy(alpha = 0.2f)
                )
                .padding(horizontal = AppTheme.spacing.large)
                .background(
                    color = visuals.background,
                    shape = RoundedCornerShape(size = AppTheme.spacing.small)
                )
                .padding(start = AppTheme.spacing.large)
                .padding(vertical = AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = visuals.iconResId),
                contentDescription = "Snackbar icon",
                modifier = Modifier.testTag(tag = "FrontrowAlertIcon"),
                tint = AppTheme.colors.icon.defaultColor
            )
            // The weight uses fill = false, so a short message takes only the width it needs. A
            // long message wraps and leaves room for the action and the dismiss icon.
            Text(
                text = visuals.message,
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.small)
                    .weight(weight = 1.0f, fill = false),
                style = AppTheme.typography.body.medium,
                color = AppTheme.colors.icon.defaultColor,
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
            // The action button appears only when a label is set.
            if (actionLabel != null) Text(
                text = actionLabel,
                modifier = Modifier
                    .testTag(tag = "FrontrowAlertAction")
                    .clip(shape = RoundedCornerShape(size = AppTheme.spacing.small))
                    .background(
                        color = AppTheme.colors.component.inverse.container,
                        shape = AppTheme.shapes.button
                    )
                    .clickable(
                        onClick = remember(snackBarData) {
                            // Keyed on the snackbar data, so the click handler is rebuilt only
                            // when a different alert is shown.
                            AlertActionRunner(
                                snackData = snackBarData,
                                actionType = 0
                            )
                        }
                    )
                    .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.small),
                style = AppTheme.typography.label.large,
                color = AppTheme.colors.component.inverse.content,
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
            // Without the dismiss icon, a large spacer keeps the right inset equal to the left
            // padding.
            if (snackBarData.visuals.withDismissAction) {
                Spacer(modifier = Modifier.width(width = AppTheme.spacing.extraSmall))
                Icon(
                    painter = painterResource(id = R.drawable.ic_xmark),
                    contentDescription = "Dismiss icon",
                    modifier = Modifier
                        .testTag(tag = "FrontrowAlertDismissAction")
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(snackBarData) {
                                AlertActionRunner(
                                    snackData = snackBarData,
                                    actionType = 1
                                )
                            }
                        )
                        .padding(
                            start = AppTheme.spacing.small,
                            top = AppTheme.spacing.medium,
                            end = AppTheme.spacing.large,
                            bottom = AppTheme.spacing.medium
                        ),
                    tint = AppTheme.colors.icon.defaultColor
                )
            } else {
                // Matches the large start padding, so the content is inset evenly on both sides.
                Spacer(modifier = Modifier.width(width = AppTheme.spacing.large))
            }
        }
    }
}

@Composable
fun FrontrowAlertHost(
    modifier: Modifier = Modifier,
    state: FrontrowAlertState
): Unit {
    // The host state is remembered, so it survives recomposition and the current snackbar stays
    // tracked.
    val hostState: SnackbarHostState = remember { SnackbarHostState() }
    val show: Boolean by state.visible.collectAsState()
    val visuals: FrontrowAlertVisuals by state.visuals.collectAsState()
    // Restarts whenever the visibility or the visuals change. A new visuals id therefore re-runs
    // it even when the message text is the same.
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
    // The top padding is added to the caller's modifier rather than replacing it.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.padding(top = LocalSpacing.current.large),
        snackbar = { SnackbarContent(snackBarData = it) }
    )
}

@Composable
fun rememberFrontrowAlertState(): FrontrowAlertState =
    remember { FrontrowAlertState() }
