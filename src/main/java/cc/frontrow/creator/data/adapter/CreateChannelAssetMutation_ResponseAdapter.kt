/*
 * Converts the create-channel-asset mutation's JSON response to and from Kotlin objects, with one
 * Adapter for each nested object. Data reads its single field through CreateChannelAsset, and
 * CreateChannelAsset passes its fields on to ChannelAsset and UploadURL. Each fromJson gathers
 * values by name from selectName and builds its object only after the name loop stops.
 * ChannelAsset reads its JSON object twice: first for __typename, then, after rewinding, through
 * the BasicChannelAsset fragment adapter. That second read works only because the caller buffers
 * the object with obj(true). Each toJson writes its fields in a fixed order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateChannelAssetMutation
import cc.frontrow.creator.data.fragment.BasicChannelAssetImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateChannelAssetMutation_ResponseAdapter {
  object Data : Adapter<CreateChannelAssetMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order. Adding a field means adding both a name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createChannelAsset"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelAssetMutation.Data {
      var createChannelAsset: CreateChannelAssetMutation.CreateChannelAsset? = null

      while (true) {
        // Any result that is not an index of RESPONSE_NAMES ends the loop. The obj() wrapper used
        // by callers opens and closes the surrounding JSON object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createChannelAsset = CreateChannelAsset.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is required, so !! throws a NullPointerException when the response lacked
      // createChannelAsset or held null for it.
      return CreateChannelAssetMutation.Data(
          createChannelAsset = createChannelAsset!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelAssetMutation.Data
    ) {
      writer.name("createChannelAsset")
      CreateChannelAsset.obj().toJson(writer, customScalarAdapters,
          value.createChannelAsset)
    }
  }

  object CreateChannelAsset : Adapter<CreateChannelAssetMutation.CreateChannelAsset> {
    val RESPONSE_NAMES: List<String> = listOf(
        "channelAsset",
        "uploadURL"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelAssetMutation.CreateChannelAsset {
      var channelAsset: CreateChannelAssetMutation.ChannelAsset? = null
      var uploadURL: CreateChannelAssetMutation.UploadURL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the channelAsset object, and the rewind inside ChannelAsset.fromJson
          // depends on that buffering to read the object a second time.
          0 -> channelAsset = ChannelAsset.obj(true).fromJson(reader, customScalarAdapters)
          // uploadURL may be absent or null. nullable() accepts a JSON null and leaves the field
          // null instead of failing.
          1 -> uploadURL = UploadURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only channelAsset is required here. A missing uploadURL stays null, while a missing
      // channelAsset throws on !!.
      return CreateChannelAssetMutation.CreateChannelAsset(
          channelAsset = channelAsset!!,
          uploadURL = uploadURL
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelAssetMutation.CreateChannelAsset
    ) {
      writer.name("channelAsset")
      ChannelAsset.obj(true).toJson(writer, customScalarAdapters,
          value.channelAsset)
      writer.name("uploadURL")
      // A null uploadURL goes through nullable() and is written as a JSON null, so the uploadURL
      // key is still present in the output.
      UploadURL.obj().nullable().toJson(writer, customScalarAdapters,
          value.uploadURL)
    }
  }

  object UploadURL : Adapter<CreateChannelAssetMutation.UploadURL> {
    /**
     * Both names are required below. expiresAt is read as a plain String and never parsed.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "expiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelAssetMutation.UploadURL {
      var url: String? = null
      var expiresAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field is missing, !! throws, so a partial upload object fails the whole read
      // instead of giving a half-filled value.
      return CreateChannelAssetMutation.UploadURL(
          url = url!!,
          expiresAt = expiresAt!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelAssetMutation.UploadURL
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  object ChannelAsset : Adapter<CreateChannelAssetMutation.ChannelAsset> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelAssetMutation.ChannelAsset {
      var __typename: String? = null

      // This loop asks only for __typename. The fragment's fields are read in the second pass
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // After the rewind the fragment adapter starts again at the object's first field, so the
      // fragment's values come from the same JSON as __typename.
      val basicChannelAsset = BasicChannelAssetImpl_ResponseAdapter.BasicChannelAsset.fromJson(reader, customScalarAdapters)
      // __typename must be present. The fragment value is kept as a separate property next to it.
      return CreateChannelAssetMutation.ChannelAsset(
          __typename = __typename!!,
          basicChannelAsset = basicChannelAsset
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelAssetMutation.ChannelAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields go into the same JSON object
      // as __typename. This mirrors how fromJson read both from one object.
      BasicChannelAssetImpl_ResponseAdapter.BasicChannelAsset.toJson(writer, customScalarAdapters, value.basicChannelAsset)
    }
  }
}
