/*
 * The layout id that tags the section child the swipe measure policy looks up.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

enum class ContentDetailsSectionLayout {
    SectionLayout
}
