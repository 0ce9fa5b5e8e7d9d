/*
 * Two card sizes, SMALL and MEDIUM, with no other data.
 */
package cc.frontrow.creator.components.composable

enum class ShortsCardSize { SMALL, MEDIUM }
