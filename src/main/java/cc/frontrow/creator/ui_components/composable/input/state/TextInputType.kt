/*
 * Names six kinds of text input, from EMAIL to DEFAULT.
 */
package cc.frontrow.creator.ui_components.composable.input.state

enum class TextInputType {
    EMAIL,
    PASSWORD, CONFIRM_PASSWORD,
    USER_NAME, PHONE, DEFAULT
}
