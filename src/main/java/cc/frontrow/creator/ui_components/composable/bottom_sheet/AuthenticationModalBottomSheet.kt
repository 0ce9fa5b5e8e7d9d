/*
 * Renders a modal bottom sheet that asks the user to sign up, log in or view membership options,
 * with its text and buttons chosen by whether the variant is GUEST_USER.
 * AuthenticationModalBottomSheet composes nothing unless bottomSheetAction is SHOW. It then shows
 * a fixed close row above a scrolling column holding TitleWithDescription, an optional
 * SimplePlayer, ContainerButtons and a review card. Every button path first runs the shared
 * onDismissAction and only then calls its own signup, membership or login callback.
 * AnnotatedLoginTextWithClickAction turns a two-part string into a link where only the second part
 * reacts to taps.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.composable.SimplePlayer
import cc.frontrow.creator.ui_components.theme.neutral150
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Modal bottom sheet prompting the user to sign up, log in or view membership options
 */
@Suppress("LongParameterList")
@Composable
fun AuthenticationModalBottomSheet(
    modifier: Modifier = Modifier,
    variant: AuthenticationModalVariant,
    welcomeVideoUrl: String? = null,
    welcomeVideoThumbnailUrl: String? = null,
    review: String? = null,
    reviewTitle: String? = null,
    reviewAuthor: String? = null,
    onBottomSheetDismissed: () -> Unit = AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure,
    bottomSheetAction: BottomSheetAction = BottomSheetAction.HIDE,
    bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onLoginAction: () -> Unit = AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure2,
    onSignupAction: () -> Unit = AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure3,
    onClickMembershipOptions: () -> Unit = AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure4,
) {
    // Shared by the close icon and every button. The block built from bottomSheetState is launched
    // on coroutineScope, and onBottomSheetDismissed is called straight away without waiting for
    // that coroutine to finish.
    val onDismissAction: () -> Unit = {
        coroutineScope.launch(
            block = AuthenticationModalBottomSheetAuthenticationModalBottomSheetOnDismissActionClosure1x1(bottomSheetState),
        )
        onBottomSheetDismissed()
    }
    // Any other action leaves the sheet out of the composition entirely, so nothing is drawn. The
    // default sheet state and scope are still remembered even then.
    if (bottomSheetAction == BottomSheetAction.SHOW) {
        // Created once and reused: the content modifier gives the close row, title, player,
        // buttons and review content the same padding, while the navigation bar padding is applied
        // only to the review card.
        val localContentModifier = Modifier.contentModifier()
        val localNavigationBarsPadding = Modifier.navigationBarsPadding()
        // Swipe-down and outside-tap dismissals go through onDismissRequest, which calls
        // onBottomSheetDismissed directly. Unlike the close icon and buttons, this path does not
        // launch the bottomSheetState block.
        ModalBottomSheet(
            onDismissRequest = onBottomSheetDismissed,
            modifier = modifier,
            sheetState = bottomSheetState,
            containerColor = MaterialTheme.colorScheme.neutral500,
            dragHandle = { CreatorDragHandle() },
            contentWindowInsets = { BottomSheetDefaults.windowInsets },
        ) {
            // Arrangement.End pushes the single close icon to the trailing edge. The icon is given
            // no content description.
            Row(
                modifier = localContentModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                IconButton(onClick = onDismissAction) { Icon(Icons.Rounded.Close, contentDescription = null) }
            }
            // Only this column scrolls, so tall content such as a video plus the review card stays
            // reachable on short screens while the close row above it stays in place.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.size(MaterialTheme.sizing.medium))
                TitleWithDescription(modifier = localContentModifier, variant = variant)
                Spacer(modifier = Modifier.size(MaterialTheme.sizing.xLarge))
                // The player and its extra xxLarge gap appear only when welcomeVideoUrl is
                // non-null, and the thumbnail URL is passed on even when it is null. Without a
                // video, the title is followed by two xLarge spacers in a row.
                welcomeVideoUrl?.let {
                    SimplePlayer(
                        modifier = localContentModifier.clip(MaterialTheme.shapes.large),
                        url = it,
                        thumbnailUrl = welcomeVideoThumbnailUrl,
                    )
                    Spacer(modifier = Modifier.size(MaterialTheme.sizing.xxLarge))
                }
                Spacer(modifier = Modifier.size(MaterialTheme.sizing.xLarge))
                ContainerButtons(
                    modifier = localContentModifier,
                    variant = variant,
                    onDismissAction = onDismissAction,
                    onSignupAction = onSignupAction,
                    onClickMembershipOptions = onClickMembershipOptions,
                    onLoginAction = onLoginAction,
                )
                Spacer(modifier = Modifier.size(MaterialTheme.sizing.xLarge))
                // Reuses the caller's modifier, so whatever is passed to the sheet is applied to
                // this card as well, then adds navigation bar padding and large horizontal
                // spacing. The content lambda is built from review, reviewAuthor, reviewTitle and
                // the shared content modifier, in that order.
                Surface(
                    modifier = modifier.then(localNavigationBarsPadding)
                        .padding(horizontal = MaterialTheme.spacing.large, vertical = 0.dp),
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.colorScheme.neutral600,
                    content = AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure5x2x2(
                        review,
                        reviewAuthor,
                        reviewTitle,
                        localContentModifier,
                    ),
                )
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.xxLarge))
            }
        }
    }
}

