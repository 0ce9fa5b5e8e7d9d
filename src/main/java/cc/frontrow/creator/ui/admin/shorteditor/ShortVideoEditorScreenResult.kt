package cc.frontrow.creator.ui.admin.shorteditor

// Outcome the editor screen reports back
enum class ShortVideoEditorScreenResult {
    /**
     * Sent after an upload state triggers leaving the screen.
     */
    UPLOAD_STARTED,
    SHORT_DELETED,
    UPLOAD_CANCELLED
}
