/*
 * Converts the chat history query's JSON response to and from its typed result objects, using
 * Apollo Kotlin adapters. Reading starts at Data, which descends through chatMessageHistory, then
 * edges, node, data and user, plus reactions and mentionedUsers. Each nested object is read or
 * written by its own adapter, wrapped with obj(), list() and nullable() to match the response's
 * nesting and nullability. Every fromJson matches keys by their position in its RESPONSE_NAMES
 * list and rejects a response that lacks a required field. Every toJson writes the same fields
 * back in a fixed order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChatHistoryQuery
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.adapter.UserRole_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantExplicitType",
    "LocalVariableType", "UNCHECKED_CAST")
/**
 * Holds one stateless adapter object per result type. They refer to each other by name, so the
 * whole response tree is handled by delegation and no state is shared between calls.
 */
object ChatHistoryQuery_ResponseAdapter {
    /**
     * Reads and writes the connection object, which has a list of edges and the pageInfo that
     * describes paging.
     */
    object ChatMessageHistory : Adapter<ChatHistoryQuery.ChatMessageHistory> {
        /**
         * A field's position in this list is the number that selectName returns, so the order here
         * must stay in step with the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.ChatMessageHistory {
            // Each field starts as null, so a key that never appears in the object leaves its
            // variable null.
            var __edges: List<ChatHistoryQuery.Edge?>? = null
            var __pageInfo: ChatHistoryQuery.PageInfo? = null
            // The loop runs once per key matched in the current object. Any result that is not a
            // listed index ends the loop.
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each entry may be JSON null. For example, "edges": [null,
                    // {"node": {...}}] yields a two-element list whose first entry is null.
                    0 -> __edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Unlike edges, pageInfo is read without nullable(), so it must be a JSON
                    // object.
                    1 -> __pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! on pageInfo throws NullPointerException if the key was missing. A missing
            // edges key just leaves edges null.
            return ChatHistoryQuery.ChatMessageHistory(
          edges = __edges,
          pageInfo = __pageInfo!!
        )
        }

        /**
         * Writes only name/value pairs. The object's opening and closing braces come from the
         * obj() wrapper that calls this method.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.ChatMessageHistory
        ) {
            // writer.name must come before each value. Reordering these pairs changes the key
            // order of the output but not its meaning.
            writer.name("edges")
            // Must use the same wrapper chain as fromJson so that null lists and null entries
            // round-trip.
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads and writes the message payload held in each node's data field, including its author
     * and the users it mentions.
     */
    object Data1 : Adapter<ChatHistoryQuery.Data1> {
        /**
         * Order matters: "user" is 0 and "mentionedUsers" is 5, matching the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("user", "value", "editedAt", "replyCount", "messageRef",
                "mentionedUsers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.Data1 {
            var __user: ChatHistoryQuery.User? = null
            var __value: String? = null
            var __editedAt: String? = null
            var __replyCount: Int? = null
            var __messageRef: String? = null
            var __mentionedUsers: List<ChatHistoryQuery.MentionedUser>? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The author may be JSON null, and then user stays null in the result.
                    0 -> __user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
                    // editedAt, replyCount and messageRef use nullable scalar adapters, so an
                    // explicit null or an absent key both leave them null.
                    2 -> __editedAt =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    3 -> __replyCount =
                            NullableIntAdapter.fromJson(reader,
                            customScalarAdapters)
                    4 -> __messageRef =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // The list itself is not nullable, and neither are its entries, so each
                    // element must be a MentionedUser object.
                    5 -> __mentionedUsers = MentionedUser.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // value and mentionedUsers are required. If either key is absent, !! throws. An empty
            // mentionedUsers array gives an empty list.
            return ChatHistoryQuery.Data1(
          user = __user,
          value = __value!!,
          editedAt = __editedAt,
          replyCount = __replyCount,
          messageRef = __messageRef,
          mentionedUsers = __mentionedUsers!!
        )
        }

        /**
         * Writes the six fields in RESPONSE_NAMES order, each with the same adapter that fromJson
         * used for it.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.Data1
        ) {
            writer.name("user")
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.value)
            writer.name("editedAt")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.editedAt)
            writer.name("replyCount")
            NullableIntAdapter.toJson(writer,
                    customScalarAdapters, value.replyCount)
            writer.name("messageRef")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.messageRef)
            writer.name("mentionedUsers")
            MentionedUser.obj().list().toJson(writer, customScalarAdapters, value.mentionedUsers)
        }
    }

    /**
     * A single edge of the connection, wrapping one required node.
     */
    object Edge : Adapter<ChatHistoryQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.Edge {
            var __node: ChatHistoryQuery.Node? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The node must be an object. A JSON null here would not be accepted, because
                    // no nullable() wrapper is applied.
                    0 -> __node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An edge object without a "node" key makes !! throw.
            return ChatHistoryQuery.Edge(
          node = __node!!
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.Edge
        ) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * A user mentioned in a message, identified by a required userId and username.
     */
    object MentionedUser : Adapter<ChatHistoryQuery.MentionedUser> {
        val RESPONSE_NAMES: List<String> = listOf("userId", "username")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.MentionedUser {
            var __userId: String? = null
            var __username: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __username = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A mention that lacks either key fails the whole parse.
            return ChatHistoryQuery.MentionedUser(
          userId = __userId!!,
          username = __username!!
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.MentionedUser
        ) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.userId)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.username)
        }
    }

