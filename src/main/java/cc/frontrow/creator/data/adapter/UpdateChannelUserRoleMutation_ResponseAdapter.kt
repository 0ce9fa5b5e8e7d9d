/*
 * Converts the JSON response of UpdateChannelUserRoleMutation into its model and back. The
 * top-level adapter reads "updateChannelUserRole" through UpdateChannelUserRole inside obj(true),
 * which buffers that object. The inner adapter takes __typename, rewinds, and lets the
 * ViewableChannelUser fragment adapter parse the same object for the rest of the model. Both
 * directions keep the same field layout: __typename first, then the fragment's fields in one flat
 * object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateChannelUserRoleMutation
import cc.frontrow.creator.data.fragment.ViewableChannelUserImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateChannelUserRoleMutation_ResponseAdapter {
  object Data : Adapter<UpdateChannelUserRoleMutation.Data> {
    /**
     * Its single entry maps to index 0 in the when below; any other selectName result ends the
     * read loop.
     */
    val RESPONSE_NAMES = listOf("updateChannelUserRole")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelUserRoleMutation.Data {
      var updateChannelUserRole: UpdateChannelUserRoleMutation.UpdateChannelUserRole? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateChannelUserRole = UpdateChannelUserRole.obj(true).fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Throws a NullPointerException when the field is absent or null, rather than returning Data
      // with a missing value.
      updateChannelUserRole!!
      return UpdateChannelUserRoleMutation.Data(
        updateChannelUserRole = updateChannelUserRole
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelUserRoleMutation.Data) {
      writer.name("updateChannelUserRole")
      UpdateChannelUserRole.obj(true).toJson(writer, customScalarAdapters, value.updateChannelUserRole)
    }
  }

  object UpdateChannelUserRole : Adapter<UpdateChannelUserRoleMutation.UpdateChannelUserRole> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelUserRoleMutation.UpdateChannelUserRole {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Replays the buffered object from its first field so the fragment adapter sees the whole
      // object, not only what follows __typename.
      reader.rewind()
      val viewableChannelUser = ViewableChannelUserImpl_ResponseAdapter.ViewableChannelUser.fromJson(reader, customScalarAdapters)
      // Checked after the fragment is parsed; a missing __typename throws here even if the
      // fragment succeeded.
      __typename!!
      return UpdateChannelUserRoleMutation.UpdateChannelUserRole(
        __typename = __typename,
        viewableChannelUser = viewableChannelUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelUserRoleMutation.UpdateChannelUserRole) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter adds its fields to the object that already holds __typename, with no
      // wrapping name.
      ViewableChannelUserImpl_ResponseAdapter.ViewableChannelUser.toJson(writer, customScalarAdapters, value.viewableChannelUser)
    }
  }
}
