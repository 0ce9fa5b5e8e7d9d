/*
 * Link edit data: nullable text and url plus an inclusive replaceRange.
 */
package app.comments

data class LinkEditModel(
    val text: String?,
    val url: String?,
    val replaceRange: IntRange,
)
