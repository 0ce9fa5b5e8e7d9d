/*
 * Three birthday confirmation kinds; no behavior is attached to them here.
 */
package cc.frontrow.creator.data.model.channel

enum class BirthdayConfirmationType {
    CHECKBOX,
    DATE,
    DATE_STRICT
}
