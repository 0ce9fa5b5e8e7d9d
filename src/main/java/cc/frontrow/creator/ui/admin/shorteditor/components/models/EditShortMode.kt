/*
 * Defines exactly two modes, RETRY and EDIT, carrying no extra data.
 */
package cc.frontrow.creator.ui.admin.shorteditor.components.models

enum class EditShortMode {
    RETRY,
    EDIT
}
