/*
 * Converts the JSON response of the updateChannelSubscription mutation into
 * UpdateSubscriptionMutation.Data and back. Data handles the single top-level field.
 * UpdateChannelSubscription reads __typename from the nested object, then replays that object for
 * the BasicSubscription fragment adapter. The rewind only works because Data reads the nested
 * value through a buffered obj wrapper, so the two objects must keep that pairing.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateSubscriptionMutation
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateSubscriptionMutation_ResponseAdapter {
  /**
   * @return [UpdateSubscriptionMutation.Data]
   */
  object Data : Adapter<UpdateSubscriptionMutation.Data> {
    /**
     * Only this key is looked for at the top level. selectName skips other keys and returns -1 at
     * the end of the object, and that -1 falls to the else branch and ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateChannelSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSubscriptionMutation.Data {
      var updateChannelSubscription:
          UpdateSubscriptionMutation.UpdateChannelSubscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered object wrapper is required here, because the nested adapter calls rewind
          // and an unbuffered stream could not be read twice.
          0 -> updateChannelSubscription = UpdateChannelSubscription.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null updateChannelSubscription makes !! throw NullPointerException instead of
      // producing Data.
      return UpdateSubscriptionMutation.Data(
        updateChannelSubscription = updateChannelSubscription!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSubscriptionMutation.Data
    ) {
      writer.name("updateChannelSubscription")
      UpdateChannelSubscription.obj(true).toJson(writer,
          customScalarAdapters, value.updateChannelSubscription)
    }
  }

  /**
   * @return [UpdateSubscriptionMutation.UpdateChannelSubscription]
   */
  object UpdateChannelSubscription : Adapter<UpdateSubscriptionMutation.UpdateChannelSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSubscriptionMutation.UpdateChannelSubscription {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the __typename pass the reader sits at the end of the object. Rewind restarts it so
      // the fragment can read all of its own fields.
      reader.rewind()
      val basicSubscription =
              BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader,
          customScalarAdapters)

      // __typename is checked with !! only after the fragment has been read, so a response without
      // it still fails here.
      return UpdateSubscriptionMutation.UpdateChannelSubscription(
        __typename = __typename!!,
        basicSubscription = basicSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSubscriptionMutation.UpdateChannelSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment appends its fields to the object already opened for __typename rather than
      // nesting them under a new name.
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters,
          value.basicSubscription)
    }
  }
}
