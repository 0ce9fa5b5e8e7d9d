/*
 * Builds shared Compose pieces for the creator authentication screens: a scrolling, sheet-shaped
 * wrapper with a header, title, caller-supplied fields, an action button and an alert overlay,
 * plus phone and checkbox inputs. buildFormFields reads the flags of an AuthFormInput, creates
 * remembered input and checkbox states for the enabled fields, and wraps each one in an
 * AuthFormValidator keyed by AuthInputField. validateAll runs every validator in such a map and
 * returns one verdict. handleTextClick turns a tap offset in annotated text into the string
 * attached to that span. The wrapper also requests initial focus once, and only after its window
 * has gained focus.
 */
package cc.frontrow.creator.ui.authentication.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.auth.form.AuthFormInput
import app.auth.form.AuthFormValidator
import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.AuthHeader
import cc.frontrow.creator.ui_components.composable.HighlightStrokeButton
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.bottomSheetShape
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import cc.frontrow.creator.ui_components.compose_util.HighlightTextData
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import app.input.validation.RequiredCheckboxState
import app.input.validation.TextInputState
import app.input.validation.RequiredCheckboxStates.rememberRequiredCheckbox
import app.input.validation.TextInputStates.rememberInputState
import phoneformat.PhoneNumberVisualTransformation
import app.ui.forms.ClickableLabel
import app.ui.forms.TextField
import theme.FrontrowTheme
import theme.LocalSpacing
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.theme.textSecondary
import cc.frontrow.creator.ui_components.theme.textTertiary

/**
 * Lays out an authentication step inside a rounded sheet: the header, then a scrolling column with
 * the title, subtitle, caller content, the main button and an optional highlight button, with an
 * alert host stacked over everything. It can also focus the first input once and open the
 * keyboard.
 */
@Composable
@Suppress("LongMethod")
internal fun AuthContentWrapperComposable(
    modifier: Modifier,
    showBackButton: Boolean,
    onBack: () -> Unit = {},
    onClose: () -> Unit,
    title: String,
    subtitle: String,
    buttonEnabled: Boolean,
    buttonText: String,
    onButtonClick: () -> Unit,
    highlight: HighlightTextData? = null,
    onHighlightClick: () -> Unit = {},
    alertState: FrontrowAlertState,
    focusRequester: FocusRequester,
    requestInitialFocus: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val initialFocusDone = rememberSaveable { mutableStateOf(false) }
    // Can be null where no software keyboard controller is available, which is why show() is
    // called with a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // systemBarsPadding and imePadding keep the sheet clear of the status and navigation bars and
    // of an open keyboard. Clipping to the same bottom-sheet shape as the background keeps
    // children inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .background(MaterialTheme.colorScheme.background, bottomSheetShape())
            .clip(bottomSheetShape()),
    ) {
        Column(
            modifier = modifier
                .fillMaxSize(),
        ) {
            // Passing null instead of onBack when showBackButton is false tells AuthHeader to omit
            // the back action. Close is always wired.
            AuthHeader(
                onBackClick = if (showBackButton) onBack else null,
                onCloseClick = onClose,
                iconTint = FrontrowTheme.colors.icon.primary,
            )
            // Only this inner column scrolls, so the header stays fixed while tall content or the
            // keyboard forces scrolling.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = FrontrowTheme.spacing.large)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.textSecondary,
                    ),
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = FrontrowTheme.spacing.small),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.textTertiary,
                    ),
                )
                Spacer(Modifier.height(FrontrowTheme.spacing.xxLarge))
                // Caller fields run in ColumnScope here, between the subtitle spacing and the main
                // button, so they share the column's horizontal centring and padding.
                content()
                FrontrowButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonText,
                    style = FrontrowButtonStyle.Outline,
                    enabled = buttonEnabled,
                    onClick = onButtonClick,
                )
                // The highlight button is drawn only when highlight data is supplied.
                // onHighlightClick defaults to a no-op.
                if (highlight != null) {
                    HighlightStrokeButton(
                        Modifier.padding(vertical = FrontrowTheme.spacing.medium),
                        highlight,
                        onHighlightClick,
                    )
                }
                // Trailing space below the last item inside the scrolling area.
                Spacer(Modifier.height(FrontrowTheme.spacing.xxxLarge))
            }
        }
        // Declared last in the Box, so it draws above the sheet content and is pinned to the top
        // centre.
        FrontrowAlertHost(
            modifier = Modifier.align(Alignment.TopCenter),
            state = alertState,
        )
    }
    // Requests focus on the first input once, unless it already happened before a configuration change.
    if (requestInitialFocus && !initialFocusDone.value) {
        // Focus is requested once the window itself has focus, so the keyboard can open with it.
        val windowInfo = LocalWindowInfo.current
        LaunchedEffect(keyboardController, initialFocusDone) {
            // snapshotFlow emits the current focus value first and then each change. If the window
            // is already focused, focus is requested on the first emission without waiting.
            snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
                if (isWindowFocused) {
                    // Setting the flag makes the next recomposition skip this block. That removes
                    // the LaunchedEffect and cancels the collection, so focus and the keyboard are
                    // triggered just once.
                    initialFocusDone.value = true
                    focusRequester.requestFocus()
                    // The keyboard is shown after the focus request, so it opens for the field
                    // that focusRequester is attached to.
                    keyboardController?.show()
                }
            }
        }
    }
}

