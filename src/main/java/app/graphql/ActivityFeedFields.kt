/*
 * Describes, as Apollo compiled selections, the response shape of the myActivities query: which
 * fields it requests, their GraphQL types with nullability and list wrapping, and which operation
 * variables feed the root field's arguments. The tree is built bottom-up. The page-info list and
 * the four one-field url lists are nested into the activity node, the node into each edge, and
 * edges plus page info into the connection. The connection then goes into the root field. An
 * object's properties initialize top to bottom, so every list must stay declared above any list
 * that nests it.
 */
package app.graphql

import app.graphql.types.BooleanType
import app.graphql.types.CursorScalar
import app.graphql.types.DateTimeType
import app.graphql.types.DeepLinkType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import app.graphql.types.UserActivityConnectionType
import app.graphql.types.UserActivityEdgeType
import app.graphql.types.UserActivityType
import cc.frontrow.creator.data.type.ActivityType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selections for the myActivities query. */
object ActivityFeedFields {
    /**
     * Fields of the connection's pageInfo object. The two paging flags are typed non-null Boolean,
     * so a response must always carry them. startCursor and endCursor use the cursor scalar
     * without notNull() and may come back null, so code that pages with them has to handle that
     * case. The list is nested under the pageInfo field in connectionSelections.
     */
    val pageInfoSelections: List<CompiledSelection> =
            listOf(
                    CompiledField
                            .Builder(
                                    name = "hasNextPage",
                                    type =
                                            BooleanType.type.notNull()
                            )
                            .build(),
                    CompiledField
                            .Builder(
                                    name = "hasPreviousPage",
                                    type =
                                            BooleanType.type.notNull()
                            )
                            .build(),
                    CompiledField
                            .Builder(
                                    name = "startCursor",
                                    type =
                                            CursorScalar.type
                            )
                            .build(),
                    CompiledField
                            .Builder(
                                    name = "endCursor",
                                    type =
                                            CursorScalar.type
                            )
                            .build()
            )

