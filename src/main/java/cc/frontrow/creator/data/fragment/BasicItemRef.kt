/*
 * Holds one page container item reference from a GraphQL fragment: its id, content type, content
 * ID, optional position and optional content item. The content item carries a `__typename` and one
 * nullable field per item kind. Each kind wraps a typed object that pairs its own `__typename`
 * with a nested basic fragment.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageContainerItemContentType
import com.apollographql.apollo3.api.Fragment

/**
 * Both `position` and `contentItem` are nullable, so callers must handle a missing position or
 * missing content.
 */
data class BasicItemRef(
    val id: String,
    val contentType: PageContainerItemContentType,
    val contentID: String,
    val position: Int?,
    val contentItem: ContentItem?
) : Fragment.Data {
    /**
     * Callers should pick the `onItem` field that matches `__typename` instead of assuming a given
     * one is set.
     */
    data class ContentItem(
        val __typename: String,
        val onItemVideo: OnItemVideo?,
        val onItemLivestream: OnItemLivestream?,
        val onItemPodcast: OnItemPodcast?,
        val onItemBanner: OnItemBanner?,
        val onItemCarousel: OnItemCarousel?,
        val onItemCollection: OnItemCollection?,
        val onItemPlaylist: OnItemPlaylist?,
        val onItemProduct: OnItemProduct?
    )

    /**
     * Wrappers hold a non-null object, so a present wrapper always includes its basic fragment.
     */
    data class OnItemVideo(
        val video: Video
    )

    data class Video(
        val __typename: String,
        val basicVideo: BasicVideo
    )

    data class OnItemLivestream(
        val livestream: Livestream
    )

    data class Livestream(
        val __typename: String,
        val basicLivestream: BasicLivestream
    )

    data class OnItemPodcast(
        val podcast: Podcast
    )

    data class Podcast(
        val __typename: String,
        val basicPodcast: BasicPodcast
    )

    data class OnItemBanner(
        val banner: Banner
    )

    data class Banner(
        val __typename: String,
        val basicBanner: BasicBanner
    )

    data class OnItemCarousel(
        val carousel: Carousel
    )

    data class Carousel(
        val __typename: String,
        val basicCarousel: BasicCarousel
    )

    data class OnItemCollection(
        val collection: Collection
    )

    data class Collection(
        val __typename: String,
        val basicCollection: BasicCollection
    )

    data class OnItemPlaylist(
        val playlist: Playlist
    )

    data class Playlist(
        val __typename: String,
        val basicPlaylist: BasicPlaylist
    )

    data class OnItemProduct(
        val product: Product
    )

    /**
     * Like the other kinds, `Product` pairs `__typename` with its basic fragment.
     */
    data class Product(
        val __typename: String,
        val basicProduct: BasicProduct
    )
}
