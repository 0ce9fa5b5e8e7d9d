/*
 * Converts the data of the updateMyUser mutation response to and from JSON. The single field's
 * nested object is delegated to UpdatedUserAdapter through a buffered obj wrapper. fromJson
 * requires the field to be present.
 */
package app.graphql.adapter2

import app.graphql.operations.UpdateMyUserData
import app.graphql.operations.UpdateMyUserSelection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateMyUserAdapter : Adapter<UpdateMyUserData> {
  public val RESPONSE_NAMES: List<String> = listOf("updateMyUser")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyUserData,
  ) {
    writer.name("updateMyUser")
    // obj(true) buffers the nested object so that the rewind inside UpdatedUserAdapter.fromJson
    // has a stored copy to go back to.
    UpdatedUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateMyUser)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyUserData {
    var updateMyUser: UpdateMyUserSelection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateMyUser = UpdatedUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // updateMyUser!! throws NullPointerException when the response lacks the field.
    return UpdateMyUserData(
      updateMyUser!!
    )
  }
}
