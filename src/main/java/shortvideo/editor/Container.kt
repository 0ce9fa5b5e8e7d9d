/*
 * Selectable container entry carrying text, an id and a page string.
 */
package shortvideo.editor

data class Container(
    val text: String,
    val id: String,
    val page: String,
): ShortSelectionItem()
