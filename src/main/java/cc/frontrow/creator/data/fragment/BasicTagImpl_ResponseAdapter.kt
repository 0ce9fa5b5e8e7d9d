/*
 * Reads and writes the BasicTag fragment as the two string keys id and value. fromJson fills them
 * in any order until selectName stops matching and then requires both, while toJson writes them in
 * list order without opening or closing an object.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicTagImpl_ResponseAdapter {
  public object BasicTag : Adapter<cc.frontrow.creator.data.fragment.BasicTag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicTag {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that was never seen leaves its variable null, and the !! here then throws
      // NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicTag(
        id = id!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicTag
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
