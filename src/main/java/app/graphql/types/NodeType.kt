package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

/**
 * Other types list NodeType.type as their third ObjectType argument.
 */
object NodeType {
    val type: InterfaceType = InterfaceType(
        "Node",
        emptyList(), 
        emptyList(), 
        emptyList(), 
    )
}
