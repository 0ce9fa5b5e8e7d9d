package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormInput
import app.ui.forms.TextField
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.ui.authentication.components.buildFormFields
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import coil.compose.AsyncImage
import java.net.URL
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import state.ErrorState
import state.LoadedState
import theme.FrontrowTheme

/**
 * The age-verification sheet: the signed-in user gives a birthday, which the service checks against the channel's age
 * requirement. The sheet cannot be swiped or backed away; it calls [onDismissRequest] once the birthday was taken
 * (the service lifted the block).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgeRequirementBottomSheet(
    imageUrl: URL?,
    onDismissRequest: () -> Unit,
    viewModel: AgeRequirementViewModel = koinViewModel(),
) {
    BackHandler {}
    val submitState = viewModel.submitState.collectAsStateWithLifecycle()
    if (submitState.value is LoadedState) onDismissRequest()
    val alertState = rememberFrontrowAlertState()
    // A refused birthday (or a failed submit) keeps the sheet, and says so.
    val failedAlert = AlertVisuals.factory.negativeFromTheme(stringResource(R.string.age_requirement_failed))
    LaunchedEffect(submitState.value) { if (submitState.value is ErrorState) alertState.show(failedAlert) }
    val tracker = AnalyticsTracker(koinInject(), ButtonScreen.SIGN_UP)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.Hidden })
    ModalBottomSheet(
        modifier = Modifier.fillMaxWidth().testTag("age_requirement_bottom_sheet"),
        onDismissRequest = {},
        sheetState = sheetState,
    ) {
        AgeRequirementContent(imageUrl, viewModel, alertState, tracker, submitState).invoke(this)
    }
}

/**
 * The sheet's form: the channel's image when it has one, why the birthday is asked, the birthday field and the confirm
 * button, which validates the field and hands the birthday (in the locale's date pattern) to [onSubmit].
 */
@Composable
fun AgeVerificationDialog(
    modifier: Modifier,
    imageUrl: URL?,
    onSubmit: (String) -> Unit,
    alertState: FrontrowAlertState,
    isLoading: Boolean,
    tracker: AnalyticsTracker,
) {
    val context = LocalContext.current
    val locale = context.resources.configuration.locales.get(0)
    val keyboardController = LocalSoftwareKeyboardController.current
    val fields = buildFormFields(AuthFormInput(isLoading = isLoading, showBirthdayInput = true))
    val birthdayField = fields[AuthInputField.BIRTHDAY] as AuthFormFieldWrapper
    val invalidAlert = AlertVisuals.factory.negativeFromTheme(stringResource(R.string.onboarding_input_validate_message))
    val onConfirm = remember(fields, alertState, invalidAlert, onSubmit, locale) {
        AgeConfirmAction(keyboardController, fields, context, alertState, invalidAlert, birthdayField, onSubmit, locale)
    }
    Column(modifier = modifier.padding(FrontrowTheme.spacing.large)) {
        imageUrl?.let {
            AsyncImage(model = it.toString(), contentDescription = null, modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp), contentScale = ContentScale.Crop)
        }
        Text(
            text = stringResource(R.string.age_requirement_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.profile_create_birthday_message),
            modifier = Modifier.fillMaxWidth().padding(vertical = FrontrowTheme.spacing.small),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        TextField(
            modifier = Modifier.fillMaxWidth().testTag("TAG_AGE_REQUIREMENT_BIRTHDAY_TEXT_INPUT"),
            state = birthdayField.textInputState,
            label = stringResource(R.string.auth_form_label_sign_up_birthday),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            interactionSource = birthdayField.interactionSource,
        )
        FrontrowButton(
            modifier = Modifier.fillMaxWidth().padding(top = FrontrowTheme.spacing.large),
            text = stringResource(R.string.age_requirement_confirm),
            loading = isLoading,
            onClick = {
                tracker.trackButtonClick(ButtonName.AUTH_CONFIRMATION)
                onConfirm()
            },
        )
    }
}
