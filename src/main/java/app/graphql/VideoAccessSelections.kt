/*
 * Describes a video query field that selects only access information for a video identified by
 * ChannelID and VideoID. The four flat selections are two required Booleans and two optional IDs.
 */
package app.graphql

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object VideoAccessSelections {
    private val booleanType: CompiledType = BooleanType.type

    /**
     * Both access flags are non-null Booleans, so a response always states whether chat and the
     * video are accessible.
     */
    private val hasChatAccessField: CompiledField = CompiledField.Builder("hasChatAccess", booleanType.notNull()).build()

    private val hasAccessField: CompiledField = CompiledField.Builder("hasAccess", booleanType.notNull()).build()

    private val idType: CompiledType = IdType.type

    /**
     * The subscription IDs are left nullable. A video with no linked subscription can return null
     * here while the flags are still present.
     */
    private val chatSubscriptionIdField: CompiledField = CompiledField.Builder("chatSubscriptionID", idType).build()

    private val subscriptionIdField: CompiledField = CompiledField.Builder("subscriptionID", idType).build()

    public val accessFields: List<CompiledSelection> = listOf(hasChatAccessField, hasAccessField, chatSubscriptionIdField, subscriptionIdField)

    private val VIDEO_NAME: String = "video"

    private val videoType: CompiledType = VideoType.type

    /**
     * Arguments are passed as an array turned into a list, mapping ChannelID and VideoID to the
     * variables channelID and videoID. The video itself is non-null.
     */
    public val videoField: List<CompiledSelection> = listOf(CompiledField.Builder(VIDEO_NAME, videoType.notNull()).arguments(arrayOf(CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("VideoID", CompiledVariable("videoID"))).asList()).selections(accessFields).build())
}
