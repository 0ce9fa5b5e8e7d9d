/*
 * Turns a livestream ad from the GraphQL model into the app's VideoAd, turning each numeric time
 * field from seconds into a Duration and copying the text fields unchanged.
 */
package cc.frontrow.creator.data.mapper

import app.data.graphql.Ad3
import app.video.VideoAd
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ApolloLivestreamExtToLivestreamClosure : (Ad3) -> VideoAd {
    /**
     * Numbers are read as seconds, e.g. insertAt 90 becomes 1m 30s; a null skippableAt stays null.
     */
    override operator fun invoke(from: Ad3): VideoAd = VideoAd(
        duration = from.duration.toDuration(DurationUnit.SECONDS),
        insertAt = from.insertAt.toDuration(DurationUnit.SECONDS),
        id = from.id,
        title = from.title,
        description = from.description,
        buttonUrl = from.buttonURL,
        buttonTitle = from.buttonTitle,
        icon = from.icon,
        skippableAt = from.skippableAt?.toDuration(DurationUnit.SECONDS)
    )
}
