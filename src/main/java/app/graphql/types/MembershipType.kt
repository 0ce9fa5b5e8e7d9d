package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo object type Membership, declared as implementing the Node interface.
 */
object MembershipType {
    val type: ObjectType = ObjectType.Builder("Membership").interfaces(listOf(NodeType.type)).build()
}
