/*
 * Converts CreateShortV2Data, whose only JSON field, createShortV2, holds the upload URL object.
 * In both directions the nested object goes to UploadUrlsAdapter wrapped in obj(), which opens and
 * closes the inner braces around that adapter's fields.
 */
package app.graphql.adapter2

import app.graphql.operations.CreateShortV2
import app.graphql.operations.CreateShortV2Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateShortV2Adapter : Adapter<CreateShortV2Data> {
  val RESPONSE_NAMES = listOf("createShortV2")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateShortV2Data) {
    writer.name("createShortV2")
    UploadUrlsAdapter.obj()
        .toJson(writer, customScalarAdapters, value.createShortV2)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): CreateShortV2Data {

    var createShortV2: CreateShortV2? = null

    // Index 0 is the only match. The loop stops on any other result, and a response without
    // createShortV2 makes the !! below throw.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createShortV2 =
            UploadUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateShortV2Data(createShortV2!!)
  }
}
