package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.model.page.ContentType

// Builds the uri path for a video or short; other content types get an empty path.
internal object UriUtilVideoUriPathClosure : (String, ContentType) -> String {
    override fun invoke(id: String, contentType: ContentType): String =
        when (contentType) {
            // For example id "7" gives "short/7".
            ContentType.SHORT -> "short/$id"
            ContentType.VIDEO -> "video/$id"
            else -> ""
        }
}
