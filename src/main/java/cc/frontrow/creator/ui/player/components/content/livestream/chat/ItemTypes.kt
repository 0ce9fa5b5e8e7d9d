/*
 * An enum with a single entry, Comments, so every chat item shares one kind.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

/** Content types of the chat list's items, so that the list reuses an item's layout only for its own kind. */
enum class ItemTypes {
    Comments,
}
