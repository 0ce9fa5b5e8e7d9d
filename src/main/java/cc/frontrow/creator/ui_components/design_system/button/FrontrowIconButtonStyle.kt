/*
 * Seven icon button style options in three groups, named by their circle, small-radius and compact
 * forms.
 */
package cc.frontrow.creator.ui_components.design_system.button

/**
 * 共用按鈕 Icon 的外框與顏色
 */
enum class FrontrowIconButtonStyle {
    PrimaryCircle,
    NeutralCircle,

    PrimaryRadiusS,
    OutlineRadiusS,

    CompactDefault,
    CompactAlwaysBlack,
    CompactAlwaysWhite,
}
