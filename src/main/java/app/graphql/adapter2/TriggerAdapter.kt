/*
 * Converts a trigger to and from JSON based on __typename. fromJson reads __typename and fails if
 * it is absent. If the name matches one of six known names, it rewinds and reads that inline
 * fragment from the same object, leaving the other five null. An unknown __typename is kept, with
 * all six fragments null. toJson writes __typename and then the fields of each fragment that is
 * set, so a value read by fromJson writes back the fields of at most one fragment.
 */
package app.graphql.adapter2

import app.graphql.operations.EmptyFlagsA
import app.graphql.operations.EmptyFlagsB
import app.graphql.operations.EmptyFlagsC
import app.graphql.operations.OnTriggerPage
import app.graphql.operations.OnTriggerScreen
import app.graphql.operations.TriggerDataRef
import app.graphql.operations.TriggerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a TriggerType whose six inline fragments are each filled only when the type condition
 * matches __typename.
 */
object TriggerAdapter : Adapter<TriggerType> {
    /**
     * This is the only name the loop selects; fragment fields are left for the fragment readers
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerType {
        // Must be read before any fragment check, because every check depends on this value.
        var __typename: String? = null

        // The loop only takes index 0, "__typename", and the first result other than 0 ends it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The explicit check gives a clear IllegalStateException instead of a NullPointerException
        // from !!, and it smart-casts __typename to String for the comparisons below.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each inline fragment is read from the same object when the type condition matches
        var onTriggerScreen: OnTriggerScreen? = null
        // Each of these concrete trigger types is its own only possible type, so the check is a
        // comparison with __typename.
        if (__typename == "TriggerScreen") {
            // Each matched branch rewinds first, because the __typename loop has already moved the
            // reader past the start of the object.
            reader.rewind()
            onTriggerScreen = ScreenAdapter.readScreen(reader, customScalarAdapters)
        }
        var onTriggerPage: OnTriggerPage? = null
        if (__typename == "TriggerPage") {
            reader.rewind()
            onTriggerPage = PageIdAdapter.readPageId(reader, customScalarAdapters)
        }
        var onTriggerAppStart: EmptyFlagsA? = null
        if (__typename == "TriggerAppStart") {
            reader.rewind()
            onTriggerAppStart = EmptyFlagsAdapter.fromReader(reader, customScalarAdapters)
        }
        var onTriggerVideoPlayback: TriggerDataRef? = null
        if (__typename == "TriggerVideoPlayback") {
            reader.rewind()
            onTriggerVideoPlayback = VideoIdsAdapter.readVideoIds(reader, customScalarAdapters)
        }
        var onTriggerAuthentication: EmptyFlagsB? = null
        if (__typename == "TriggerAuthentication") {
            reader.rewind()
            onTriggerAuthentication = EmptyFlagsAdapterB.fromReader(reader, customScalarAdapters)
        }
        var onTriggerEverywhere: EmptyFlagsC? = null
        if (__typename == "TriggerEverywhere") {
            reader.rewind()
            onTriggerEverywhere = EmptyFlagsAdapterC.fromReader(reader, customScalarAdapters)
        }

        // For example, __typename "TriggerPage" yields onTriggerPage from PageIdAdapter and null
        // for the other five, while "TriggerOther" yields all six null.
        return TriggerType(__typename, onTriggerScreen, onTriggerPage, onTriggerAppStart, onTriggerVideoPlayback, onTriggerAuthentication, onTriggerEverywhere)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TriggerType) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments are written only when non-null, so unset fragments add no fields to the
        // object.
        value.onTriggerScreen?.let {
            ScreenAdapter.writeScreen(writer, customScalarAdapters, it)
        }
        value.onTriggerPage?.let {
            PageIdAdapter.writePageId(writer, customScalarAdapters, it)
        }
        // The three empty-flag fragments are written inline here as a single nullable dummy
        // boolean rather than through a call on EmptyFlagsAdapter.
        value.onTriggerAppStart?.let {
            writer.name("dummy")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, it.dummy)
        }
        value.onTriggerVideoPlayback?.let {
            VideoIdsAdapter.writeVideoIds(writer, customScalarAdapters, it)
        }
        value.onTriggerAuthentication?.let {
            writer.name("dummy")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, it.dummy)
        }
        value.onTriggerEverywhere?.let {
            writer.name("dummy")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, it.dummy)
        }
    }
}