/**
 * Phone number field with a phone keyboard. The selected country's dial code is shown as a
 * tappable trailing label that runs onPickerClicked, and typed digits are formatted for that
 * country.
 */
@Composable
fun ColumnScope.PhoneInputField(
    modifier: Modifier,
    phoneInputState: TextInputState,
    selectedCountry: Country,
    onPickerClicked: () -> Unit,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The caller chooses the IME action, such as Next or Done, to match the field's position in
    // the form.
    TextField(
        modifier = modifier,
        state = phoneInputState,
        label = stringResource(R.string.profile_edit_personal_infomation_label_phone),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        trailingIcon = {
            Text(
                text = selectedCountry.dialCode,
                modifier = Modifier.clickable(onClick = onPickerClicked),
            )
        },
        visualTransformation = try {
            // The formatter is built from the country code and dial code. If building it throws,
            // the field falls back to VisualTransformation.None and shows the raw digits.
            PhoneNumberVisualTransformation(
                selectedCountry.code,
                selectedCountry.dialCode,
            )
        } catch (ex: Exception) {
            VisualTransformation.None
        },
    )
}

/**
 * Checkbox row whose label text also toggles the state. When the checkbox state is required, its
 * error label is shown underneath.
 */
@Composable
fun SignupCheckboxComposable(
    modifier: Modifier,
    checkboxFormFieldState: RequiredCheckboxState,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Ticking the box itself goes straight to the state object's onCheckedChange.
            Checkbox(
                checked = checkboxFormFieldState.isChecked,
                onCheckedChange = checkboxFormFieldState::onCheckedChange,
                modifier = Modifier.size(LocalSpacing.current.xLarge),
            )
            Text(
                checkboxFormFieldState.label,
                modifier = Modifier
                    .padding(start = LocalSpacing.current.large)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The value is flipped first, and the new value is then passed to the
                        // callback. For example, an unchecked box becomes checked and
                        // onCheckedChange(true) is called.
                        checkboxFormFieldState.isChecked = !checkboxFormFieldState.isChecked
                        onCheckedChange(checkboxFormFieldState.isChecked)
                    },
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.textTertiary,
                ),
            )
        }

        // The label's text comes from the state's errorMessage, and it appears for required
        // checkboxes only.
        if (checkboxFormFieldState.required) {
            ClickableLabel(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                text = checkboxFormFieldState.errorMessage,
            )
        }
    }
}

// Runs every validator, without stopping at the first failure, so each field can show its own error.
fun Map<AuthInputField, AuthFormValidator>.validateAll(
    context: Context,
    phoneNumber: String?,
    regionCode: String?,
): Boolean {
    // Starts true, so an empty map validates as true. Any single failure turns the result false,
    // yet the loop still calls the remaining validators. With three validators where only the
    // second fails, all three run and the result is false.
    var allValid = true
    for (field in values) {
        // Each validator receives the same context, phone number and region code. These can be
        // null, and handling null is left to the validator.
        if (!field.validate(context, phoneNumber, regionCode)) {
            allValid = false
        }
    }
    return allValid
}

/**
 * Resolves a tap on annotated text into the string attached to the tapped span and passes it to
 * onClick.
 */
internal fun AnnotatedString.handleTextClick(
    offset: Int,
    onClick: (String) -> Unit,
) {
    // A zero-width range at the offset matches annotations covering the tapped character. With a
    // span over characters 3 to 10, a tap at offset 5 yields that span. If no annotation covers
    // the offset, the function returns without calling onClick, and if several do, only the first
    // is used.
    val callback = getStringAnnotations(offset, offset).firstOrNull() ?: return
    onClick(callback.item)
}

