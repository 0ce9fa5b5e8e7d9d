package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

/**
 * Other types list NodeType.type among their interfaces.
 */
object NodeType {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
}
