/*
 * Describes "PageHeader", listing NodeType's descriptor as its only interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object PageHeaderType {
    val type = ObjectType.Builder("PageHeader").interfaces(listOf(NodeType.type)).build()
}
