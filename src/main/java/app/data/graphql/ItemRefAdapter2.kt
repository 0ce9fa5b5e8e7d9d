/*
 * Converts ItemRefs2 to and from JSON, with the __typename and the connection fields sharing one
 * object. The reader makes two passes over that object. The first pass picks out __typename. After
 * a rewind, BasicItemRefConnectionAdapter reads the same object again.
 */
package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemRefAdapter2 : a_2 {
    val typenameFields = listOf("__typename")

    override fun C(writer: JsonWriter, customScalarAdapters: y_2, value: Any?) {
        // Any value that is not an ItemRefs2 throws ClassCastException here.
        val value = value as ItemRefs2
        writer.name("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        BasicItemRefConnectionAdapter.write(writer, customScalarAdapters, value.basicItemRefConnection)
    }

    override fun g(reader: JsonReader, customScalarAdapters: y_2): Any? {
        var typename: String? = null
        // The loop leaves on the first selectName result other than the index of __typename.
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = d_2.a.g(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The reader is rewound so the connection fields are read from the start of the same object.
        reader.rewind()
        val basicItemRefConnection = BasicItemRefConnectionAdapter.read(reader, customScalarAdapters)
        // An object without __typename makes typename!! throw.
        return ItemRefs2(
            typename = typename!!,
            basicItemRefConnection = basicItemRefConnection,
        )
    }
}
