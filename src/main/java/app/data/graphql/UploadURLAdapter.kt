/*
 * Reads and writes UploadURL as a JSON object containing one url field, which fromJson requires.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UploadURLAdapter : Adapter<UploadURL> {
   /**
    * Unlike the other lists, this one is public, but it is still only used for the lookup in
    * fromJson.
    */
   val RESPONSE_NAMES: List<String> =
      listOf(
         "url"
      )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadURL {
      var url: String? = null
      // Only index 0 is matched, so any other result from selectName ends the loop.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // This throws if url was missing or null.
      return UploadURL(
         url = url!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadURL) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
   }
}
