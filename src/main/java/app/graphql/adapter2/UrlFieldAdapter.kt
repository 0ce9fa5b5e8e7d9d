/*
 * Reads and writes ProfileImageUpload, an object with a single required url string, in one pass
 * without rewinding.
 */
package app.graphql.adapter2

import app.graphql.operations.ProfileImageUpload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UrlFieldAdapter : Adapter<ProfileImageUpload> {
  val RESPONSE_NAMES = listOf("url")

  /**
   * Writes only the name and value; the surrounding braces come from the obj wrapper in
   * UploadProfileImageAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileImageUpload) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileImageUpload {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If url never arrives, !! throws a NullPointerException instead of building an upload with no
    // address.
    return ProfileImageUpload(
      url = url!!,
    )
  }
}
