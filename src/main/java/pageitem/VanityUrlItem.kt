/*
 * Adds a vanity URL string to ContentItem, so implementers must supply both.
 */
package pageitem

import content.ContentItem

/**
 * A page item that links to a vanity URL of the channel; a click resolves the URL to the page it
 * opens (PageItemClickHandler.handleVanityUrlClick).
 */
interface VanityUrlItem : ContentItem {
    val vanityUrl: String
}
