/*
 * Reads and writes a channel-user object as MyChannelUser, which pairs __typename with a basic
 * channel-user fragment. fromJson first scans for __typename, then rewinds so
 * BasicChannelUserAdapter can read the same object from its start. toJson writes __typename and
 * then the fragment's five fields itself.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChannelUserAdapter : Adapter<MyChannelUser> {
    @JvmField
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChannelUser {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind, fields already consumed by the scan above would be unseen by the
        // fragment reader.
        reader.rewind()
        val basicChannelUser = BasicChannelUserAdapter.readBasicChannelUser(reader, customScalarAdapters)

        // Throws NullPointerException if the object had no __typename.
        return MyChannelUser(__typename!!, basicChannelUser)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MyChannelUser,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val basicchannelUser = value.basicChannelUser
        // These fields are listed here rather than delegated, so they must be kept in step with
        // what readBasicChannelUser reads.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, basicchannelUser.id)
        writer.name("userID")
        StringAdapter.toJson(writer, customScalarAdapters, basicchannelUser.userID)
        writer.name("role")
        // The enum goes out as its rawValue string, written directly rather than through an
        // adapter.
        writer.value(basicchannelUser.role.rawValue)
        writer.name("subscriptionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, basicchannelUser.subscriptionID)
        writer.name("blocked")
        BooleanAdapter.toJson(writer, customScalarAdapters, basicchannelUser.blocked)
    }
}
