/*
 * Maps an object to PlayerElementsForContent2 and back; the object holds an id, an integer
 * playback position, a show-once flag and an optional nested in-app message. fromJson requires the
 * first three fields. It leaves inAppMessage null when that field is absent or is JSON null.
 * toJson writes all four fields in list order.
 */
package app.graphql.adapter2

import app.graphql.operations.InAppMessage3
import app.graphql.operations.PlayerElementsForContent2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InAppMessageAdapter : Adapter<PlayerElementsForContent2> {

  val RESPONSE_NAMES = listOf(
    "id",
    "playbackPosition",
    "showOnce",
    "inAppMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerElementsForContent2 {
    var id: String? = null
    var playbackPosition: Int? = null
    var showOnce: Boolean? = null
    var inAppMessage: InAppMessage3? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> showOnce = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before ThumbnailUploadObjectAdapter reads it, which
        // gives that adapter a reader it can rewind. toJson uses the same buffered wrapper.
        3 -> inAppMessage = ThumbnailUploadObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // id, playbackPosition and showOnce are forced with !!, so an object missing any one of them
    // throws NullPointerException here.
    return PlayerElementsForContent2(
      id = id!!,
      playbackPosition = playbackPosition!!,
      showOnce = showOnce!!,
      inAppMessage = inAppMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerElementsForContent2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("playbackPosition")
    IntAdapter.toJson(writer, customScalarAdapters, value.playbackPosition)
    writer.name("showOnce")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showOnce)
    writer.name("inAppMessage")
    ThumbnailUploadObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inAppMessage)
  }
}
