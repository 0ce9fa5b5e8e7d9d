/*
 * Describes, as Apollo compiled selections, the livestream dynamic info query. It selects a
 * non-null livestream, looked up by the channelID and livestreamID variables, with three non-null
 * fields read from it.
 */
package app.graphql

import app.graphql.types.BooleanType
import app.graphql.types.IntType
import app.graphql.types.LivestreamType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the LivestreamDynamicInfo query: the livestream's comment and like counts and the
 * viewer's like.
 */
object LivestreamDynamicInfoSelections {
    /**
     * VideoDynamicSelections reuses this same list for its video field, so a change here changes
     * that query too.
     */
    val dynamicInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("comments", IntType.type.notNull()).build(),
        CompiledField.Builder("likeCount", IntType.type.notNull()).build(),
        CompiledField.Builder("likedByMe", BooleanType.type.notNull()).build(),
    )

    /**
     * Both arguments are variable references, filled from the operation's variables when it runs,
     * so the variables must be named channelID and livestreamID.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("livestream", LivestreamType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument("ChannelID", CompiledVariable("channelID")),
                    CompiledArgument("LivestreamID", CompiledVariable("livestreamID")),
                ),
            )
            .selections(dynamicInfo)
            .build(),
    )
}
