package app.graphql.adapter2

import app.graphql.operations.GetUpsellForContent
import app.graphql.operations.RecommendedVideos2
import app.graphql.operations.Video2
import app.graphql.operations.VideoQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the video query with three top-level fields.
 */
object VideoQueryAdapter : Adapter<VideoQueryData> {
    /**
     * Indices 0 to 2 in fromJson follow this order: video, getUpsellForContent, recommendedVideos.
     */
    val RESPONSE_NAMES: List<String> = listOf("video", "getUpsellForContent", "recommendedVideos")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoQueryData
    ) {
        writer.name("video")
        TypenameFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.video2)
        writer.name("getUpsellForContent")
        // getUpsellForContent is wrapped with IntAdapter and may be null, unlike the other two fields.
        SummaryObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getUpsellForContent)
        writer.name("recommendedVideos")
        LeftRightPairAdapter.obj(false).toJson(writer, customScalarAdapters, value.recommendedVideos2)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQueryData {
        
        var video2: Video2? = null
        var getUpsellForContent: GetUpsellForContent? = null
        var recommendedVideos2: RecommendedVideos2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> video2 = TypenameFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                // Reuses the key getUpsellForContent with SummaryObjectAdapter, which is a
                // different adapter from the one UpsellQueryAdapter uses.
                1 -> getUpsellForContent = SummaryObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> recommendedVideos2 = LeftRightPairAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // video2 and recommendedVideos2 are required and throw if missing, while
        // getUpsellForContent may be null.
        return VideoQueryData(
            video2 = video2!!,
            getUpsellForContent = getUpsellForContent,
            recommendedVideos2 = recommendedVideos2!!
        )
    }
}
