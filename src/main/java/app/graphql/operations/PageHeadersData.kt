/*
 * Holds the data of a query whose only result is a pageHeaders EdgesWrapper, and bases equality,
 * hash code and text form on that single field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class PageHeadersData(
    val pageHeaders: EdgesWrapper
) : Query.Data {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is PageHeadersData) return false
        if (pageHeaders != other.pageHeaders) return false

        return true
    }

    override fun hashCode(): kotlin.Int = pageHeaders.hashCode()

    override fun toString(): kotlin.String = "Data(pageHeaders=$pageHeaders)"
}
