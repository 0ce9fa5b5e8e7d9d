/*
 * Builds the sign-up form's column content as a composable taking a ColumnScope, a Composer and a
 * change mask. Inputs appear in a fixed order: email, username, phone with a country picker, an
 * optional birthday field, password with a visibility toggle, an optional checkbox, a required
 * checkbox, a divider and the submit footer. Each callback passed to a child is cached in the
 * composer's remembered slots and rebuilt only when the values it captures change, so
 * recomposition reuses the same lambda instances. Every startReplaceGroup must stay paired with
 * its endReplaceGroup, including around the conditional sections, or the composer's slot layout
 * breaks.
 */
package cc.frontrow.creator.ui.authentication.signup

import analytics.AnalyticsTracker

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.work.ThemeValues

import authactions.CheckboxToggleAction
import authactions.ImeDoneAction
import authactions.LocaleDateContent

import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper

import cc.frontrow.creator.R
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt
import cc.frontrow.creator.ui.authentication.signin.PasswordToggleContent

import dateformats.DateFormatPatterns

import functions.ComposableFunction3

import phonecountry.PhoneCountry

import semanticsactions.PasswordSemanticsAction

import submitactions.SubmitClickAction

import subscriptions.ChannelSubscriptionSelections

import app.ui.forms.TextFieldKt

import transformations.DateMaskTransformation

import java.util.Locale

/**
 * The wrappers are used by position: usernameField supplies the email input's text, and
 * birthdayField supplies the username input's text and its checkboxState argument.
 */
