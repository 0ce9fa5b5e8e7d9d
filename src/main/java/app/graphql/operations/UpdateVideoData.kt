/*
 * Response root of a video update mutation, holding the VideoIdInput returned as updateVideo.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

data class UpdateVideoData(val updateVideo: VideoIdInput) : Mutation.Data {
    override fun toString(): String = "Data(updateVideo=$updateVideo)"
}
