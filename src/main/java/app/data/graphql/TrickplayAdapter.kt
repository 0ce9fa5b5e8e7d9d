/*
 * Handles trickplay thumbnail fragments in two passes: the type name is taken first, then the
 * reader is rewound so SpriteSheetAdapter parses the same object; toJson writes both into one
 * object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrickplayAdapter : Adapter<TrickplayThumbnailsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrickplayThumbnailsFragment {
        var typename: String? = null

        // The labelled break leaves the while loop, not just the when.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The sprite sheet fields live on the same object, so read it again from the start.
        reader.rewind()
        val trickPlay = SpriteSheetAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws if the object had no __typename key.
        return TrickplayThumbnailsFragment(typename!!, trickPlay)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrickplayThumbnailsFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SpriteSheetAdapter.toJson(writer, customScalarAdapters, value.trickPlay)
    }

    /**
     * Initialised along with the object, so it is ready before fromJson runs even though it is
     * declared last.
     */
    val FIELD_NAMES = listOf("__typename")
}
