package cc.frontrow.creator.ui.content_details

import analytics.AnalyticsTracker
import analytics.Event
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.share.ShareLivestreamContent
import cc.frontrow.creator.data.model.share.ShareVideoContent
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import cc.frontrow.creator.ui.content_details.common.ExpandableSection
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.details.DetailsInfo
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import item.ShareableItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cc.frontrow.creator.ui.details.common.ExpandableSection as DetailsSection

/**
 * The content details screen's view model: what its sections and its action handler ask of the
 * screen's content, over the details view model the pageItem route builds ([details]: the
 * content's repositories, its player, likes, share, downloads and expanded section). Clicks and
 * screen events are tracked through [analytics], the screen's tracker. A completed purchase
 * ([billingRepository]) reloads the content, so what it unlocks plays; so does a content-update
 * message on the content's realtime channel ([ablyMarker]), which first marks the content updating.
 */
class ContentDetailsViewModel(
    val details: AbstractDetailsViewModel,
    val analytics: AnalyticsTracker,
    val billingRepository: GooglePlayBillingRepository,
    ablyMarker: AblyMarker,
) {
    val contentId: String get() = details.contentId
    val contentType: ContentType get() = details.contentType

    /** The content once loaded; null while it loads or failed to. */
    val contentItemFlow: StateFlow<ContentDetailsItem?> = details.uiStateFlow
        .map(::toItem)
        .stateIn(details.viewModelScope, SharingStarted.Eagerly, toItem(details.uiStateFlow.value))

    /** The items recommended after this one (the related videos), once loaded (RecommendationsLoader). */
    val recommendationsState = MutableStateFlow<ScreenState<List<PlayerScreenContent.Recommendation>>>(ScreenState.IsLoading)

    /** The content is being changed by its creator (a content-update message): it reloads once the change is done. */
    val contentUpdating = mutableStateOf(false)

    /** Whether the screen shows its collapsed layout: no section expanded, the list not scrolled. */
    val isCollapsed = mutableStateOf(true)

    val downloadAccess = DownloadAccess()
    val commentAccess = CommentAccess()

    init {
        details.viewModelScope.launch(block = AbstractDetailsViewModelObservePurchasesClosure(this))
        details.viewModelScope.launch { with(RecommendationsLoader(this@ContentDetailsViewModel)) { load() } }
        (ablyMarker as? AblyConnection)?.let { connection ->
            details.viewModelScope.launch {
                connection.subscribeToChannel(contentId, contentType.rawValue, details.userProfileRepository.userProfile.value?.role)
                    .filterNotNull()
                    .collect { messages ->
                        messages.mapNotNull { it.data }
                            .filter { it is AblyMessageData.ContentDidUpdateEvent || it is AblyMessageData.ContentWillUpdateEvent }
                            .forEach { launch(block = AbstractDetailsViewModelOnContentUpdateMessageReceivedClosure(it, this@ContentDetailsViewModel)) }
                    }
            }
        }
    }

    private fun toItem(state: ScreenState<DetailsInfo>): ContentDetailsItem? =
        (state as? ScreenState.Success)?.value?.content?.let { ContentDetailsItem(it, contentType) }

    private val isSignedIn: Boolean get() = details.userProfileRepository.userProfile.value != null

    /** The viewer's membership gives access to the content (as the loaded access levels say). */
    private val hasAccess: Boolean
        get() = (details.uiStateFlow.value as? ScreenState.Success)?.value?.accessLevels?.hasAccess == true

    inner class DownloadAccess {
        /** A signed-in viewer may download free content ([isEligibleToDownload]) or content of their membership. */
        fun canDownload(isEligibleToDownload: Boolean): Boolean = isSignedIn && (isEligibleToDownload || hasAccess)
    }

    inner class CommentAccess {
        /** A signed-in viewer may comment on free content ([isEligibleToComment]) or content of their membership. */
        fun canComment(isEligibleToComment: Boolean): Boolean = isSignedIn && (isEligibleToComment || hasAccess)
    }

    fun sendEvent(event: Event) = analytics.track(event)

    fun track(event: Event) = analytics.track(event)

    /** A promo roll's link was opened: tracked with the playback's state by the player. */
    fun trackRollsClicked(playback: RollsPlaybackEvent.Rolls, url: String) = details.player.trackRollsView(playback, url)

    fun setExpandedSection(type: ExpandableSection.Type) = details.setExpandableSection(DetailsSection.Type.valueOf(type.name))

    fun expandSection(type: ExpandableSection.Type) = setExpandedSection(type)

    /** Offers [item]'s link (the content's or a related item's) through the share chooser. */
    fun shareContent(context: Context, item: ContentDetailsItem) = details.shareItemManager.shareItem(context, object : ShareableItem {
        override val id = item.contentId
        override val channelId = details.channelId
        override val contentType = item.contentType
    })

    /** Likes or unlikes the content; false (nothing recorded) without a signed-in viewer. */
    fun toggleFavourite(item: ContentDetailsItem): Boolean = details.onLikeClick()

    /** Downloads the loaded content [contentId] for offline play. */
    fun startDownload(contentId: String, contentType: ContentType) {
        contentItemFlow.value?.takeIf { it.contentId == contentId }?.let { details.onDownloadClick(it.content) }
    }

    /** Closes the player: playback stops ([stop]) and the screen shows no player. */
    fun removePlayer(stop: Boolean) {
        if (stop) details.player.stop()
    }

    /** The item's web link on [baseUrl] in the viewer's language; null for content with no link of its own. */
    fun buildShareLink(baseUrl: String, item: ContentDetailsItem): String? {
        val language = details.languageRepository.getSelectedLanguageCode()
        return when (item.contentType) {
            ContentType.LIVESTREAM -> ShareLivestreamContent(baseUrl, item.contentId, details.channelId, language)
            ContentType.VIDEO, ContentType.SHORT -> ShareVideoContent(baseUrl, item.contentId, details.channelId, language = language)
            else -> null
        }?.provideLink()
    }

    /** Loads the content again; a [forced] load shows the loading state until it arrives. */
    fun reloadContent(forced: Boolean) {
        contentUpdating.value = false
        details.loadScreenData(forced)
    }

    fun onContentWillUpdateEvent() {
        contentUpdating.value = true
    }

    fun refreshContent() = reloadContent(false)
}
