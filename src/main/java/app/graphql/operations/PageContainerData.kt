/*
 * Wraps the pageContainer result as query data, and toString prints it under the label Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class PageContainerData(
    val pageContainer: PageContainer
) : Query.Data {
    override fun toString(): String {
        return "Data(pageContainer=$pageContainer)"
    }
}
