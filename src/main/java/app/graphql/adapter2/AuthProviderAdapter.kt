/*
 * Converts one auth provider JSON object to ChannelAuthProvider and back. fromJson walks the
 * object's keys, stores each recognized value in a local and then builds the result. toJson writes
 * the same nine keys in the same order. Neither method opens or closes the object itself, so
 * callers wrap the adapter with obj(), as ChannelWithAuthAdapter does for its provider list.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelAuthProvider
import cc.frontrow.creator.data.type.AuthProviderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthProviderAdapter : Adapter<ChannelAuthProvider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelAuthProvider {
        var id: String? = null
        var imageURL: String? = null
        var callbackURL: String? = null
        var loginURL: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var borderColor: String? = null
        var type: AuthProviderType? = null
        // Each index returned by selectName is the key's position in RESPONSE_NAMES, so index 7 is
        // BorderColor. The loop ends at the first result that is not 0 to 8. A key that appears
        // twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> callbackURL = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> loginURL = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> textColor = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> borderColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A Type string that matches no rawValue becomes UNKNOWN__ instead of failing. The
                // string that was read is not kept, so toJson later writes UNKNOWN__.rawValue in
                // its place.
                8 -> type = reader.nextString()!!.let { raw -> AuthProviderType.values().find { it.rawValue == raw } ?: AuthProviderType.UNKNOWN__ }
                else -> break@loop
            }
        }
        // Every field except borderColor is required. If a key never appeared, its !! throws a
        // NullPointerException and no partial object is returned. borderColor may be absent or
        // null.
        return ChannelAuthProvider(
                id = id!!,
                imageURL = imageURL!!,
                callbackURL = callbackURL!!,
                loginURL = loginURL!!,
                title = title!!,
                backgroundColor = backgroundColor!!,
                textColor = textColor!!,
                borderColor = borderColor,
                type = type!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelAuthProvider) {
        writer.name("ID")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("ImageURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
        writer.name("CallbackURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.callbackURL)
        writer.name("LoginURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.loginURL)
        writer.name("Title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("BackgroundColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("TextColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
        writer.name("BorderColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.borderColor)
        writer.name("Type")
        writer.value(value.type.rawValue)
    }

    /**
     * The order of this list defines the indexes matched in fromJson. Reordering it without
     * renumbering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("ID", "ImageURL", "CallbackURL", "LoginURL", "Title", "BackgroundColor", "TextColor", "BorderColor", "Type")
}
