/*
 * Maps a BasicPage GraphQL fragment to the app's Page model, copying id, icon and title and
 * translating the API type and visibility enums through exhaustive when expressions.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicPage
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.model.page.PageVisibility
import cc.frontrow.creator.data.type.PageType as ApiPageType
import cc.frontrow.creator.data.type.PageVisibility as ApiPageVisibility

fun BasicPage.toPage(): Page {
  return Page(
    id = id,
    icon = icon,
    title = title,
    type = type.toPageType(),
    visibility = visibility.toPageVisibility()
  )
}

/**
 * Each API constant maps to its namesake; UNKNOWN__, used for server constants absent from the
 * client schema, becomes UNKNOWN.
 */
private fun ApiPageType.toPageType(): PageType {
  return when (this) {
    ApiPageType.CUSTOM -> PageType.CUSTOM
    ApiPageType.VIDEO -> PageType.VIDEO
    ApiPageType.PODCAST -> PageType.PODCAST
    ApiPageType.LIVESTREAM -> PageType.LIVESTREAM
    ApiPageType.MERCH -> PageType.MERCH
    ApiPageType.UNKNOWN__ -> PageType.UNKNOWN
  }
}

/**
 * Visibility follows the same pattern, with UNKNOWN__ mapped to UNKNOWN.
 */
private fun ApiPageVisibility.toPageVisibility(): PageVisibility {
  return when (this) {
    ApiPageVisibility.DRAFT -> PageVisibility.DRAFT
    ApiPageVisibility.PUBLISHED -> PageVisibility.PUBLISHED
    ApiPageVisibility.UNKNOWN__ -> PageVisibility.UNKNOWN
  }
}
