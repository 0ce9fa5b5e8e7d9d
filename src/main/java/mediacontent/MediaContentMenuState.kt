/*
 * Holds like, comment, livestream, merch and download values for one media menu; downloadState may
 * be null.
 */
package mediacontent

import download.DownloadState

data class MediaContentMenuState(
    val likedByMe: Boolean,
    val likeCount: Int,
    val commentsCount: Int,
    val isLivestream: Boolean,
    val hasFeaturedMerch: Boolean,
    val downloadState: DownloadState?
)
