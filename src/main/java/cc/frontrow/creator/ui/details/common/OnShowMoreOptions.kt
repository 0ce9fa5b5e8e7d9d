/*
 * Screen event that opens more options for the given content item.
 */
package cc.frontrow.creator.ui.details.common

import content.ContentItem

data class OnShowMoreOptions(val item: ContentItem) : ScreenEvent()
