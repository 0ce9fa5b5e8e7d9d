/*
 * Tags the content child that the swipeable measure block finds by layoutId.
 */
package cc.frontrow.creator.ui_components.composable.content_details

internal enum class ContentDetailsLayout {
  ContentLayout,
}
