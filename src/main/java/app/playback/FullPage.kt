/*
 * A page whose route uses only its numeric page id.
 */
package app.playback

data class FullPage(val urlPath: String, val pageId: Long) : Page() {

    override fun toRoutePath(): String {
        // pageId 42 gives "full-page?page_id=42"; urlPath is left out of the route.
        return "full-page?page_id=$pageId"
    }
}
