/*
 * Converts GraphQL page-container results into the app's PageContainer model, resolving each
 * item's content and attaching subscription tiers and cached video playback positions supplied by
 * the caller. The two public entry points try the static, singleton and dynamic fragments in that
 * order and return the first one present, or null when none is. Static and dynamic containers
 * become paginated GroupPageContainers, while a singleton wraps one item. Item mapping throws
 * UnexpectedResponseException for unsupported or missing content; group containers log and drop
 * such items, but a singleton lets the exception escape.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.PageContainerQuery
import cc.frontrow.creator.data.fragment.BasicDynamicPageContainer
import cc.frontrow.creator.data.fragment.BasicItemRef
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
import cc.frontrow.creator.data.fragment.BasicPageInfo
import cc.frontrow.creator.data.fragment.BasicSingletonPageContainer
import cc.frontrow.creator.data.fragment.BasicStaticPageContainer
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.container.GroupPageContainer
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.container.PageContainerItemRef
import cc.frontrow.creator.data.model.container.PageContainerLayout as ModelPageContainerLayout
import cc.frontrow.creator.data.model.container.PageContainerType
import cc.frontrow.creator.data.model.container.SingletonPageContainer
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.type.PageContainerItemContentType
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

import kotlin.time.Duration

import timber.log.Timber

/**
 * Each private mapper returns a non-null container, so a step falls through only when its fragment
 * is absent, and a container matching none of the three fragments yields null.
 */
