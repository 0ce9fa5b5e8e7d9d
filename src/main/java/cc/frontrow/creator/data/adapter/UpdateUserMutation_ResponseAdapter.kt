/*
 * Converts the JSON response of the updateUser mutation into UpdateUserMutation.Data and back.
 * Data reads updateUser through a buffered object wrapper and hands the object to UpdateUser.
 * UpdateUser takes __typename in a first pass, rewinds, and has the MyUser fragment adapter parse
 * the whole object again. toJson writes the same shape in the same order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateUserMutation
import cc.frontrow.creator.data.fragment.MyUserImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateUserMutation_ResponseAdapter {
  /**
   * @return [UpdateUserMutation.Data]
   */
  object Data : Adapter<UpdateUserMutation.Data> {
    /**
     * Index 0 in this list is the updateUser key that the when branch below matches.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var updateUser: UpdateUserMutation.UpdateUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that UpdateUser.fromJson can call rewind on it.
          0 -> updateUser = UpdateUser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updateUser was absent, !! throws NullPointerException and no Data is returned.
      return UpdateUserMutation.Data(
        updateUser = updateUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.Data
    ) {
      writer.name("updateUser")
      UpdateUser.obj(true).toJson(writer, customScalarAdapters,
          value.updateUser)
    }
  }

  /**
   * @return [UpdateUserMutation.UpdateUser]
   */
  object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    /**
     * Only __typename is read in the first pass. The fragment's fields are skipped by selectName
     * here and read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val myUser = MyUserImpl_ResponseAdapter.MyUser.fromJson(reader, customScalarAdapters)

      // Both values come from the same JSON object: __typename from the first pass and myUser from
      // the second.
      return UpdateUserMutation.UpdateUser(
        __typename = __typename!!,
        myUser = myUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.UpdateUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // MyUser's fields are written into the object that already holds __typename, so the output
      // matches the single object fromJson expects.
      MyUserImpl_ResponseAdapter.MyUser.toJson(writer, customScalarAdapters, value.myUser)
    }
  }
}
