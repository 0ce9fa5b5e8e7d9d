package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.ButtonName
import product.Product

/**
 * What the content details screen reports to its handler (ContentDetailsScreenContent's onAction):
 * one sealed family for each part of the screen, the player, the content info below it, the
 * expandable section (comments, shop) and the screen itself.
 */
sealed interface ContentDetailsAction

/** Actions of the player and its overlays. */
sealed interface PlayerAction : ContentDetailsAction

/** A livestream's "remind me": the start goes into the calendar. */
data object ScheduleReminderClicked : PlayerAction

/** The locked player's upgrade button. */
data object UpgradeClicked : PlayerAction

data object CastClicked : PlayerAction

data object PlayerSettingsClicked : PlayerAction

data object PlayerBackClicked : PlayerAction

/** An item the player offers next (up next, end screen). */
data class PlayerNavigateToItem(val contentId: String, val contentType: ContentType) : PlayerAction

/** The upgrade prompt of a locked player overlay. */
data object PlayerAccountUpgradeClicked : PlayerAction

/** Actions of the content info under the player (title, description, buttons, rolls, related items). */
sealed interface ContentInfoAction : ContentDetailsAction

/** A promo roll's link. */
data class RollClicked(val url: String) : ContentInfoAction

data class InfoProductClicked(val product: Product) : ContentInfoAction

data object InfoShowMerchClicked : ContentInfoAction

data object InfoShowCommentsClicked : ContentInfoAction

/** A related item in the list. */
data class InfoNavigateToItem(val contentId: String, val contentType: ContentType) : ContentInfoAction

/** The more-options button of a related item. */
data class ItemOptionsClicked(val item: ContentDetailsItem) : ContentInfoAction

/** Shows or hides the player's content (the info over the video). */
data object TogglePlayerContentClicked : ContentInfoAction

/** A button of the content's button row; [buttonName] is what the click is tracked as. */
sealed class ActionButtonClicked(val buttonName: ButtonName) : ContentInfoAction

data object MerchButtonClicked : ActionButtonClicked(ButtonName.SHOP)

data object CommentsButtonClicked : ActionButtonClicked(ButtonName.COMMENTS)

/** Shares [item], the item whose options asked for it; null (the button row's share) shares the screen's content. */
data class ShareButtonClicked(val item: ContentDetailsItem? = null) : ActionButtonClicked(ButtonName.SHARE)

data object FavouriteButtonClicked : ActionButtonClicked(ButtonName.TOGGLE_LIKE)

data object DownloadButtonClicked : ActionButtonClicked(ButtonName.OPTIONS_DOWNLOAD)

data object OptionsButtonClicked : ActionButtonClicked(ButtonName.OPTIONS)

/** Any other button of the row: tracked, nothing else. */
class OtherButtonClicked(buttonName: ButtonName) : ActionButtonClicked(buttonName)

/** Actions of the expandable section (comments, shop). */
sealed interface ExpandableSectionAction : ContentDetailsAction

data object SectionAccountUpgradeClicked : ExpandableSectionAction

data object CloseCommentsClicked : ExpandableSectionAction

data object CloseShopClicked : ExpandableSectionAction

data class SectionProductClicked(val product: Product) : ExpandableSectionAction

/** "Add a comment…": opens the comment input where the viewer may comment. */
data object CommentInputClicked : ExpandableSectionAction

/** What the section handles itself (its own lists and inputs); the screen does nothing. */
data object OtherSectionAction : ExpandableSectionAction

/** Actions of the screen around the parts. */
sealed interface ScreenAction : ContentDetailsAction

data object ScreenBackClicked : ScreenAction

data object DismissItemOptions : ScreenAction

data object HideCommentInput : ScreenAction

/** The mini player's close button. */
data object ClosePlayerClicked : ScreenAction

/** The share sheet made a link from [baseUrl]; [channel] is the app it went to, where known. */
data class ShareLinkGenerated(val baseUrl: String, val channel: String?) : ScreenAction

data object ViewDownloadsClicked : ScreenAction

data object ScreenShowMerchClicked : ScreenAction
