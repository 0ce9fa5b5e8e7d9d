package cc.frontrow.creator.ui_components.design_system.button

/**
 * 共用按鈕 Link 的外框與顏色
 */
enum class FrontrowLinkButtonStyle {
    /**
     * Colour choices for link buttons, one of them fixed to black.
     */
    Primary, Neutral, AlwaysBlack
}
