/*
 * Holds the right and left video lists, and its toString labels them RecommendedVideos.
 */
package app.graphql.operations

import java.util.ArrayList

data class RecommendedVideos2 (

    val right: List<Right>,
    val left: List<LeftVideoItem2>

) {
    override fun toString(): String = "RecommendedVideos(right=$right, left=$left)"
}
