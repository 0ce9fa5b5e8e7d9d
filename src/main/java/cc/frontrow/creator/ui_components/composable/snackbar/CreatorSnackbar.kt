/*
 * Renders a Compose snackbar from a SnackbarData whose visuals must be CreatorSnackbarVisuals. It
 * lays out an icon, a message of at most four lines, an optional action button and an optional
 * dismiss icon in one row. Taps on the action go to performAction and taps on the dismiss icon go
 * to dismiss, so the host's snackbar state decides what happens next. The preview builds three
 * inline SnackbarData objects with empty callbacks to show a success bar, a short error with both
 * controls and a long error without dismiss.
 */
package cc.frontrow.creator.ui_components.composable.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.borderInvert
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.surfacePrimary
import cc.frontrow.creator.ui_components.theme.textPrimary

@Composable
fun CreatorSnackbar(
    modifier: Modifier = Modifier,
    snackBarData: SnackbarData,
) {
    // require throws IllegalArgumentException with this message when the host passes any other
    // SnackbarVisuals type, so such a snackbar fails here instead of rendering; the check also
    // guarantees that the cast on the next line succeeds.
    require(snackBarData.visuals is CreatorSnackbarVisuals) {
        "CreatorSnackBar working only with CreatorSnackBarVisuals"
    }
    val visuals = snackBarData.visuals as CreatorSnackbarVisuals

    // Modifier order decides the look: the shadow is applied to the full-width bounds before the
    // outer horizontal padding, the rounded background is drawn only inside that padding, and the
    // later start and vertical paddings inset the content within the coloured card.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .shadow(20.dp, ambientColor = Color(0x33000000), spotColor = Color(0x33000000))
                .padding(horizontal = MaterialTheme.spacing.xLarge, vertical = 0.dp)
                .background(
                    visuals.background,
                    shape = RoundedCornerShape(MaterialTheme.sizing.medium),
                ).padding(start = MaterialTheme.spacing.xLarge)
                .padding(vertical = MaterialTheme.spacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(visuals.iconResId),
            contentDescription = "Snackbar icon",
            tint = MaterialTheme.colorScheme.neutral50,
        )
        // weight(1f) gives the message whatever width the icon, action and trailing space leave,
        // which pushes those controls to the card's right edge; text beyond four lines is cut with
        // an ellipsis.
        Text(
            text = visuals.message,
            modifier =
                modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .weight(1f),
            color = MaterialTheme.colorScheme.neutral50,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.bodySmall,
        )
        // The button appears only when actionLabel is non-null. The clip and the border use the
        // same rounded shape so the background and ripple stay inside the border, and padding
        // comes after clickable so the whole padded area reacts to taps.
        visuals.actionLabel?.let { actionLabel ->
            Text(
                text = actionLabel,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(MaterialTheme.sizing.medium))
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.borderInvert,
                            RoundedCornerShape(MaterialTheme.sizing.medium),
                        )
                        .background(MaterialTheme.colorScheme.surfacePrimary)
                        .clickable { snackBarData.performAction() }
                        .padding(
                            horizontal = MaterialTheme.spacing.xLarge,
                            vertical = MaterialTheme.spacing.large,
                        ),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // Both branches end the row with trailing space: a small spacer plus an icon padded by
        // xLarge at its end, or a bare xLarge spacer, so the right edge matches the xLarge start
        // padding either way.
        if (snackBarData.visuals.withDismissAction) {
            Spacer(Modifier.width(MaterialTheme.spacing.small))
            // remember keeps one interaction source across recompositions; passing indication =
            // null means a dismiss tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(R.drawable.ic_x),
                contentDescription = "Dismiss icon",
                modifier =
                    Modifier
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // The snackbar is not hidden here directly; dismiss reports the result
                            // to whatever host created this SnackbarData.
                            snackBarData.dismiss()
                        }
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.large,
                            end = MaterialTheme.spacing.xLarge,
                            bottom = MaterialTheme.spacing.large,
                        ),
                tint = MaterialTheme.colorScheme.neutral50,
            )
        } else {
            // Without a dismiss icon, this spacer alone supplies the xLarge right inset that
            // mirrors the row's start padding.
            Spacer(Modifier.width(MaterialTheme.spacing.xLarge))
        }
    }
}

@Preview
@Composable
fun CreatorSnackbarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each getter builds a new CreatorSnackbarVisuals on every read, and the empty callbacks
        // mean taps do nothing in the preview.
        val data =
            object : SnackbarData {
                override val visuals: SnackbarVisuals
                    get() =
                        CreatorSnackbarVisuals(
                            message = "Success event",
                            duration = SnackbarDuration.Short,
                            background = Color(0xFF55B158),
                            iconResId = R.drawable.ic_white_success,
                        )

                override fun dismiss() {
                }

                override fun performAction() {
                }
            }
        CreatorSnackbar(snackBarData = data)
        Spacer(Modifier.height(MaterialTheme.spacing.xLarge))
        // Indefinite duration with an action label and withDismissAction = true shows the action
        // button and the dismiss icon side by side.
        val dataForError =
            object : SnackbarData {
                override val visuals: SnackbarVisuals
                    get() =
                        CreatorSnackbarVisuals(
                            message = "One line error",
                            duration = SnackbarDuration.Indefinite,
                            actionLabel = "Retry",
                            background = Color(0xFFE65050),
                            iconResId = R.drawable.ic_white_error,
                            withDismissAction = true,
                        )

                override fun dismiss() {
                }

                override fun performAction() {
                }
            }
        CreatorSnackbar(snackBarData = dataForError)
        Spacer(Modifier.height(MaterialTheme.spacing.xLarge))
        // The repeated text is long enough to wrap, which shows the four-line limit and the
        // ellipsis; withDismissAction = false exercises the plain trailing-spacer branch.
        val longData =
            object : SnackbarData {
                override val visuals: SnackbarVisuals
                    get() =
                        CreatorSnackbarVisuals(
                            message =
                                "Multiline error with long text " +
                                    "Multiline error with long text " +
                                    "Multiline error with long text",
                            duration = SnackbarDuration.Indefinite,
                            actionLabel = "Retry",
                            background = Color(0xFFE65050),
                            iconResId = R.drawable.ic_white_error,
                            withDismissAction = false,
                        )

                override fun dismiss() {
                }

                override fun performAction() {
                }
            }
        CreatorSnackbar(snackBarData = longData)
    }
}
