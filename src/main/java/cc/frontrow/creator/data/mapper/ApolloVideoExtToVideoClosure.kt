/*
 * Turns a video ad from the GraphQL model into the app's VideoAd, reading each numeric time field
 * as seconds and copying the text fields as they are.
 */
package cc.frontrow.creator.data.mapper

import app.data.graphql.Ad2
import app.video.VideoAd
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ApolloVideoExtToVideoClosure : (Ad2) -> VideoAd {
    /**
     * For example, duration 15 becomes a 15-second Duration; a missing skippableAt passes through
     * as null.
     */
    override operator fun invoke(from: Ad2): VideoAd = VideoAd(
        duration = from.duration.toDuration(DurationUnit.SECONDS),
        insertAt = from.insertAt.toDuration(DurationUnit.SECONDS),
        id = from.id,
        title = from.title,
        description = from.description,
        buttonUrl = from.buttonUrl,
        buttonTitle = from.buttonTitle,
        icon = from.icon,
        skippableAt = from.skippableAt?.toDuration(DurationUnit.SECONDS)
    )
}
