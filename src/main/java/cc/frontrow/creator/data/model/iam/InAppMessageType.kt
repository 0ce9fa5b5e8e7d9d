/*
 * Enumerates two in-app message types, HALF_SHEET and FULL_SHEET.
 */
package cc.frontrow.creator.data.model.iam

enum class InAppMessageType {
    HALF_SHEET, FULL_SHEET
}
