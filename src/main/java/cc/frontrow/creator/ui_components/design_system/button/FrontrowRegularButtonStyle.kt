/*
 * Lists the visual style variants a regular button can take.
 */
package cc.frontrow.creator.ui_components.design_system.button

enum class FrontrowRegularButtonStyle {
    Primary,
    OutlineStrong,
    OutlineTransparentStrong,
    OutlineDestructive,
    OutlineTransparentDefault,
    TranslucentNeutral,
    Inverse,
    TranslucentBlack,
}
