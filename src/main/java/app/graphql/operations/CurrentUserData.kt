/*
 * Query result data that holds the current user's MeSummary under me.
 */
package app.graphql.operations

data class CurrentUserData(
    val me: MeSummary,
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(me=$me)"
}
