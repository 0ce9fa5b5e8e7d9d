/*
 * Lists seven kinds of text input, with DEFAULT declared last.
 */
package cc.frontrow.creator.components.designsystem.input.state

enum class TextInputType {
    EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD,
    USER_NAME,
    BIRTHDAY,
    PHONE,
    DEFAULT
}
