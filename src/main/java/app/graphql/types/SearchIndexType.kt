/*
 * Describes "SearchIndex", listing NodeType's descriptor as its only interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object SearchIndexType {
    val type = ObjectType.Builder("SearchIndex").interfaces(listOf(NodeType.type)).build()
}
