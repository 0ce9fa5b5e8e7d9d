/*
 * Directions carry a rotation in degrees, with BOTTOM at 0 and TOP at 180.
 */
package cc.frontrow.creator.ui_components.composable

public enum class GoToBottomFABDirection(
  public val degrees: Float
) {
  BOTTOM(0f),
  TOP(180f)
}
