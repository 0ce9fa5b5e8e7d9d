package cc.frontrow.creator.components.designsystem.bottomsheet

/**
 * Defines the window-inset behavior for the bottom sheet content.
 */
enum class FrontrowBottomSheetInsets {
    /**
     * Pads the content by the top system-bar inset.
     */
    SYSTEM_BARS_TOP,

    /**
     * Applies no inset padding to the content.
     */
    NONE
}
