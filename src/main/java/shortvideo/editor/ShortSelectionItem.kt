package shortvideo.editor

/**
 * An option of the editor's selection sheets.
 */
sealed class ShortSelectionItem
