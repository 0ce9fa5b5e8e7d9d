/*
 * Converts the create-channel mutation's JSON response to and from Kotlin objects. Data reads
 * createChannel through CreateChannel. CreateChannel passes the required channel to Channel and
 * the two optional upload links to UploadLogoURL and UploadThumbnailURL. Each fromJson keeps the
 * values chosen by selectName in local variables and builds the object once the name loop stops,
 * throwing through !! when a required field is missing. Channel reads its object twice, first for
 * __typename and then, after a rewind, through the BasicChannel fragment adapter, which relies on
 * the caller buffering it with obj(true). Each toJson writes every field in a fixed order, nulls
 * included.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateChannelMutation
import cc.frontrow.creator.data.fragment.BasicChannelImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateChannelMutation_ResponseAdapter {
  object Data : Adapter<CreateChannelMutation.Data> {
    /**
     * The index selectName returns is the position in this list, and the when below depends on
     * that order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createChannel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelMutation.Data {
      var createChannel: CreateChannelMutation.CreateChannel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object for createChannel, so CreateChannel.fromJson only
          // sees that object's fields.
          0 -> createChannel = CreateChannel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // createChannel is required. If it is missing or null, !! throws a NullPointerException.
      return CreateChannelMutation.Data(
          createChannel = createChannel!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelMutation.Data
    ) {
      writer.name("createChannel")
      CreateChannel.obj().toJson(writer, customScalarAdapters,
          value.createChannel)
    }
  }

  object CreateChannel : Adapter<CreateChannelMutation.CreateChannel> {
    /**
     * These three names map to branches 0, 1 and 2 below. Reordering this list without reordering
     * the branches would pass each value to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "channel",
        "uploadLogoURL",
        "uploadThumbnailURL"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelMutation.CreateChannel {
      var channel: CreateChannelMutation.Channel? = null
      var uploadLogoURL: CreateChannelMutation.UploadLogoURL? = null
      var uploadThumbnailURL: CreateChannelMutation.UploadThumbnailURL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the channel object so that Channel.fromJson can rewind and read it
          // again through the fragment adapter.
          0 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          // Both upload links are optional. nullable() turns a JSON null into a Kotlin null
          // instead of failing.
          1 -> uploadLogoURL = UploadLogoURL.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> uploadThumbnailURL = UploadThumbnailURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a response with channel and uploadLogoURL but no uploadThumbnailURL gives a
      // logo link and a null thumbnail. A response without channel throws on !!.
      return CreateChannelMutation.CreateChannel(
          channel = channel!!,
          uploadLogoURL = uploadLogoURL,
          uploadThumbnailURL = uploadThumbnailURL
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelMutation.CreateChannel
    ) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters,
          value.channel)
      writer.name("uploadLogoURL")
      // A null logo link is written as a JSON null, so the key is always present in the output.
      UploadLogoURL.obj().nullable().toJson(writer, customScalarAdapters,
          value.uploadLogoURL)
      writer.name("uploadThumbnailURL")
      // Same null handling as the logo link: a null value is written as a JSON null.
      UploadThumbnailURL.obj().nullable().toJson(writer,
          customScalarAdapters, value.uploadThumbnailURL)
    }
  }

  object Channel : Adapter<CreateChannelMutation.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelMutation.Channel {
      var __typename: String? = null

      while (true) {
        // Only __typename is collected here. The channel's other fields come from the fragment
        // adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The rewind puts the reader back at the channel object's first field, so the fragment reads
      // the same fields that this loop passed over.
      val basicChannel = BasicChannelImpl_ResponseAdapter.BasicChannel.fromJson(reader, customScalarAdapters)
      // __typename must be present, while basicChannel holds whatever the fragment adapter built
      // from the same JSON object.
      return CreateChannelMutation.Channel(
          __typename = __typename!!,
          basicChannel = basicChannel
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelMutation.Channel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the fragment, so its fields go into the same JSON object right after
      // __typename.
      BasicChannelImpl_ResponseAdapter.BasicChannel.toJson(writer, customScalarAdapters, value.basicChannel)
    }
  }

  object UploadLogoURL : Adapter<CreateChannelMutation.UploadLogoURL> {
    /**
     * url and expiresAt are both required. The shape is the same as UploadThumbnailURL but builds
     * a separate type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "expiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelMutation.UploadLogoURL {
      var url: String? = null
      var expiresAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either url or expiresAt is missing, !! throws and reading the whole response fails.
      return CreateChannelMutation.UploadLogoURL(
          url = url!!,
          expiresAt = expiresAt!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelMutation.UploadLogoURL
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  object UploadThumbnailURL : Adapter<CreateChannelMutation.UploadThumbnailURL> {
    /**
     * This adapter has the same names and required-field rules as UploadLogoURL, but it builds
     * UploadThumbnailURL values.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "expiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateChannelMutation.UploadThumbnailURL {
      var url: String? = null
      var expiresAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If url or expiresAt is missing, the thumbnail link is not built and !! throws.
      return CreateChannelMutation.UploadThumbnailURL(
          url = url!!,
          expiresAt = expiresAt!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateChannelMutation.UploadThumbnailURL
    ) {
      // Fields are written in the same order as RESPONSE_NAMES: url first, then expiresAt.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