/**
 * Draws a centered title and subtitle from the same modifier. Only GUEST_USER picks the guest
 * strings, and every other variant falls through to the upgrade strings.
 */
@Composable
private fun TitleWithDescription(modifier: Modifier = Modifier, variant: AuthenticationModalVariant) {
    Text(
        modifier = modifier,
        text = stringResource(
            if (variant == AuthenticationModalVariant.GUEST_USER) R.string.authentication_bottom_sheet_title
            else R.string.authentication_bottom_sheet_title_upgrade,
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
        fontWeight = FontWeight.SemiBold,
        color = MaterialTheme.colorScheme.neutral50,
    )
    Spacer(modifier = Modifier.size(MaterialTheme.sizing.small))
    Text(
        modifier = modifier,
        text = stringResource(
            if (variant == AuthenticationModalVariant.GUEST_USER) R.string.authentication_bottom_sheet_subtitle
            else R.string.authentication_bottom_sheet_subtitle_upgrade,
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.neutral350,
    )
}

/**
 * Lays out two stacked buttons, plus a login line for guests only. Each action calls
 * onDismissAction before its own callback, so dismissal is reported before signup, membership or
 * login runs.
 */
@Composable
private fun ContainerButtons(
    modifier: Modifier,
    variant: AuthenticationModalVariant,
    onDismissAction: () -> Unit,
    onSignupAction: () -> Unit,
    onClickMembershipOptions: () -> Unit,
    onLoginAction: () -> Unit,
) {
    // The filled primary button leads to signup for GUEST_USER and to membership options for any
    // other variant, and its label switches the same way.
    PrimaryTextButton(
        modifier = modifier,
        onClick = {
            onDismissAction()
            if (variant == AuthenticationModalVariant.GUEST_USER) {
                onSignupAction()
            } else {
                onClickMembershipOptions()
            }
        },
        colors =
            ButtonDefaults.textButtonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
        text = if (variant == AuthenticationModalVariant.GUEST_USER) {
            stringResource(R.string.authentication_bottom_sheet_sign_up_label)
        } else {
            stringResource(R.string.authentication_bottom_sheet_membership_options)
        },
    )
    Spacer(modifier = Modifier.size(MaterialTheme.sizing.large))
    // The outlined secondary button only dismisses. Its label is the guest text for GUEST_USER and
    // the no-thanks text otherwise.
    PrimaryTextButton(
        modifier = modifier,
        onClick = onDismissAction,
        borderStroke = BorderStroke(width = 1.dp, MaterialTheme.colorScheme.neutral150),
        colors =
            ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.neutral50,
            ),
        text = if (variant == AuthenticationModalVariant.GUEST_USER) {
            stringResource(R.string.authentication_bottom_sheet_guest_label)
        } else {
            stringResource(R.string.authentication_bottom_sheet_no_thanks)
        },
    )
    // The login link and the spacer above it exist only for GUEST_USER, so other variants end with
    // the secondary button.
    if (variant == AuthenticationModalVariant.GUEST_USER) {
        Spacer(modifier = Modifier.size(MaterialTheme.sizing.large))
        AnnotatedLoginTextWithClickAction(modifier = modifier, onLinkClicked = {
            onDismissAction()
            onLoginAction()
        })
    }
}

/**
 * Joins the description and action strings with one space into a single annotated string, and
 * fires onLinkClicked only when the tap lands inside the action part.
 */
@Composable
private fun AnnotatedLoginTextWithClickAction(modifier: Modifier = Modifier, onLinkClicked: () -> Unit) {
    val loginDescription = stringResource(R.string.authentication_bottom_sheet_login_description)
    val loginAction = stringResource(R.string.authentication_bottom_sheet_login_action)

    val annotatedText =
        buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.neutral350)) {
                // Each span uses its own text as both tag and value. The pop at the end of
                // withStyle also closes the annotation pushed inside it, so each tag covers only
                // its own span.
                pushStringAnnotation(tag = loginDescription, annotation = loginDescription)
                append(loginDescription)
            }
            append(" ")
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.neutral50, fontWeight = FontWeight.SemiBold)) {
                pushStringAnnotation(tag = loginAction, annotation = loginAction)
                append(loginAction)
            }
        }

    // The tap offset is a character index, and the query below asks for the loginAction tag at
    // exactly that index. For example, with a 16-character description the space sits at index 16
    // and the action starts at 17. A tap at 10 or 16 then finds nothing, and a tap at 17 or later
    // inside the action triggers the link.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = TextStyle(textAlign = TextAlign.Center),
        onClick = { offset ->
            annotatedText
                .getStringAnnotations(tag = loginAction, start = offset, end = offset)
                .firstOrNull()?.let {
                    // Only the first matching annotation is used, so one tap calls onLinkClicked
                    // at most once, which dismisses the sheet before running the login callback.
                    onLinkClicked()
                }
        },
    )
}

/**
 * Preview renders the GUEST_USER variant already in the SHOW state, with no video or review text,
 * so only the title, buttons and login link carry content.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFF080808)
@Suppress("PreviewPublic")
fun AuthenticationBottomSheetPreview() {
    AuthenticationModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        variant = AuthenticationModalVariant.GUEST_USER,
        bottomSheetAction = BottomSheetAction.SHOW,
        onBottomSheetDismissed = AuthenticationModalBottomSheetAuthenticationBottomSheetPreviewClosure,
    )
}
