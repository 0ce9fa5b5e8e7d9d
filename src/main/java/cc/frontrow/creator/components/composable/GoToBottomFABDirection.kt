/*
 * Pairs each direction with a rotation: BOTTOM 0 degrees, TOP 180.
 */
package cc.frontrow.creator.components.composable

enum class GoToBottomFABDirection(val degrees: Float) {
    BOTTOM(0F),
    TOP(180F),
}
