/*
 * Converts the data of an update-channel-asset mutation, whose result object carries __typename
 * alongside the fields of the BasicChannelAsset fragment. Data wraps UpdateChannelAsset with
 * Adapters._obj(..., true), which buffers the object. That buffering lets the inner adapter read
 * __typename first, then rewind and hand the same object to the fragment adapter. Writing reverses
 * this, placing __typename and the fragment fields in one flat object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateChannelAssetMutation
import cc.frontrow.creator.data.fragment.BasicChannelAssetImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateChannelAssetMutation_ResponseAdapter {
  /**
   * @see UpdateChannelAssetMutation.UpdateChannelAsset
   */
  public object UpdateChannelAsset : Adapter<UpdateChannelAssetMutation.UpdateChannelAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateChannelAssetMutation.UpdateChannelAsset {
      var __typename: String? = null
      // The first pass keeps only __typename; every other field is left for the fragment adapter's
      // second pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the buffered reader that Data sets up with the true flag; it
      // restarts reading at the first field of this object.
      reader.rewind()
      // The fragment is read from the same object rather than from a nested key, so it is always
      // present once the object itself parsed.
      val _basicChannelAsset = BasicChannelAssetImpl_ResponseAdapter.BasicChannelAsset.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an object without it throws here even if the fragment fields
      // were read.
      return UpdateChannelAssetMutation.UpdateChannelAsset(
        __typename = __typename!!,
        basicChannelAsset = _basicChannelAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateChannelAssetMutation.UpdateChannelAsset,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without a preceding name, so they sit in the same object as
      // __typename.
      BasicChannelAssetImpl_ResponseAdapter.BasicChannelAsset.toJson(writer, customScalarAdapters,
          value.basicChannelAsset)
    }
  }

  public object Data : Adapter<UpdateChannelAssetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateChannelAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateChannelAssetMutation.Data {
      var _updateChannelAsset: UpdateChannelAssetMutation.UpdateChannelAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag keeps the object buffered, which UpdateChannelAsset.fromJson needs for
          // its rewind; switching it to false would break that second read.
          0 -> _updateChannelAsset =
              Adapters._obj(UpdateChannelAssetMutation_ResponseAdapter.UpdateChannelAsset,
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking updateChannelAsset makes !! throw a NullPointerException.
      return UpdateChannelAssetMutation.Data(
        updateChannelAsset = _updateChannelAsset!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateChannelAssetMutation.Data,
    ) {
      writer.name("updateChannelAsset")
      Adapters._obj(UpdateChannelAssetMutation_ResponseAdapter.UpdateChannelAsset, true).toJson(writer,
          customScalarAdapters, value.updateChannelAsset)
    }
  }
}
