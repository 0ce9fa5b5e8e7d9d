/*
 * Maps an ad JSON object to Ad and back, under JSON names that differ from the property names:
 * "title" goes to hits, "description" to nicheId, "id" to playlistId, "duration" to seconds and
 * "insertAt" to trackId. fromJson and toJson use the same adapter for each field, so the required
 * and optional fields stay the same in both directions. Only "id", "duration" and "insertAt" are
 * required when reading.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AdItemAdapter : Adapter<Ad> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ad {
        var nicheId: String? = null
        var playlistId: String? = null
        var seconds: Int? = null
        var trackId: Int? = null
        var hits: String? = null
        var buttonTitle: String? = null
        var buttonUrl: String? = null
        var icon: String? = null
        var skippableAt: Int? = null

        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so reordering that list without
            // reordering these branches would assign values to the wrong properties.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> buttonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> buttonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> nicheId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // "id" uses the non-null StringAdapter and fills playlistId.
                4 -> playlistId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> skippableAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // "duration" and "insertAt" use the non-null IntAdapter and fill seconds and
                // trackId.
                7 -> seconds = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> trackId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "id", "duration" or "insertAt" is absent, the matching variable is still null and the
        // !! throws a NullPointerException, while the other six properties may stay null.
        return Ad(buttonTitle = buttonTitle, buttonUrl = buttonUrl, seconds = seconds!!, trackId = trackId!!, hits = hits, nicheId = nicheId, playlistId = playlistId!!, icon = icon, skippableAt = skippableAt)
    }

    /**
     * Writes the fields in RESPONSE_NAMES order under their JSON names, so for example value.hits
     * goes out as "title".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ad) {
        writer.name("buttonTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)
        writer.name("buttonURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrl)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hits)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nicheId)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.playlistId)
        writer.name("skippableAt")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.skippableAt)
        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
        writer.name("insertAt")
        IntAdapter.toJson(writer, customScalarAdapters, value.trackId)
    }

    /**
     * The position of each name here is the branch number it selects in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "buttonTitle",
        "buttonURL",
        "title",
        "description",
        "id",
        "skippableAt",
        "icon",
        "duration",
        "insertAt"
    )
}
