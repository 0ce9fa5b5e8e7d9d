/*
 * Screen event raised when an ad is tapped; its url may be null.
 */
package cc.frontrow.creator.ui.details.common

data class OnAdClicked(val url: String?) : ScreenEvent()
