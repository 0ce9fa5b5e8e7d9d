/*
 * Read-only contract shared by every content kind the UI lists and opens.
 */
package content

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.ContentType
import java.net.URL

/**
 * An item of a page or a container (video, livestream, product, ...): what the cards, the search
 * results and the more-options menu show and open.
 */
interface ContentItem {
    val id: String
    /**
     * title, description and imageUrl may be null, so callers must supply a fallback.
     */
    val title: String?
    val description: String?
    val contentType: ContentType
    val visibility: ContentVisibility
    val hasExcludedRegions: Boolean
    val imageUrl: URL?
}
