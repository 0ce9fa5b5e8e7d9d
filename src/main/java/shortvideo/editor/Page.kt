/*
 * Selectable entry that carries only a text value.
 */
package shortvideo.editor

data class Page(
    val text: String,
): ShortSelectionItem()
