/*
 * Lists the seven authentication input fields, from email to the age-verification checkbox.
 */
package cc.frontrow.creator.ui.authentication.signup.entities

enum class AuthInputField {
    EMAIL,
    USERNAME,
    BIRTHDAY,
    PASSWORD,
    PHONE,
    RECEIVE_UPDATES,
    AGE_VERIFICATION_CHECKBOX,
}
