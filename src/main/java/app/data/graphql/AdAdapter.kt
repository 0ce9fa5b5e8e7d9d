/*
 * Converts one ad object between Apollo's streaming JSON and the Ad3 model. fromJson reads the
 * object's fields by name into local variables and builds Ad3 once no more listed names come up.
 * toJson writes the same nine names in RESPONSE_NAMES order. Neither method opens or closes the
 * JSON object, so the caller must already be inside it.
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

public object AdAdapter : Adapter<Ad3> {
    /**
     * selectName returns a position in this list, so the numbered branches in fromJson depend on
     * this exact order, and reordering it means renumbering them.
     */
    @JvmField
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        listOf("buttonTitle", "buttonURL", "title", "description", "id", "skippableAt",
            "icon", "duration", "insertAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ad3 {
        // Every field starts as null so a missing key can be noticed later; optional fields simply
        // stay null.
        var buttonTitle: String? = null
        var buttonURL: String? = null
        var title: String? = null
        var description: String? = null
        var id: String? = null
        var skippableAt: Int? = null
        var icon: String? = null
        var duration: Int? = null
        var insertAt: Int? = null
        // Repeats until selectName returns a value with no branch, which ends the scan of this
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> buttonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> buttonURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // id, duration and insertAt use non-null adapters, so an explicit JSON null for
                // them fails here while reading.
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> skippableAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> insertAt = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! on id, duration and insertAt throws NullPointerException when a key never
        // appeared, for example an ad object holding only a title.
        return Ad3(
            buttonTitle = buttonTitle,
            buttonURL = buttonURL,
            title = title,
            description = description,
            id = id!!,
            skippableAt = skippableAt,
            icon = icon,
            duration = duration!!,
            insertAt = insertAt!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Ad3,
    ) {
        // Nullable fields are still written, as JSON null, so the output always carries all nine
        // keys.
        writer.name("buttonTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)
        writer.name("buttonURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonURL)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("skippableAt")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.skippableAt)
        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("insertAt")
        IntAdapter.toJson(writer, customScalarAdapters, value.insertAt)
    }
}
