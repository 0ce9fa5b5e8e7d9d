/*
 * Pairs a visibility flag with the one of four comment dialogs that it applies to.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

data class DialogToggle(val shouldShow: Boolean, val type: Type) {
    enum class Type {
        USER_SUBSCRIPTION,
        ACTIONS,
        REPORT,
        REACTIONS,
    }
}
