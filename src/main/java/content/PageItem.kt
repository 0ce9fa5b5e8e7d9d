/*
 * Adds to ContentItemBase what page rows need to show, gate and resume an item.
 */
package content

import app.subscription2.SubscriptionTier
import app.video.ContentItemBase
import cc.frontrow.creator.data.model.ContentVisibility
import java.net.URL
import kotlin.time.Duration

/**
 * An item of a page: its content, access and playback details.
 */
interface PageItem : ContentItemBase {
    val title: String?
    val description: String?
    val visibility: ContentVisibility
    val hasExcludedRegions: Boolean
    val thumbnail: URL?
    val duration: Duration?
    val hasAccess: Boolean
    /**
     * url and thumbnail may be null; playbackPath uses an empty string instead of null.
     */
    val url: URL?
    val subscriptionTier: SubscriptionTier?
    val lastPlaybackPosition: Duration

    /**
     * The player route of the item, "" when it has none.
     */
    val playbackPath: String
    val isShareable: Boolean
    /**
     * isShareable and isPlayable are separate from hasAccess; nothing here ties them together, so
     * callers check each one.
     */
    val isPlayable: Boolean
}
