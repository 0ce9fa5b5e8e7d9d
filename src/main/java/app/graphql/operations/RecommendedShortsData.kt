/*
 * Response data object for an Apollo query that holds only the recommendedVideos result. Equality,
 * hash and text form all delegate to that single field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class RecommendedShortsData(
    val recommendedVideos: RecommendedVideos2
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecommendedShortsData) {
            return false
        }
        return this.recommendedVideos == other.recommendedVideos
    }

    override fun hashCode(): Int {
        return this.recommendedVideos.hashCode()
    }

    override fun toString(): String {
        return "Data(recommendedVideos=" + this.recommendedVideos + ")"
    }
}
