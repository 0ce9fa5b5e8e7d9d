/*
 * Reads and writes ChannelBasicData, a channel object together with its __typename. fromJson takes
 * __typename in a first pass, rewinds the reader and hands the same object to
 * ChannelAdapter.fromReader for the channel fields, so it needs a reader that can rewind.
 * ChannelWithAuthAdapter provides one by wrapping this adapter with obj(true). toJson does not
 * call ChannelAdapter; it writes each channel field itself, flat beside __typename.
 */
package app.graphql.adapter2

import app.data.graphql.BirthdayConfirmationAdapter
import app.data.graphql.ChannelAdapter
import app.data.graphql.ChannelUserAdapter
import app.data.graphql.CountedEdgesAdapter
import app.data.graphql.EdgesAdapter
import app.data.graphql.EdgesAdapter3
import app.data.graphql.ImageAdapter
import app.graphql.operations.ChannelBasicData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter

object ChannelAdapter2: Adapter<ChannelBasicData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelBasicData {
        var typename: String? = null
        // Only __typename is matched here, and the loop stops at the first selectName result other
        // than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val channel = ChannelAdapter.fromReader(reader, customScalarAdapters)
        // __typename is required. When it was absent, the !! throws only after the channel has
        // already been read.
        return ChannelBasicData(
                __typename = typename!!,
                basicChannel = channel,
        )
    }

    /**
     * The field list is written out by hand here, so a field added to basicChannel is not
     * serialized until a matching name and adapter pair is added to this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelBasicData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val ch = value.basicChannel
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.basicChannel.id)
        writer.name("createdAt")
        // createdAt and updatedAt go through AnyAdapter, the scalar adapter paired with these fields.
        // Swapping it for StringAdapter would change how they are written.
        AnyAdapter.toJson(writer, customScalarAdapters, ch.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, ch.updatedAt)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ch.displayName)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, ch.username)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, ch.title)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, ch.label)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ch.description)
        writer.name("profile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ch.profile)
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ch.logo)
        writer.name("primaryColor")
        StringAdapter.toJson(writer, customScalarAdapters, ch.primaryColor)
        writer.name("donationLanguage")
        BooleanAdapter.toJson(writer, customScalarAdapters, ch.donationLanguage)
        writer.name("supportURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ch.supportURL)
        writer.name("birthdayConfirmation")
        // Nullable object fields use obj(...).nullable(), which writes JSON null for a null value
        // and otherwise wraps the fields in an object. pages and reviews have no nullable()
        // wrapper and expect a non-null value.
        BirthdayConfirmationAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, ch.birthdayConfirmation)
        writer.name("welcomeVideo")
        ImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, ch.welcomeVideo)
        writer.name("myChannelUser")
        // myChannelUser is the only nested object here wrapped with the buffered obj(true); the
        // other nested objects use obj(false).
        ChannelUserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, ch.myChannelUser)
        writer.name("assets")
        EdgesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, ch.assets)
        writer.name("pages")
        EdgesAdapter3.obj(false).toJson(writer, customScalarAdapters, ch.pages)
        writer.name("reviews")
        CountedEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, ch.reviews)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
