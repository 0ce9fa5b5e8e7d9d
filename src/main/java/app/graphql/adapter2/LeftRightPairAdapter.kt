/*
 * Converts RecommendedVideos, a pair of video lists, sending right items through
 * TypenameNodeAdapter and left items through TypenameObjectAdapter. Each element adapter is
 * wrapped with obj(true) so its object is buffered, which the rewind in those adapters relies on,
 * and list() handles the JSON array around them.
 */
package app.graphql.adapter2

import app.graphql.operations.LeftVideoItem
import app.graphql.operations.RecommendedVideos
import app.graphql.operations.RightVideo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LeftRightPairAdapter : Adapter<RecommendedVideos> {
  /**
   * Index 0 is right and 1 is left; the when branches in fromJson and the write order in toJson
   * both follow this list.
   */
  val RESPONSE_NAMES = listOf("right", "left")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecommendedVideos
  ) {
    writer.name("right")
    TypenameNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.right)
    writer.name("left")
    TypenameObjectAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.left)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideos {
    var right: List<RightVideo>? = null
    var left: List<LeftVideoItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> right =
          TypenameNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> left =
          TypenameObjectAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both lists are required: a missing right or left throws at !!, while an empty array gives an
    // empty list.
    return RecommendedVideos(
      right = right!!,
      left = left!!,
    )
  }
}
