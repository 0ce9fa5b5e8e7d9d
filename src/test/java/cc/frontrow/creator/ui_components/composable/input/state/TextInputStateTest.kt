/*
 * Unit-tests the input states for email, password, phone and user name using only the app's
 * resources, matching each error's text against its string resource. Every state is built with the
 * same positional arguments, so each test varies only the value or the flag it checks.
 * validateSelf and validatePhoneNumber both return a verdict and set isError and error on the
 * state, and the next edit clears them.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.app.Application
import cc.frontrow.creator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Only the app's resources are needed here, not its Application and Koin graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextInputStateTest {
    /**
     * The plain Application from Robolectric supplies the string resources that the validation
     * messages are read from.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an email state with fixed positional arguments, so each test changes only the value.
     */
    private fun email(value: String) = EmailTextInputState(value, false, null, false, null, true)

    @Test
    fun emailIsCheckedForEmptinessFirstThenFormat() {
        // A value of spaces only counts as empty, so it gets the empty message rather than the
        // format one.
        val blank = email("  ")
        assertFalse(blank.validateSelf(context))
        assertTrue(blank.isError)
        assertEquals(context.getString(R.string.validation_error_email_empty), blank.error?.text)

        // ann@ has no domain, so it passes the emptiness check and fails on format.
        val malformed = email("ann@")
        assertFalse(malformed.validateSelf(context))
        assertEquals(context.getString(R.string.validation_error_email_format), malformed.error?.text)

        assertTrue(email("ann@example.com").validateSelf(context))
    }

    @Test
    fun editingClearsTheErrorAndEmailIsTrimmed() {
        val state = email("")
        state.validateSelf(context)
        // Editing clears the error left by the failed validation, and the spaces around the
        // address are trimmed from the stored value.
        state.onValueChange(" ann@example.com ")
        assertFalse(state.isError)
        assertNull(state.error)
        assertEquals("ann@example.com", state.value)
        assertTrue(state.validateSelf(context))
    }

    @Test
    fun confirmPasswordHasItsOwnEmptyMessage() {
        // The confirm field starts hidden, and isConfirm selects the confirm-specific empty
        // message.
        val confirm = PasswordTextInputState("", false, null, false, null, true, isConfirm = true)
        assertFalse(confirm.inputVisible)
        assertFalse(confirm.validateSelf(context))
        assertEquals(context.getString(R.string.validation_error_confirm_password_empty), confirm.error?.text)
        val password = PasswordTextInputState("", false, null, false, null, true, isConfirm = false)
        assertFalse(password.validateSelf(context))
        assertEquals(context.getString(R.string.validation_error_password_empty), password.error?.text)
    }

    @Test
    fun phoneTakesDigitsOnlyAndIsCheckedAgainstTheRegion() {
        val phone = PhoneTextInputState("", false, null, false, null, true)
        // An entry containing a plus sign and a space is rejected whole, leaving the value empty
        // rather than stripped down to its digits.
        phone.onValueChange("+44 77")
        assertEquals("", phone.value)
        phone.onValueChange("123")
        // Three digits are not a valid GB number under +44, so the check fails and sets the format
        // error.
        assertFalse(phone.validatePhoneNumber("+44", "GB", context))
        assertEquals(context.getString(R.string.validation_error_phone_format), phone.error?.text)
        phone.onValueChange("7400123456")
        assertTrue(phone.validatePhoneNumber("+44", "GB", context))
        // An empty phone passes the region check, so an empty entry is not treated as an error
        // here.
        assertTrue(PhoneTextInputState("", false, null, false, null, true).validatePhoneNumber("+44", "GB", context))
    }

    @Test
    fun userNameMustNotBeBlank() {
        // A single space counts as blank, which the user-name state refuses.
        val name = UserNameTextInputState(" ", false, null, false, null, true)
        assertFalse(name.validateSelf(context))
        assertEquals(context.getString(R.string.validation_error_user_name_empty), name.error?.text)
    }
}