    /**
     * Selection for the activity's triggeredBy deep link: only its url, a non-null String. The
     * triggeredBy field itself is nullable in activityNodeSelections, so the whole object may be
     * null. The url is required only when a deep link is present.
     */
    val triggeredBySelections: List<CompiledSelection> =
            listOf(
                    CompiledField
                            .Builder(
                                    name = "url",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build()
            )

    /**
     * Per-avatar selection, applied to each element of the avatars list, which is typed [Url!]!;
     * for example, three avatars produce three objects, each required to carry a non-null url
     * String. It holds the same single field as the other url lists but is a separate list
     * instance.
     */
    val avatarSelections: List<CompiledSelection> =
            listOf(
                    CompiledField
                            .Builder(
                                    name = "url",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build()
            )

    /**
     * Selection for the activity's image, a non-null Url object whose only requested field is its
     * non-null url String, so every activity must supply an image url.
     */
    val imageSelections: List<CompiledSelection> =
            listOf(
                    CompiledField
                            .Builder(
                                    name = "url",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build()
            )

    /**
     * Selection for the activity's own url field, a deep link of the same DeepLinkType as
     * triggeredBy. Unlike triggeredBy, it is non-null on every node, so each activity must resolve
     * to a url String.
     */
    val urlSelections: List<CompiledSelection> =
            listOf(
                    CompiledField
                            .Builder(
                                    name = "url",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build()
            )

    /**
     * Fields of each UserActivity node, nested under edge.node. Wrapper calls apply outward from
     * the base type: ActivityType.notNull().list().notNull() is [ActivityType!]!, a required list
     * whose elements are all non-null, and avatars follows the same pattern with Url objects.
     * Every scalar here is non-null, and of the object-typed fields only triggeredBy is nullable.
     * Object-typed fields (triggeredBy, avatars, image, url) carry their own .selections(...)
     * list, because GraphQL requires sub-fields for object types; scalar and enum fields take
     * none.
     */
    val activityNodeSelections: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder(
                                    name = "id",
                                    type =
                                            IdType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "activityType",
                                    type =
                                            ActivityType.type.notNull().list().notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "triggeredBy",
                                    type = DeepLinkType.type
                            )
                            .selections(triggeredBySelections)
                            .build(),
                    CompiledField.Builder(
                                    name = "title",
                                    type = StringType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "subtitle",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "message",
                                    type =
                                            StringType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "avatars",
                                    type = UrlType.type.notNull().list().notNull()
                            )
                            .selections(avatarSelections)
                            .build(),
                    CompiledField.Builder(
                                    name = "image",
                                    type = UrlType.type.notNull()
                            )
                            .selections(imageSelections)
                            .build(),
                    CompiledField.Builder(
                                    name = "url",
                                    type =
                                            DeepLinkType.type.notNull()
                            )
                            .selections(urlSelections)
                            .build(),
                    CompiledField.Builder(
                                    name = "receivedAt",
                                    type =
                                            DateTimeType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "isRead",
                                    type = BooleanType.type.notNull()
                            )
                            .build()
            )

    /**
     * Fields of each edge: a non-null cursor and the non-null activity node with
     * activityNodeSelections beneath it. The per-edge cursor is required here, unlike the nullable
     * start and end cursors in pageInfo, so every returned activity carries its own position in
     * the feed.
     */
    val edgeSelections: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder(
                                    name = "cursor",
                                    type =
                                            CursorScalar.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "node",
                                    type =
                                            UserActivityType.type.notNull()
                            )
                            .selections(activityNodeSelections)
                            .build()
            )

    /**
     * Fields of the myActivities connection. Only totalCount is non-null. The ten per-category
     * counters are plain IntType and each may be null: activity, mentions, reactions, comment
     * replies and announcements, each as a total and an unread value. pageInfo is required and
     * uses PageInfoType.pageInfoType rather than a .type member. edges is typed
     * UserActivityEdgeType.list() with no notNull() on either level, i.e. [UserActivityEdge].
     * Readers must therefore handle both a null list and null entries in it.
     */
    val connectionSelections: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder(
                                    name = "totalCount",
                                    type =
                                            IntType.type.notNull()
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "totalActivityCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "unreadActivityCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "totalMentionsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "unreadMentionsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "totalReactionsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "unreadReactionsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "totalCommentRepliesCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "unreadCommentRepliesCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "totalAnnouncementsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "unreadAnnouncementsCount",
                                    type = IntType.type
                            )
                            .build(),
                    CompiledField.Builder(
                                    name = "pageInfo",
                                    type =
                                            PageInfoType.pageInfoType.notNull()
                            )
                            .selections(pageInfoSelections)
                            .build(),
                    CompiledField.Builder(
                                    name = "edges",
                                    type = UserActivityEdgeType.type.list()
                            )
                            .selections(edgeSelections)
                            .build()
            )

    /**
     * Root selection of the query: the required myActivities connection with connectionSelections
     * beneath it. Each CompiledArgument binds a field argument to the operation variable named in
     * its CompiledVariable, here with the same capitalized spelling; for example, argument First
     * reads variable First. The variables supplied with the operation therefore need exactly these
     * names. After, Before, First and Last follow the cursor-paging connection style, while Filter
     * and OrderBy shape the result set.
     */
    val myActivitiesField: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder(
                                    name = "myActivities",
                                    type =
                                            UserActivityConnectionType.type.notNull()
                            )
                            .arguments(
                                    listOf(
                                            CompiledArgument(
                                                    "After",
                                                    CompiledVariable("After")
                                            ),
                                            CompiledArgument(
                                                    "Before",
                                                    CompiledVariable("Before")
                                            ),
                                            CompiledArgument(
                                                    "Filter",
                                                    CompiledVariable("Filter")
                                            ),
                                            CompiledArgument(
                                                    "First",
                                                    CompiledVariable("First")
                                            ),
                                            CompiledArgument(
                                                    "Last",
                                                    CompiledVariable("Last")
                                            ),
                                            CompiledArgument(
                                                    "OrderBy",
                                                    CompiledVariable("OrderBy")
                                            )
                                    )
                            )
                            .selections(connectionSelections)
                            .build()
            )
}
