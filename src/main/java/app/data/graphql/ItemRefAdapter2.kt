package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for ItemRefs2: reads __typename first, then delegates the remaining fields to
 * BasicItemRefConnectionAdapter.
 */
object ItemRefAdapter2 : Adapter {
    val typenameFields = listOf("__typename")

    /**
     * The typename must be written before the connection fields so a reader expecting __typename
     * first finds it.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val value = value as ItemRefs2
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BasicItemRefConnectionAdapter.write(writer, customScalarAdapters, value.basicItemRefConnection)
    }

    /**
     * Only __typename is matched here; on any other name the loop breaks and the connection reader
     * takes over.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any? {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // endObject is called before reading the connection fields on the same reader.
        reader.endObject()
        val basicItemRefConnection = BasicItemRefConnectionAdapter.read(reader, customScalarAdapters)
        return ItemRefs2(
            __typename = typename!!,
            basicItemRefConnection = basicItemRefConnection,
        )
    }
}
