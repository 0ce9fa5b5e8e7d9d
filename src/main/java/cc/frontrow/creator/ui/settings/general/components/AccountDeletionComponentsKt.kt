/*
 * Provides the Compose pieces of the account deletion flow. ConfirmDeleteAccountAlertDialog reads
 * ageVerificationState from ProfileSettingsViewModel, and that one value drives several things:
 * the text input's validity and enabled flag, the spinner in DeleteAccountLinkButton, and the
 * effect that either shows an input error or calls onAction. Tapping the link button sends the
 * typed text to deleteAccount, and the state that call produces flows back through the same
 * collected value. DeleteAccountSheetContent is a separate column body with a title, a message and
 * a destructive button; the caller supplies the button's enabled flag and click.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButton
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowResourceIcon
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import org.koin.androidx.compose.koinViewModel
import session.LocalUserSession
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetContent
import textinput.TextInput
import textinput.rememberTextInputState
import theme.spacing
import theme.specs
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

@Composable
internal fun ConfirmDeleteAccountAlertDialog(
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    viewModel: ProfileSettingsViewModel = koinViewModel(),
) {
    // The session is dismissed in the sheet's cancel action, before onDismiss runs.
    val userSession = LocalUserSession.current
    val context = LocalContext.current
    val ageVerificationState by viewModel.ageVerificationState.collectAsState()

    // Validity and enabled are computed from the state current at this composition. An ErrorState
    // marks the input invalid, and a LoadingState stops editing while the request is in flight.
    val inputState = rememberTextInputState(
        initialText = null,
        isValid = ageVerificationState !is ErrorState,
        label = AnnotatedString(stringResource(R.string.common_text_input_invalidate_message)),
        enabled = ageVerificationState !is LoadingState,
        type = TextInputType.USER_NAME,
    )

    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = MaterialTheme.spacing.pageEdgeHorizontalPadding)

    // Keyed on the state, so it runs again each time a new state arrives. An ErrorState puts a
    // resource message on the input, an InvalidatePageContainerItemsTrigger hands control to
    // onAction, and other states do nothing.
    LaunchedEffect(ageVerificationState) {
        when (ageVerificationState) {
            is ErrorState -> inputState.setError(context.getString(R.string.error_incorrect_password))
            is InvalidatePageContainerItemsTrigger<*> -> onAction()
            else -> Unit
        }
    }

    // The sheet's own action is the cancel button; the confirm step is the link button placed in
    // the content below the input.
    BottomSheetContent(
        title = stringResource(id = R.string.setting_delete_account_menu_title),
        actionText = stringResource(id = R.string.profile_settings_account_delete_cancel_button_label),
        onAction = {
            userSession.dismiss()
            onDismiss()
        },
        content = {
            TextInput(
                modifier = contentModifier,
                state = inputState,
            )
            DeleteAccountLinkButton(
                isLoading = ageVerificationState is LoadingState,
                onClick = { viewModel.deleteAccount(context, inputState.text) },
            )
        },
    )
}

/**
 * Declared on ColumnScope so the two texts and the button stack in the caller's column. The button
 * keeps at least 166 dp of width and forwards enabled and onDelete unchanged.
 */
@Composable
internal fun ColumnScope.DeleteAccountSheetContent(
    onDelete: () -> Unit,
    enabled: Boolean,
) {
    Text(
        text = stringResource(R.string.setting_delete_account_menu_title),
        style = MaterialTheme.specs.typography.defaultContent.default.copy(
            color = MaterialTheme.specs.colors.frontRow.contentPrimary,
        ),
    )

    Text(
        modifier = Modifier.padding(top = MaterialTheme.spacing.defaultGap),
        text = stringResource(R.string.common_device_name_message),
        style = MaterialTheme.specs.typography.defaultContent.secondary.copy(
            color = MaterialTheme.specs.colors.frontRow.frontrowDark84,
        ),
    )

    FrontrowButton(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.sectionGap)
            .widthIn(min = 166.dp),
        text = stringResource(id = R.string.profile_settings_edit_alias_confirm),
        style = FrontrowButtonStyle.Destructive,
        size = FrontrowButtonSize.Medium,
        leadingIcon = FrontrowResourceIcon(drawableId = R.drawable.ic_delete_24),
        enabled = enabled,
        onClick = onDelete,
        contentDescription = stringResource(R.string.setting_delete_account_confirm_button_title),
    )
}

@Composable
internal fun DeleteAccountLinkButton(
    isLoading: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    endPadding: Dp = 0.dp,
) {
    // While loading, the link is replaced by a 24 dp spinner with the same start and end padding,
    // so it sits where the link was and cannot be tapped again.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.defaultGap, end = endPadding)
                .size(24.dp),
            color = MaterialTheme.specs.colors.brand.primary.main,
            strokeWidth = 2.dp,
        )
    } else {
        FrontrowLinkButton(
            modifier = Modifier.padding(start = MaterialTheme.spacing.defaultGap, end = endPadding),
            text = stringResource(R.string.setting_delete_account_accept_aggrement),
            style = FrontrowLinkButtonStyle.Primary,
            enabled = enabled,
            onClick = onClick,
        )
    }
}
