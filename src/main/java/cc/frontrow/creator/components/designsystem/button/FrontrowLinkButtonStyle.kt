/*
 * Lists the four styles a link button can be drawn in.
 */
package cc.frontrow.creator.components.designsystem.button

enum class FrontrowLinkButtonStyle {
    Primary,
    Neutral,
    AlwaysBlack,
    Error
}
