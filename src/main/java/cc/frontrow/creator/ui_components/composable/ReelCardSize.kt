/*
 * Size choice passed to ReelCardComposable as its size argument.
 */
package cc.frontrow.creator.ui_components.composable

enum class ReelCardSize {
    SMALL,
    MEDIUM,
}
