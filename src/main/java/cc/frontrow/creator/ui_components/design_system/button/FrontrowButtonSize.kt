/*
 * Three button sizes, from large to small, accepted by the icon and link buttons.
 */
package cc.frontrow.creator.ui_components.design_system.button

/**
 * 共用按鈕大小
 */
enum class FrontrowButtonSize {
    Large, Medium, Small, ;
}