    /**
     * One chat message entry, with id, timestamp, reactions and its payload, which is read through
     * Data1.
     */
    object Node : Adapter<ChatHistoryQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id", "timestamp", "reactions", "data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.Node {
            var __id: String? = null
            // The timestamp is kept as a plain String. No date parsing happens here.
            var __timestamp: String? = null
            var __reactions: List<ChatHistoryQuery.Reaction>? = null
            var __data: ChatHistoryQuery.Data1? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __timestamp =
                            StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Reactions must be an array of objects. An empty array gives an empty list,
                    // while a missing key fails at the !! below.
                    2 -> __reactions = Reaction.obj().list().fromJson(reader, customScalarAdapters)
                    // The payload goes to the Data1 adapter, which is separate from Data, the
                    // adapter for the response root.
                    3 -> __data = Data1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required, so any missing key throws NullPointerException.
            return ChatHistoryQuery.Node(
          id = __id!!,
          timestamp = __timestamp!!,
          reactions = __reactions!!,
          data = __data!!
        )
        }

        /**
         * Writes id, timestamp, reactions and data in that order, with the same adapter chains
         * that are used for reading.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.Node
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.id)
            writer.name("timestamp")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.timestamp)
            writer.name("reactions")
            Reaction.obj().list().toJson(writer, customScalarAdapters, value.reactions)
            writer.name("data")
            Data1.obj().toJson(writer, customScalarAdapters, value.data)
        }
    }

    /**
     * Paging state for the connection: whether more results exist and the cursor of the last edge
     * returned.
     */
    object PageInfo : Adapter<ChatHistoryQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.PageInfo {
            var __hasNextPage: Boolean? = null
            var __endCursor: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // hasNextPage uses the non-null BooleanAdapter, while endCursor may be null.
                    0 -> __hasNextPage =
                            BooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> __endCursor =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"hasNextPage": false, "endCursor": null} gives hasNextPage false with
            // a null endCursor. Omitting hasNextPage makes !! throw.
            return ChatHistoryQuery.PageInfo(
          hasNextPage = __hasNextPage!!,
          endCursor = __endCursor
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.PageInfo
        ) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.endCursor)
        }
    }

    /**
     * One reaction on a message, with its count and the viewer's own reaction ID, which may be
     * null.
     */
    object Reaction : Adapter<ChatHistoryQuery.Reaction> {
        val RESPONSE_NAMES: List<String> = listOf("reaction", "count", "myReactionID")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.Reaction {
            var __reaction: String? = null
            var __count: Int? = null
            var __myReactionID: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __reaction =
                            StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // count is read with the non-null IntAdapter, so it must be a JSON number.
                    1 -> __count =
                            IntAdapter.fromJson(reader,
                            customScalarAdapters)
                    2 -> __myReactionID =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // reaction and count are required. A missing myReactionID simply stays null.
            return ChatHistoryQuery.Reaction(
          reaction = __reaction!!,
          count = __count!!,
          myReactionID = __myReactionID
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.Reaction
        ) {
            writer.name("reaction")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.reaction)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters,
                    value.count)
            writer.name("myReactionID")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.myReactionID)
        }
    }

    /**
     * Author details for a message. Only userId and username are required.
     */
    object User : Adapter<ChatHistoryQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("userId", "username", "profileImage", "displayName", "role", "blocked")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.User {
            var __userId: String? = null
            var __username: String? = null
            var __profileImage: String? = null
            var __displayName: String? = null
            var __role: UserRole? = null
            var __blocked: Boolean? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __username = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __profileImage =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    3 -> __displayName =
                            NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // role is read through UserRole_ResponseAdapter wrapped with nullable(), so a
                    // JSON null gives a null role.
                    4 -> __role = UserRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> __blocked =
                            NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // The four optional fields pass through as read, so an absent key and an explicit null
            // give the same result.
            return ChatHistoryQuery.User(
          userId = __userId!!,
          username = __username!!,
          profileImage = __profileImage,
          displayName = __displayName,
          role = __role,
          blocked = __blocked
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.User
        ) {
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.userId)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.username)
            writer.name("profileImage")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.profileImage)
            writer.name("displayName")
            NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.displayName)
            writer.name("role")
            // Uses the same nullable role adapter as fromJson, so a null role is written back as
            // JSON null.
            UserRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
            writer.name("blocked")
            NullableBooleanAdapter.toJson(writer,
                    customScalarAdapters, value.blocked)
        }
    }

    /**
     * The root of the response, which holds the single required chatMessageHistory field and
     * starts the descent into the other adapters.
     */
    object Data : Adapter<ChatHistoryQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("chatMessageHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChatHistoryQuery.Data {
            var __chatMessageHistory: ChatHistoryQuery.ChatMessageHistory? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Reading this field pulls in the rest of the tree: ChatMessageHistory calls
                    // Edge, Edge calls Node, and Node calls Reaction and Data1.
                    0 -> __chatMessageHistory = ChatMessageHistory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without chatMessageHistory makes !! throw, so no partial Data is ever
            // returned.
            return ChatHistoryQuery.Data(
          chatMessageHistory = __chatMessageHistory!!
        )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: ChatHistoryQuery.Data
        ) {
            // Writing the root writes the whole tree beneath it, nested through the same obj()
            // wrappers that are used for reading.
            writer.name("chatMessageHistory")
            ChatMessageHistory.obj().toJson(writer, customScalarAdapters,
                    value.chatMessageHistory)
        }
    }
}
