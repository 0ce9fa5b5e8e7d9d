package app.graphql.operations

import java.util.ArrayList

/**
 * Both sides share the Right item type; toString prints the RecommendedVideos name, not
 * RecommendedVideos2.
 */
data class RecommendedVideos2 (

    val right: ArrayList<Right>,
    val left: ArrayList<Right>

) {
    override fun toString(): String = "RecommendedVideos(right=$right, left=$left)"
}
