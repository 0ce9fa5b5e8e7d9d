/*
 * A page that routes to a content item by its type and id.
 */
package app.playback

import cc.frontrow.creator.data.model.page.ContentType

data class Playback(
    val urlPath: String,
    val pageId: Long,
    val contentType: ContentType,
    val contentId: String
) : Page() {
    override fun toRoutePath(): String {
        // The constant name is lowercased, so a constant ABC with contentId "7" gives "abc/7";
        // urlPath and pageId are not used.
        val type = contentType.name.lowercase()
        return "$type/$contentId"
    }
}
