/*
 * Chooses the share content from the item's content type, fills it with the primary domain, the
 * item and channel ids and the selected language code, then starts the activity described by that
 * content's intent. Any other content type returns after the domain and language have been read,
 * so nothing is started.
 */
package share

import android.content.Context
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.share.ShareLivestreamContent
import cc.frontrow.creator.data.model.share.ShareVideoContent
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.primaryDomain
import item.ShareableItem

/**
 * Builds the item's web link in the selected language and offers it through the share chooser.
 * Livestreams get a livestream link; videos and shorts a video link from their start.
 */
class ShareItemManagerImpl(
    private val languageRepository: LanguageRepository,
) : ShareItemManager {

    override fun shareItem(context: Context, item: ShareableItem) {
        val baseUrl = primaryDomain(context)
        val language = languageRepository.getSelectedLanguageCode()
        val content = when (item.contentType) {
            ContentType.LIVESTREAM -> ShareLivestreamContent(baseUrl, item.id, item.channelId, language)
            // Videos and shorts share one content type. Language is passed by name, so any
            // parameters between it and the ids keep their defaults.
            ContentType.VIDEO, ContentType.SHORT -> ShareVideoContent(baseUrl, item.id, item.channelId, language = language)
            // Products and extensions have no web link of their own.
            else -> return
        }
        context.startActivity(content.createShareIntent())
    }
}
