/*
 * Converts the data of an update-banner mutation, whose result object holds __typename next to the
 * fields of the BasicBanner fragment. Data wraps UpdateBanner in obj(true), which buffers the
 * whole object. This buffering lets UpdateBanner read __typename, rewind, and have the fragment
 * adapter read the same object again from its start. On output, both parts write into one flat
 * object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateBannerMutation
import cc.frontrow.creator.data.fragment.BasicBannerImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateBannerMutation_ResponseAdapter {
  /**
   * @see UpdateBannerMutation.UpdateBanner
   */
  public object UpdateBanner : Adapter<UpdateBannerMutation.UpdateBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBannerMutation.UpdateBanner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the buffering that obj(true) in Data provides; it returns the reader
      // to the start of this object so that the fragment adapter sees every field again.
      reader.rewind()
      // The fragment adapter picks out its own fields from the same object, so __typename and the
      // banner fields share one JSON level instead of nesting.
      val _basicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
          customScalarAdapters)
      return UpdateBannerMutation.UpdateBanner(
        __typename = __typename!!,
        basicBanner = _basicBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBannerMutation.UpdateBanner,
    ) {
      // No name is written before the fragment call, so the fragment's fields land beside
      // __typename in the same object, matching the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }

  public object Data : Adapter<UpdateBannerMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBannerMutation.Data {
      var _updateBanner: UpdateBannerMutation.UpdateBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering must stay on here because UpdateBanner.fromJson rewinds the reader; a
          // missing updateBanner key makes the !! below throw.
          0 -> _updateBanner = UpdateBannerMutation_ResponseAdapter.UpdateBanner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBannerMutation.Data(
        updateBanner = _updateBanner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBannerMutation.Data,
    ) {
      writer.name("updateBanner")
      UpdateBannerMutation_ResponseAdapter.UpdateBanner.obj(true).toJson(writer,
          customScalarAdapters, value.updateBanner)
    }
  }
}
