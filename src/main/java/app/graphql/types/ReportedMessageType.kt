package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo object type ReportedMessage, declared as implementing the Node interface.
 */
object ReportedMessageType {
    val type: ObjectType = ObjectType.Builder("ReportedMessage").interfaces(listOf(NodeType.type)).build()
}