@Composable
@Suppress("CyclomaticComplexMethod")
internal fun buildFormFields(
    authFormInput: AuthFormInput,
): Map<AuthInputField, AuthFormValidator> {
    // Each interaction source is remembered so it persists across recompositions. It goes both to
    // its input state, through the collected focus flag, and into the validator wrapper.
    val usernameInteraction = remember { MutableInteractionSource() }
    val birthdayInteraction = remember { MutableInteractionSource() }
    val passwordInteraction = remember { MutableInteractionSource() }
    val emailInteraction = remember { MutableInteractionSource() }

    // These focus flags are passed as focused to the matching input states. Email and phone are
    // created without one.
    val usernameFocused by usernameInteraction.collectIsFocusedAsState()
    val passwordFocused by passwordInteraction.collectIsFocusedAsState()
    val birthdayFocused by birthdayInteraction.collectIsFocusedAsState()

    // The updates checkbox label has the channel name formatted into its string resource. The
    // checkbox is created only when the form asks for it.
    val checkboxes =
        if (authFormInput.hasReceiveUpdatesCheckbox) {
            rememberRequiredCheckbox(
                label =
                stringResource(R.string.profile_create_terms_of_service_receive_updates_via_email)
                    .format(authFormInput.channelName),
            )
        } else {
            null
        }

    // The age checkbox gets the minimum age formatted into its label and is marked required, which
    // makes SignupCheckboxComposable show its error label.
    val ageVerificationCheckbox = if (authFormInput.showBirthdayCheckbox) {
        rememberRequiredCheckbox(
            label = stringResource(R.string.profile_create_terms_of_service_ageverification_text)
                .format(authFormInput.minimumAgeRequired),
            required = true,
        )
    } else {
        null
    }

    // Every input is disabled while authFormInput.isLoading is true, so fields cannot be edited
    // during a request.
    val emailInput = if (authFormInput.hasEmail) {
        rememberInputState(
            enabled = !authFormInput.isLoading,
            inputType = TextInputType.EMAIL,
        )
    } else {
        null
    }

    val usernameInput = if (authFormInput.hasUsername) {
        rememberInputState(
            focused = usernameFocused,
            validationLabel = AnnotatedString(
                stringResource(R.string.profile_create_personal_info_username_hint),
            ),
            enabled = !authFormInput.isLoading,
            inputType = TextInputType.USER_NAME,
        )
    } else {
        null
    }

    val birthdayInput = if (authFormInput.showBirthdayInput) {
        rememberInputState(
            focused = birthdayFocused,
            validationLabel = AnnotatedString(
                stringResource(R.string.profile_create_birthday_message),
            ),
            enabled = !authFormInput.isLoading,
            inputType = TextInputType.BIRTHDAY,
        )
    } else {
        null
    }

    val passwordInput = if (authFormInput.hasPasswordInput) {
        rememberInputState(
            focused = passwordFocused,
            validationLabel = AnnotatedString(
                stringResource(R.string.empty),
            ),
            enabled = !authFormInput.isLoading,
            inputType = TextInputType.PASSWORD,
        )
    } else {
        null
    }

    val phoneInput = if (authFormInput.hasPhoneNumber) {
        rememberInputState(
            enabled = !authFormInput.isLoading,
            inputType = TextInputType.PHONE,
        )
    } else {
        null
    }

    // The map is keyed on authFormInput, so it is rebuilt only when that input changes. buildMap
    // keeps insertion order: email, username, birthday, password, phone, then the two checkboxes.
    // validateAll visits the fields in that order.
    return remember(authFormInput) {
        buildMap {
            // Each field is added only when its state exists, that is, only when its flag in
            // authFormInput is set. Disabled fields have no map entry.
            if (emailInput != null) put(AuthInputField.EMAIL, AuthFormFieldWrapper(emailInteraction, emailInput))
            if (usernameInput != null) put(
                AuthInputField.USERNAME,
                AuthFormFieldWrapper(
                    usernameInteraction,
                    usernameInput,
                ),
            )
            if (birthdayInput != null) put(
                AuthInputField.BIRTHDAY,
                AuthFormFieldWrapper(
                    birthdayInteraction,
                    birthdayInput,
                ),
            )
            if (passwordInput != null) put(
                AuthInputField.PASSWORD,
                AuthFormFieldWrapper(
                    passwordInteraction,
                    passwordInput,
                ),
            )
            if (phoneInput != null) put(
                AuthInputField.PHONE,
                AuthFormFieldWrapper(
                    emailInteraction,
                    phoneInput,
                ),
            )
            // The checkboxes use AuthFormCheckboxWrapper, so checkboxes and text fields share the
            // AuthFormValidator interface and validateAll treats them alike.
            if (checkboxes != null) put(
                AuthInputField.RECEIVE_UPDATES,
                AuthFormCheckboxWrapper(
                    checkboxes,
                ),
            )
            if (ageVerificationCheckbox != null) put(
                AuthInputField.AGE_VERIFICATION_CHECKBOX,
                AuthFormCheckboxWrapper(ageVerificationCheckbox),
            )
        }
    }
}
