package app.graphql.adapter2

import app.core.JsonReader2
import app.core.JsonWriter2
import app.graphql.operations.EmptyFlagsA
import app.graphql.operations.EmptyFlagsB
import app.graphql.operations.EmptyFlagsC
import app.graphql.operations.OnTriggerPage
import app.graphql.operations.OnTriggerScreen
import app.graphql.operations.TriggerDataRef
import app.graphql.operations.TriggerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2

/**
 * Reads a TriggerType whose six inline fragments are each filled only when the type condition
 * passed to m_2.a matches __typename.
 */
object TriggerAdapter : Adapter<TriggerType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TriggerType {
        // Must be read before any fragment check, because every m_2.a call depends on this value.
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            // Fails fast here, since no fragment can be matched without a type name.
            throw IllegalStateException("__typename was not found")
        }

        // Each inline fragment is read from the same object when the type condition matches
        var onTriggerScreen: OnTriggerScreen? = null
        // The check gets the type condition, __typename and two values from
        // customScalarAdapters.a.
        if (m_2.a(
                m_2.g("TriggerScreen"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            // Each matching fragment rewinds first, because the __typename loop or an earlier
            // fragment has already moved the reader past the object's start.
            reader.rewind()
            onTriggerScreen = ScreenAdapter.fromJson(reader, customScalarAdapters)
        }
        // Fragments that do not match stay null in the returned TriggerType.
        var onTriggerPage: OnTriggerPage? = null
        if (m_2.a(
                m_2.g("TriggerPage"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.rewind()
            onTriggerPage = PageIdAdapter.fromJson(reader, customScalarAdapters)
        }
        var onTriggerAppStart: EmptyFlagsA? = null
        if (m_2.a(
                m_2.g("TriggerAppStart"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.rewind()
            onTriggerAppStart = EmptyFlagsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onTriggerVideoPlayback: TriggerDataRef? = null
        if (m_2.a(
                m_2.g("TriggerVideoPlayback"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.rewind()
            onTriggerVideoPlayback = VideoIdsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onTriggerAuthentication: EmptyFlagsB? = null
        if (m_2.a(
                m_2.g("TriggerAuthentication"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.rewind()
            onTriggerAuthentication = EmptyFlagsAdapterB.fromJson(reader, customScalarAdapters)
        }
        var onTriggerEverywhere: EmptyFlagsC? = null
        if (m_2.a(
                m_2.g("TriggerEverywhere"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.rewind()
            onTriggerEverywhere = EmptyFlagsAdapterC.fromJson(reader, customScalarAdapters)
        }

        // Holds only the fragments whose condition matched; the rest are null.
        return TriggerType(__typename, onTriggerScreen, onTriggerPage, onTriggerAppStart, onTriggerVideoPlayback, onTriggerAuthentication, onTriggerEverywhere)
    }

    /**
     * Writes __typename first, then every non-null fragment into the same object, so fields shared
     * by two fragments would be written twice.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TriggerType) {
        writer.name("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.typename)

        value.onTriggerScreen?.let {
            ScreenAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onTriggerPage?.let {
            PageIdAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onTriggerAppStart?.let {
            EmptyFlagsAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onTriggerVideoPlayback?.let {
            VideoIdsAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onTriggerAuthentication?.let {
            EmptyFlagsAdapterB.toJson(writer, customScalarAdapters, it)
        }
        value.onTriggerEverywhere?.let {
            EmptyFlagsAdapterC.toJson(writer, customScalarAdapters, it)
        }
    }
}