fun PageContainerQuery.PageContainer.toPageContainer(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainer? {
  onStaticPageContainer?.basicStaticPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  onSingletonPageContainer?.basicSingletonPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  onDynamicPageContainer?.basicDynamicPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  return null
}

/**
 * Same fallback order as the query variant, applied to a node from a union connection, so both
 * entry points map the same fragment data identically.
 */
fun BasicPageContainerUnionConnection.Node.toPageContainer(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainer? {
  onStaticPageContainer?.basicStaticPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  onSingletonPageContainer?.basicSingletonPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  onDynamicPageContainer?.basicDynamicPageContainer
    ?.toPageContainer(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )?.let { return it }

  return null
}

/**
 * Apart from the DYNAMIC type tag, this mapping matches the static variant step for step.
 */
private fun BasicDynamicPageContainer.toPageContainer(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainer {
  // Layout is nullable and stays null when absent, while visibility is always mapped; a null edges
  // list gives an empty result rather than null.
  return GroupPageContainer(
    id = id,
    type = PageContainerType.DYNAMIC,
    visibility = visibility.map(),
    position = position,
    title = title,
    layout = layout?.map(),
    items = PaginatedResult(
      cursor = itemRefs.basicItemRefConnection.pageInfo.basicPageInfo.getCursor(),
      result = itemRefs.basicItemRefConnection.edges?.mapNotNull { edge ->
        try {
          // mapNotNull drops null edges, nodes and fragments as well as items whose mapping threw,
          // so three edges holding one PODCAST item give two refs.
          edge?.node?.basicItemRef?.toPageContainerItemRef(
            possibleSubscriptions,
            videoCachedPlaybackPositions
          )
        } catch (e: Exception) {
          // Catching per item keeps one bad entry from failing the whole container; the log
          // records the offending fragment.
          Timber.e("Failure mapping page container item ${edge?.node?.basicItemRef}")
          null
        }
      } ?: emptyList()
    )
  )
}

/**
 * Builds a STATIC group with the same cursor, filtering and per-item error handling as the dynamic
 * variant.
 */
private fun BasicStaticPageContainer.toPageContainer(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainer {
  return GroupPageContainer(
    id = id,
    type = PageContainerType.STATIC,
    visibility = visibility.map(),
    position = position,
    title = title,
    layout = layout?.map(),
    items = PaginatedResult(
      cursor = itemRefs.basicItemRefConnection.pageInfo.basicPageInfo.getCursor(),
      result = itemRefs.basicItemRefConnection.edges?.mapNotNull { edge ->
        try {
          edge?.node?.basicItemRef?.toPageContainerItemRef(
            possibleSubscriptions,
            videoCachedPlaybackPositions
          )
        } catch (e: Exception) {
          Timber.e("Failure mapping page container item ${edge?.node?.basicItemRef}")
          null
        }
      } ?: emptyList()
    )
  )
}

// The end cursor only when another page follows.
private fun BasicPageInfo.getCursor(): Any? {
  // With hasNextPage false the endCursor is discarded even if the server sent one, so a null
  // cursor means no further page exists.
  return if (hasNextPage) endCursor else null
}

/**
 * There is no try/catch here, so an unsupported or missing item throws out of the public
 * toPageContainer instead of being skipped; a singleton carries no title or layout.
 */
private fun BasicSingletonPageContainer.toPageContainer(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainer {
  return SingletonPageContainer(
    id = id,
    type = PageContainerType.SINGLETON,
    visibility = visibility.map(),
    position = position,
    item = itemRef.basicItemRef.toPageContainerItemRef(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )
  )
}

/**
 * The when is exhaustive over the generated enum, so a new schema constant fails compilation until
 * mapped; UNKNOWN__ stands for server values absent from the client schema.
 */
private fun PageContainerLayout.map(): ModelPageContainerLayout {
  return when (this) {
    PageContainerLayout.HORIZONTAL -> ModelPageContainerLayout.HORIZONTAL
    PageContainerLayout.UNKNOWN__ -> ModelPageContainerLayout.UNKNOWN
  }
}

/**
 * Same UNKNOWN__ to UNKNOWN fallback as the layout mapping.
 */
private fun PageContainerVisibility.map(): ContentVisibility {
  return when (this) {
    PageContainerVisibility.DRAFT -> ContentVisibility.DRAFT
    PageContainerVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
    PageContainerVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
  }
}

/**
 * A missing position defaults to 0, so several unpositioned refs share position 0; exceptions from
 * toPageItem pass straight to the caller.
 */
private fun BasicItemRef.toPageContainerItemRef(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageContainerItemRef {
  return PageContainerItemRef(
    id = id,
    position = position ?: 0,
    content = toPageItem(
      possibleSubscriptions,
      videoCachedPlaybackPositions
    )
  )
}

/**
 * Dispatches on contentType and requires the matching inline fragment; if the type says VIDEO but
 * onItemVideo is absent, the elvis throws rather than returning a placeholder.
 */
private fun BasicItemRef.toPageItem(
  possibleSubscriptions: List<BasicSubscription>,
  videoCachedPlaybackPositions: Map<String, Duration>
): PageItemContent {
  return when (contentType) {
    PageContainerItemContentType.VIDEO -> {
      val contentVideo = contentItem?.onItemVideo?.video?.basicVideo
      // firstOrNull takes the first subscription with a matching id; with no match the tier stays
      // null.
      val subscription =
        possibleSubscriptions.firstOrNull { sub -> sub.id == contentVideo?.subscriptionID }
      // The cached position is looked up by video id, and a video absent from the map gets null.
      contentVideo?.toVideo(
        subscriptionTier = subscription?.toTier(),
        cachedLastPlaybackPosition = videoCachedPlaybackPositions[contentVideo.id]
      ) ?: throw UnexpectedResponseException("Expected video in response: $this")
    }

    // Podcast items have no model mapping here and are rejected like the other unsupported types.
    PageContainerItemContentType.PODCAST -> {
      throw UnexpectedResponseException("Unsupported item content type in response: $this")
    }

    PageContainerItemContentType.LIVESTREAM -> {
      val contentLive = contentItem?.onItemLivestream?.livestream?.basicLivestream
      val subscription =
        possibleSubscriptions.firstOrNull { sub -> sub.id == contentLive?.subscriptionID }

      // Livestreams get a tier but no cached playback position.
      contentLive?.toLivestream(
        subscriptionTier = subscription?.toTier()
      ) ?: throw UnexpectedResponseException("Expected livestream in response: $this")
    }

    PageContainerItemContentType.PRODUCT -> {
      val contentProduct = contentItem?.onItemProduct?.product?.basicProduct
      // Products carry neither a subscription tier nor a playback position.
      contentProduct?.toProduct() ?: throw UnexpectedResponseException("Expected product in response: $this")
    }

    PageContainerItemContentType.CAROUSEL,
    PageContainerItemContentType.COLLECTION,
    PageContainerItemContentType.PLAYLIST,
    PageContainerItemContentType.BANNER,
    PageContainerItemContentType.CHANNEL_INGRESS,
    PageContainerItemContentType.FRAME,
    PageContainerItemContentType.IFRAME,
    PageContainerItemContentType.PLAYABLE,
    PageContainerItemContentType.UNKNOWN__ -> {
      // Every remaining type, UNKNOWN__ included, is rejected; group containers then skip the item
      // while a singleton fails.
      throw UnexpectedResponseException("Unsupported item content type in response: $this")
    }
  }
}