class SignUpContent(
    private val focusRequester: FocusRequester,
    private val usernameField: AuthFormFieldWrapper,
    private val birthdayField: AuthFormFieldWrapper,
    private val phoneField: AuthFormFieldWrapper,
    private val phoneState: MutableState<Boolean>,
    private val birthdayState: AuthFormFieldWrapper?,
    private val context: Context,
    private val passwordField: AuthFormFieldWrapper,
    private val onFocusNext: Function0<Unit>,
    private val emailField: AuthFormCheckboxWrapper?,
    private val nameField: AuthFormCheckboxWrapper,
    private val signUpCallbacks: AnalyticsTracker,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: Function1<Any?, Unit>,
    private val inputState: MutableState<PhoneCountry>,
    private val locale: Locale?,
) : ComposableFunction3<ColumnScope, Composer, Int> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Any {
      val `$composer` = p2
      var `$dirty` = p3
      // If the caller's mask leaves the ColumnScope bits unset, they are filled in with 4 when the
      // scope changed since the last composition and with 2 otherwise.
      if ((`$dirty` and 6) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(p1)) 4 else 2)
      }
      // When the masked bits equal 18 and the composer allows skipping, the whole body is skipped
      // and the previous output is kept.
      if ((`$dirty` and 0x13) == 18 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
      } else {
        val modifier = Modifier
        val focusModifier = modifier.testTag("TAG_SIGNUP_EMAIL_TEXT_INPUT").fillMaxWidth(1.0f).focusRequester(focusRequester)
        val text = usernameField.textInputState
        // Asterisks are removed from the label and surrounding whitespace trimmed, so a label such
        // as "Email *" becomes "Email".
        val text2 = stringResource(R.string.auth_form_label_sign_up_email, `$composer`, 0).replace("*", "").trim()
        val kTextInputOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
        val receiverDirty = `$dirty` and 0xe
        // The scope's change bits are forwarded to each text field together with extra flag bits;
        // the password field combines a different set.
        val fieldDirty = receiverDirty or 0x30000
        TextFieldKt.authTextField(p1, focusModifier, null, text, text2, kTextInputOptions, null, null, null, null, null, null, null, null, null, 0, `$composer`, fieldDirty, 0, 32738)

        val usernameModifier = modifier.testTag("TAG_SIGNUP_USERNAME_TEXT_INPUT").fillMaxWidth(1.0f)
          .padding(top = ThemeValues.spacing(`$composer`).medium)
        // The username input uses birthdayField for both its text state and the checkboxState
        // passed in the same argument position as the other fields.
        val field = birthdayField
        TextFieldKt.authTextField(p1, usernameModifier, null, field.textInputState,
          stringResource(R.string.auth_form_label_sign_up_username, `$composer`, 0).replace("*", "").trim(),
          KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next), null, null, null, null, null, null, null,
          field.checkboxState, null, 0, `$composer`, fieldDirty, 0, 28642)

        val phoneInput = phoneField.textInputState
        val phoneModifier = modifier.testTag("TAG_SIGNUP_PHONE_NUMBER_TEXT_INPUT").fillMaxWidth(1.0f)
          .padding(top = ThemeValues.spacing(`$composer`).medium)
        val country = inputState.value
        // The country-picker callback is built from phoneState and kept in the remembered slot; it
        // is recreated only when phoneState changes or nothing has been stored yet.
        `$composer`.startReplaceGroup(-1884707192)
        val phoneStateChanged = `$composer`.changed(phoneState)
        var onPickCountry = `$composer`.rememberedValue()
        if (phoneStateChanged || onPickCountry == Composer.Empty) {
          onPickCountry = ChannelSubscriptionSelections(phoneState, 13)
          `$composer`.updateRememberedValue(onPickCountry)
        }
        val function0 = onPickCountry as Function0<Unit>
        `$composer`.endReplaceGroup()
        // The country is read from inputState on every recomposition, so changing the selected
        // country recomposes the phone input with it.
        AuthFormComposablesKt.phoneNumberInput(phoneModifier, phoneInput, country, function0, 6, null, `$composer`, 24576, 32)

        // This group is always opened and closed, even when birthdayState is null and the field is
        // skipped, so the slot layout stays the same either way.
        `$composer`.startReplaceGroup(-1884702854)
        val birthday = birthdayState
        if (birthday != null) {
          val birthdayModifier = modifier.testTag("TAG_SIGNUP_BIRTHDAY_TEXT_INPUT").fillMaxWidth(1.0f)
            .padding(top = ThemeValues.spacing(`$composer`).medium)
          val str3 = stringResource(R.string.auth_form_label_sign_up_birthday, `$composer`, 0)
          val kTextInputOptions3 = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
          // locale must be non-null whenever birthdayState is present, because the same locale
          // chooses both the date mask pattern and the placeholder content.
          val dateLocale = locale!!
          val pattern = DateFormatPatterns.inputPattern(dateLocale)
          val dateTransformation = DateMaskTransformation(pattern)
          val placeholder = composableLambda(`$composer`, 776325581, true, LocaleDateContent(dateLocale, 2))
          TextFieldKt.authTextField(p1, birthdayModifier, null, birthday.textInputState, str3, kTextInputOptions3, null, null, null, null,
            dateTransformation, null, null, birthday.checkboxState, placeholder, 0, `$composer`, fieldDirty, 24576, 19938)
        }
        `$composer`.endReplaceGroup()

        val passwordBase = modifier.testTag("TAG_SIGNUP_PASSWORD_TEXT_INPUT").fillMaxWidth(1.0f)
        `$composer`.startReplaceGroup(-1884670944)
        // changedInstance compares by identity, so any new Context instance rebuilds the password
        // semantics block.
        val contextChanged = `$composer`.changedInstance(context)
        var semanticsBlock = `$composer`.rememberedValue()
        if (contextChanged || semanticsBlock == Composer.Empty) {
          semanticsBlock = PasswordSemanticsAction(context, 5)
          `$composer`.updateRememberedValue(semanticsBlock)
        }
        val semanticsProperties = semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
        `$composer`.endReplaceGroup()
        val passwordModifier = passwordBase.semantics(false, semanticsProperties)
          .padding(top = ThemeValues.spacing(`$composer`).medium)
        val password = passwordField
        val passwordInput = password.textInputState
        val passwordLabel = stringResource(2131952617, `$composer`, 0)
        val passwordOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
        `$composer`.startReplaceGroup(-1884653217)
        // The Done-key action wraps onFocusNext and is rebuilt only when onFocusNext changes.
        val onFocusNextChanged = `$composer`.changed(onFocusNext)
        var onDoneBlock = `$composer`.rememberedValue()
        if (onFocusNextChanged || onDoneBlock == Composer.Empty) {
          onDoneBlock = ImeDoneAction(onFocusNext, 3)
          `$composer`.updateRememberedValue(onDoneBlock)
        }
        val onDone = onDoneBlock as Function1<KeyboardActionScope, Unit>
        `$composer`.endReplaceGroup()
        // Only onDone is set, so every other IME action keeps its default handling.
        val keyboardActions = KeyboardActions(onDone = onDone)
        val tracker = signUpCallbacks
        // The visibility-toggle content captures the password wrapper and the tracker, and is
        // rendered inside the password field.
        TextFieldKt.authTextField(p1, passwordModifier, null, passwordInput, passwordLabel, passwordOptions, keyboardActions, null, null,
          composableLambda(`$composer`, 454733993, true, PasswordToggleContent(1, password, tracker)), null, null, null,
          password.checkboxState, null, 0, `$composer`, receiverDirty or 0x30030000, 0, 28354)

        val optionalCheckbox = emailField
        // The optional checkbox row is composed only when emailField and its checkbox state are
        // both non-null; its toggle callback is rebuilt when the tracker or that state instance
        // changes.
        val optionalState = if (optionalCheckbox != null) optionalCheckbox.checkboxState else null
        `$composer`.startReplaceGroup(-1884635043)
        if (optionalState != null) {
          val optionalModifier = modifier.fillMaxWidth(1.0f).padding(top = ThemeValues.spacing(`$composer`).medium)
          `$composer`.startReplaceGroup(-450030130)
          val optionalChanged = `$composer`.changedInstance(tracker) or `$composer`.changedInstance(optionalState)
          var onOptionalToggle = `$composer`.rememberedValue()
          if (optionalChanged || onOptionalToggle == Composer.Empty) {
            onOptionalToggle = CheckboxToggleAction(tracker, optionalState, 1)
            `$composer`.updateRememberedValue(onOptionalToggle)
          }
          val function1 = onOptionalToggle as Function1<Boolean, Unit>
          `$composer`.endReplaceGroup()
          AuthFormComposablesKt.checkboxRow(optionalModifier, optionalState, function1, `$composer`, 0, 0)
        }
        `$composer`.endReplaceGroup()

        val checkboxModifier = modifier.fillMaxWidth(1.0f).padding(top = ThemeValues.spacing(`$composer`).medium)
        // The second checkbox row is always shown, using nameField's checkbox state; its toggle
        // callback depends only on the tracker.
        val checkboxState = nameField.checkboxState
        `$composer`.startReplaceGroup(-1884604988)
        val trackerChanged = `$composer`.changedInstance(tracker)
        var onToggle = `$composer`.rememberedValue()
        if (trackerChanged || onToggle == Composer.Empty) {
          onToggle = SignUpOfferToggleAction(tracker, 0)
          `$composer`.updateRememberedValue(onToggle)
        }
        val function2 = onToggle as Function1<Boolean, Unit>
        `$composer`.endReplaceGroup()
        AuthFormComposablesKt.checkboxRow(checkboxModifier, checkboxState, function2, `$composer`, 0, 0)

        // Divider line between the form fields and the footer.
        val dividerModifier = modifier.fillMaxWidth(1.0f).padding(vertical = ThemeValues.spacing(`$composer`).medium)
          .height(IntrinsicSize.Min)
        val dividerColors = ThemeValues.colors(`$composer`).outline
        // The line is drawn entirely by the Spacer's background, filled with the primary shade of
        // the outline colours.
        Spacer(dividerModifier.background(dividerColors.primary, RectangleShape), `$composer`, 0)

        val footerModifier = modifier.fillMaxWidth(1.0f).padding(bottom = ThemeValues.spacing(`$composer`).large)
        `$composer`.startReplaceGroup(-1884588444)
        val submitTrackerChanged = `$composer`.changedInstance(tracker)
        val keyboard = keyboardController
        // The submit handler is rebuilt when the tracker, the keyboard controller or onSubmit
        // changes. The checks are joined with the non-short-circuit or, so every changed call
        // still runs and updates its slot.
        val keyboardChanged = submitTrackerChanged or `$composer`.changed(keyboard)
        val submit = onSubmit
        val submitChanged = keyboardChanged or `$composer`.changed(submit)
        var onFooterClick = `$composer`.rememberedValue()
        if (submitChanged || onFooterClick == Composer.Empty) {
          onFooterClick = SubmitClickAction(tracker, keyboard, submit, 5)
          `$composer`.updateRememberedValue(onFooterClick)
        }
        val function3 = onFooterClick as Function1<Any?, Unit>
        `$composer`.endReplaceGroup()
        AuthFormComposablesKt.signUpFooter(footerModifier, function3, `$composer`, 0)
      }
      // Unit is returned whether the body ran or was skipped.
      return Unit
    }
}
