/*
 * Lists seven icon button styles: four shaped variants and three compact ones.
 */
package cc.frontrow.creator.components.designsystem.button

enum class FrontrowIconButtonStyle {
    PrimaryCircle,
    NeutralCircle,
    PrimaryRadiusS,
    OutlineRadiusS,
    CompactDefault,
    CompactAlwaysBlack,
    CompactAlwaysWhite
}
