/*
 * Robolectric tests of the auth form wrappers. Each test builds a field of one input type through
 * TextInputStates, sets its value, then checks validate's result together with the error message
 * it leaves on the state. validate takes the context plus a dial code and region code, which only
 * the phone cases pass. The messages are compared as English strings, and the phone test also
 * checks the grouping shown by PhoneNumberVisualTransformation.
 */
package app.auth.form

import android.app.Application
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.input.validation.RequiredCheckboxState
import app.input.validation.TextInputStates
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import datetime.DateFormatPatterns
import datetime.formatDate
import java.util.Locale
import org.junit.Assert.assertEquals
import phoneformat.PhoneNumberVisualTransformation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthFormValidationTest {
    /**
     * The context passed to every validate call.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A fresh interaction source and state for each field, so fields share nothing. The value goes
     * in through setValue, which for a birthday keeps only the digits, as the birthday test shows.
     */
    private fun field(type: TextInputType, value: String) = AuthFormFieldWrapper(
        MutableInteractionSource(),
        TextInputStates.createInputState(null, null, type, "", false, false, true, true).apply { setValue(value) },
    )

    /**
     * Null when the state holds no error.
     */
    private fun errorOf(field: AuthFormFieldWrapper) = field.textInputState.errorMessage?.text

    @Test
    fun emptyOrMalformedFieldsAreRefusedWithTheirMessage() {
        // Whitespace alone counts as empty, while the valid case below shows that spaces around an
        // address are accepted.
        val emptyEmail = field(TextInputType.EMAIL, "  ")
        assertFalse(emptyEmail.validate(context, null, null))
        assertEquals("Email is required", errorOf(emptyEmail))

        val badEmail = field(TextInputType.EMAIL, "someone@")
        assertFalse(badEmail.validate(context, null, null))
        assertEquals("Enter a valid email address", errorOf(badEmail))
        assertTrue(field(TextInputType.EMAIL, " someone@example.com ").validate(context, null, null))

        val emptyPassword = field(TextInputType.PASSWORD, "")
        assertFalse(emptyPassword.validate(context, null, null))
        assertEquals("Password is required", errorOf(emptyPassword))

        // 61 characters fail and exactly 60 pass, so the limit of 60 is inclusive.
        val longName = field(TextInputType.USER_NAME, "x".repeat(61))
        assertFalse(longName.validate(context, null, null))
        assertEquals("Username can have at most 60 characters", errorOf(longName))
        assertTrue(field(TextInputType.USER_NAME, "x".repeat(60)).validate(context, null, null))

        // Typing again clears the shown error.
        emptyPassword.textInputState.setValue("secret")
        assertFalse(emptyPassword.textInputState.isError)
        assertTrue(emptyPassword.validate(context, null, null))
    }

    @Test
    fun birthdaysMustBeRealPastDatesInTheLocaleOrder() {
        // Robolectric's default locale is en_US, so the digits read month, day, year.
        val birthday = field(TextInputType.BIRTHDAY, "12/31/1990")
        // The slashes are dropped on entry, so the state holds only digits.
        assertEquals("12311990", birthday.textInputState.value)
        assertTrue(birthday.validate(context, null, null))

        // Month 13 makes the date impossible even though it has the right number of digits.
        val impossible = field(TextInputType.BIRTHDAY, "13011990")
        assertFalse(impossible.validate(context, null, null))
        assertEquals("Enter a valid date", errorOf(impossible))

        // A date far ahead gets its own message, separate from the impossible-date case.
        val future = field(TextInputType.BIRTHDAY, "01012999")
        assertFalse(future.validate(context, null, null))
        assertEquals("The date cannot be in the future", errorOf(future))

        // formatDate with the US pattern reads the stored digits as month, day, year and writes
        // them in year-month-day form.
        assertEquals("1990-12-31", birthday.textInputState.value.formatDate(DateFormatPatterns.datePattern(Locale.US)))
    }

    @Test
    fun phoneNumbersAreCheckedForTheirRegionAndRequiredBoxesMustBeTicked() {
        val phone = field(TextInputType.PHONE, "12")
        // Two digits can't form a US number.
        assertFalse(phone.validate(context, "+1", "US"))
        assertEquals("Invalid phone number", errorOf(phone))
        assertTrue(field(TextInputType.PHONE, "2015550123").validate(context, "+1", "US"))
        // An empty phone field passes, so the phone number is optional.
        assertTrue(field(TextInputType.PHONE, "").validate(context, "+1", "US"))

        // The digits are shown grouped as the region writes its numbers; the value keeps digits only.
        val shown = PhoneNumberVisualTransformation("US", "+1").filter(AnnotatedString("2015550123"))
        assertEquals("(201) 555-0123", shown.text.text)
        // Offset 10, after all ten digits, maps to 14, the end of the formatted text.
        assertEquals(14, shown.offsetMapping.originalToTransformed(10))

        // Required and unchecked, so validate must fail until checkedState becomes true.
        val box = RequiredCheckboxState(false, AnnotatedString("I am old enough"), false, null, true, required = true)
        assertFalse(AuthFormCheckboxWrapper(box).validate(context, null, null))
        assertEquals("This box must be checked", box.errorMessage?.text)
        box.checkedState.value = true
        // A new wrapper over the same box reads the updated checked state.
        assertTrue(AuthFormCheckboxWrapper(box).validate(context, null, null))
    }
}
