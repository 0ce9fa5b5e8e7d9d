/*
 * Builds the MyActivities paged activity-feed query. The query text declares six variables, but
 * serializeVariables sends only After, Before and Filter, and each only when it is
 * Optional.Present. The response is decoded by MyActivitiesAdapter, and rootField mirrors the same
 * selections as a CompiledField tree rooted at the query type.
 */
package app.graphql.operations

import app.graphql.ActivityFeedFields
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.MyActivitiesAdapter
import app.graphql.types.QueryType
import app.graphql.types.UserActivityOrder
import cc.frontrow.creator.data.type.ActivityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

// First, Last and OrderBy stay absent; serializeVariables never writes them.
data class MyActivitiesQuery(
    val After: Optional<Any?>,
    val First: Optional<Int?> = Optional.Absent,
    val Before: Optional<Any?>,
    val Last: Optional<Int?> = Optional.Absent,
    val Filter: Optional<ActivityType?>,
    val OrderBy: Optional<UserActivityOrder?> = Optional.Absent,
) : Query<MyActivitiesData> {
    /**
     * Asks for per-category total and unread counts, pageInfo cursors, and edges whose node
     * carries the activity fields. Because First, Last and OrderBy are declared but never sent,
     * under GraphQL rules the server sees them as unset.
     */
    override fun document(): String =
        "query MyActivities(\$After: Cursor, \$First: Int, \$Before: Cursor, \$Last: Int, \$Filter: ActivityType, \$OrderBy: UserActivityOrder) {" +
                " myActivities(After: \$After, First: \$First, Before: \$Before, Last: \$Last, Filter: \$Filter, OrderBy: \$OrderBy) {" +
                " totalCount totalActivityCount unreadActivityCount totalMentionsCount unreadMentionsCount totalReactionsCount unreadReactionsCount" +
                " totalCommentRepliesCount unreadCommentRepliesCount totalAnnouncementsCount unreadAnnouncementsCount" +
                " pageInfo { hasNextPage hasPreviousPage startCursor endCursor }" +
                " edges { cursor node { id activityType triggeredBy { url } title subtitle message avatars { url }" +
                " image { url } url { url } receivedAt isRead } } } }"

    /**
     * Must equal the operation name inside document(), which holds just this one operation.
     */
    override fun name(): String = "MyActivities"

    /**
     * Fixed identifier that is not derived here, so editing document() leaves it unchanged.
     */
    override fun id(): String = "7488c9ac065b2ba69321c5767c99d31a71bb9e00df33476621166f9bc550d1ec"

    /**
     * Writes name/value pairs into an object the caller has already opened. For example, After =
     * Present("c1") with Before and Filter Absent writes only "After":"c1". Present(null) writes
     * an explicit null instead of skipping the key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        if (After is Optional.Present) {
            writer.name("After")
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, After)
        }
        if (Before is Optional.Present) {
            writer.name("Before")
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, Before)
        }
        // Filter goes through the activity-type adapter made nullable, so Present(null) is written
        // as null rather than omitted.
        if (Filter is Optional.Present) {
            writer.name("Filter")
            GraphQlTypeAdapter.activityTypeAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, Filter as Optional.Present<Any?>)
        }

    }

    /**
     * obj() makes the adapter read the response as a JSON object.
     */
    override fun adapter(): Adapter<MyActivitiesData> = MyActivitiesAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(ActivityFeedFields.myActivitiesField)
            .build()
}
