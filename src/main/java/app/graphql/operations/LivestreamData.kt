/*
 * Response root of LivestreamAccessQuery, holding one non-null livestream object.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class LivestreamData(val livestream: Livestream) : Query.Data {
    override fun toString(): String = "Data(livestream=$livestream)"
}
