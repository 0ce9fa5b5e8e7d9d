/*
 * Builds the compiled selection tree for a chat message history query, which fetches the list of
 * report reasons in the same operation. Small leaf lists such as reactions, user fields, report
 * data and page info are declared first and nested upward. messageFields goes into the history
 * items, the items into edges, and edges and pageInfo into the connection, which sits beside
 * reportReasons at the root. Object properties initialize in declaration order, so each list must
 * be declared after every list it references, or the reference would still be null when read.
 */
package app.graphql

import app.graphql.types.BooleanType
import app.graphql.types.ChatMessageConnectionType
import app.graphql.types.ChatMessageDataType
import app.graphql.types.ChatMessageEdgeType
import app.graphql.types.ChatMessagePageInfoType
import app.graphql.types.ChatMessageReactionType
import app.graphql.types.ChatMessageType
import app.graphql.types.ChatMessageUserType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MentionedUserType
import app.graphql.types.ReportReasonItemType
import app.graphql.types.ReportedMessageType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import cc.frontrow.creator.data.type.ReportedMessageState
import cc.frontrow.creator.data.type.UserRole
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ChatMessageSelections {
        val reportReasonsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "title",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "type",
                StringType.type.notNull()
            ).build()
    )

        /**
         * Per-reaction data for a history item. myReactionID is the only nullable field here, so a
         * reaction can come back without it while reaction and count are always required.
         */
        val `reactionSelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "reaction",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "count",
                IntType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "myReactionID",
                IdType.type
            ).build()
    )

        /**
         * Full profile of a message author, nested under the user field of messageFields. Only
         * userId and username are non-null; every other field, including role and blocked, may be
         * null.
         */
        val `userFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "userId",
                IdType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "username",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "profileImage",
                StringType.type
            ).build(),
        CompiledField.Builder(
                "displayName",
                StringType.type
            ).build(),
        CompiledField.Builder(
                "role",
                UserRole.type
            ).build(),
        CompiledField.Builder(
                "blocked",
                BooleanType.type
            ).build(),
        CompiledField.Builder(
                "badgeURL",
                StringType.type
            ).build(),
        CompiledField.Builder(
                "subscriptionColor",
                StringType.type
            ).build(),
        CompiledField.Builder(
                "subscriptionID",
                IdType.type
            ).build(),
        CompiledField.Builder(
                "subscriptionTitle",
                StringType.type
            ).build()
    )

        /**
         * A reduced two-field user shape used for mentionedUsers, so each mention carries only its
         * id and name instead of the full userFields set.
         */
        val `userSummaryFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "userId",
                IdType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "username",
                StringType.type.notNull()
            ).build()
    )

        /**
         * Every field here is non-null, so each element of reportedMessages is complete even
         * though the list itself may be null.
         */
        val `reportedMessageFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "state",
                ReportedMessageState.type.notNull()
            ).build(),
        CompiledField.Builder(
                "reportReasonType",
                ReportedMessageReportReasonType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "messageRef",
                IdType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "userID",
                IdType.type.notNull()
            ).build()
    )

        /**
         * Message content nested under each history item's data field. The two lists differ in
         * nullability. mentionedUsers is a non-null list of non-null users. reportedMessages may
         * be null as a whole but holds no null entries. The user field itself is nullable even
         * though its userId and username are required.
         */
        val `messageFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "user",
                ChatMessageUserType.type
            ).selections(userFields)
            .build(),
        CompiledField.Builder(
                "value",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "editedAt",
                IdType.type
            ).build(),
        CompiledField.Builder(
                "replyCount",
                IntType.type
            ).build(),
        CompiledField.Builder(
                "messageRef",
                IdType.type
            ).build(),
        CompiledField.Builder(
                "mentionedUsers",
                MentionedUserType.type.notNull().list().notNull()
            ).selections(userSummaryFields)
            .build(),
        CompiledField.Builder(
                "flagged",
                BooleanType.type
            ).build(),
        CompiledField.Builder(
                "reportedMessages",
                ReportedMessageType.type.notNull().list()
            ).selections(reportedMessageFields)
            .build()
    )

        /**
         * One history entry, used as the node of each edge. It pairs required metadata (id,
         * timestamp and a non-null list of non-null reactions) with the message body under data,
         * which reuses messageFields.
         */
        val `messageHistoryItemFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "id",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "timestamp",
                IdType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "reactions",
                ChatMessageReactionType.type.notNull().list().notNull()
            ).selections(reactionSelections)
            .build(),
        CompiledField.Builder(
                "data",
                ChatMessageDataType.type.notNull()
            ).selections(messageFields)
            .build()
    )

        /**
         * Relay-style edge: a required cursor plus the non-null message node built from
         * messageHistoryItemFields.
         */
        val `edgeFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "cursor",
                StringType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "node",
                ChatMessageType.type.notNull()
            ).selections(messageHistoryItemFields)
            .build()
    )

        /**
         * hasNextPage is always present, while endCursor may be null. Code that reads it for a
         * later Cursor variable has to handle the null case.
         */
        val `pageInfoFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "hasNextPage",
                BooleanType.type.notNull()
            ).build(),
        CompiledField.Builder(
                "endCursor",
                StringType.type
            ).build()
    )

        /**
         * edges is a nullable list of nullable edges, unlike pageInfo, which is required.
         * Consumers must handle both a null list and null entries.
         */
        val `connectionFields`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "edges",
                ChatMessageEdgeType.type.list()
            ).selections(edgeFields)
            .build(),
        CompiledField.Builder(
                "pageInfo",
                ChatMessagePageInfoType.type.notNull()
            ).selections(pageInfoFields)
            .build()
    )

        /**
         * Root selections: two top-level fields are requested in one operation, and reportReasons
         * takes none of the history arguments. Argument names do not all match their variable
         * names. filterBy reads the FilterOption variable and orderBy reads OrderOption, while the
         * other six share their names. Renaming a variable in the operation requires changing the
         * matching CompiledVariable here.
         */
        val `chatMessageHistorySelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "reportReasons",
                ReportReasonItemType.type.list()
            ).selections(reportReasonsSelections)
            .build(),
        CompiledField.Builder(
                "chatMessageHistory",
                ChatMessageConnectionType.type.notNull()
            ).arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("ChannelID")).build(),
                CompiledArgument.Builder("ContentID", CompiledVariable("ContentID")).build(),
                CompiledArgument.Builder("ContentType", CompiledVariable("ContentType")).build(),
                CompiledArgument.Builder("Cursor", CompiledVariable("Cursor")).build(),
                CompiledArgument.Builder("Limit", CompiledVariable("Limit")).build(),
                CompiledArgument.Builder("MessageRef", CompiledVariable("MessageRef")).build(),
                CompiledArgument.Builder("filterBy", CompiledVariable("FilterOption")).build(),
                CompiledArgument.Builder("orderBy", CompiledVariable("OrderOption")).build()
            ))
            .selections(connectionFields)
            .build()
    )

    }
