/*
 * Converts VideoQueryData, which holds video, getUpsellForContent and recommendedVideos, to and
 * from JSON. Each field goes through its own adapter composed with d_2 helpers. The same
 * composition appears in toJson and fromJson, so changing one field's wrapping means changing it
 * in both places. video and recommendedVideos are required; getUpsellForContent is optional.
 */
package app.graphql.adapter2

import app.graphql.operations.GetUpsellForContent
import app.graphql.operations.RecommendedVideos2
import app.graphql.operations.Video2
import app.graphql.operations.VideoQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

object VideoQueryAdapter : Adapter<VideoQueryData> {
    /**
     * The order here sets the index each when branch in fromJson is keyed on: 0 for video, 1 for
     * getUpsellForContent and 2 for recommendedVideos.
     */
    val RESPONSE_NAMES: List<String> = listOf("video", "getUpsellForContent", "recommendedVideos")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoQueryData
    ) {
        writer.I0("video")
        d_2.c(TypenameFragmentAdapter2, true).toJson(writer, customScalarAdapters, value.video2)
        writer.I0("getUpsellForContent")
        // Only getUpsellForContent has an extra d_2.b layer around its adapter, and it is also the
        // only field not forced with !! in fromJson.
        d_2.b(d_2.c(SummaryObjectAdapter, true)).toJson(writer, customScalarAdapters, value.getUpsellForContent)
        writer.I0("recommendedVideos")
        // LeftRightPairAdapter is given false, while the other two adapters are given true, on
        // both the write and read paths.
        d_2.c(LeftRightPairAdapter, false).toJson(writer, customScalarAdapters, value.recommendedVideos2)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): VideoQueryData {
        
        var video2: Video2? = null
        var getUpsellForContent: GetUpsellForContent? = null
        var recommendedVideos2: RecommendedVideos2? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> video2 = d_2.c(TypenameFragmentAdapter2, true).fromJson(reader, customScalarAdapters)
                1 -> getUpsellForContent = d_2.b(d_2.c(SummaryObjectAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> recommendedVideos2 = d_2.c(LeftRightPairAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // video2!! and recommendedVideos2!! throw when their fields were never matched;
        // getUpsellForContent stays null if it is missing.
        return VideoQueryData(
            video2 = video2!!,
            getUpsellForContent = getUpsellForContent,
            recommendedVideos2 = recommendedVideos2!!
        )
    }
}
