/*
 * Layout id that picks out the content child for the details measure policy.
 */
package cc.frontrow.creator.components.composable.details

enum class ContentDetailsLayout {
    ContentLayout
}
