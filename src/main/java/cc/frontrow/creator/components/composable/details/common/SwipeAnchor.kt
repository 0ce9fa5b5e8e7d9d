/*
 * Three drag positions a swipeable section can rest at, with an empty companion object.
 */
package cc.frontrow.creator.components.composable.details.common

enum class SwipeAnchor {
  Collapsed,
  PartialExpanded,
  Expanded;

  companion object
}
