/*
 * A single-value enum naming the section layout, SectionLayout.
 */
package cc.frontrow.creator.components.composable.details.section

enum class ContentDetailsSectionLayout { SectionLayout }
