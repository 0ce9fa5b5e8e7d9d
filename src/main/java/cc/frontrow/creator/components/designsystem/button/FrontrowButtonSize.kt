/*
 * Lists the three button sizes, from Large down to Small.
 */
package cc.frontrow.creator.components.designsystem.button

enum class FrontrowButtonSize {
    Large,
    Medium,
    Small
}
