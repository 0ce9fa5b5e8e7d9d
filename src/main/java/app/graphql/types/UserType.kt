package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * User implements the Node interface, so NodeType must initialize first.
 */
object UserType {
    val type: ObjectType = ObjectType.Builder(name = "User")
        .interfaces(listOf(NodeType.type))
        .build()
}
