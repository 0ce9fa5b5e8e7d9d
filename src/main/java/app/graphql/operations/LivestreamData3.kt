/*
 * Holds the data of a query whose only result is one livestream fragment, and bases equality, hash
 * code and text form on that field alone.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class LivestreamData3(
    val livestream: LivestreamFragment
) : Query.Data {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamData3) return false
        if (livestream != other.livestream) return false

        return true
    }

    override fun hashCode(): kotlin.Int = livestream.hashCode()

    override fun toString(): kotlin.String = "Data(livestream=$livestream)"
}
