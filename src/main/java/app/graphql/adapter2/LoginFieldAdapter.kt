/*
 * Wraps the login mutation result, delegating its single login field to NestedObjectAdapter with
 * obj(true), because that adapter rewinds the reader to read its fragment.
 */
package app.graphql.adapter2

import app.graphql.operations.LoginData
import app.graphql.operations.LoginData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LoginFieldAdapter : Adapter<LoginData> {
  val RESPONSE_NAMES = listOf("login")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginData
  ) {
    writer.name("login")
    NestedObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.login)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginData {
    var login: LoginData2? = null
    // Only the first listed name is handled, and any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> login = NestedObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // login is required, so a response without it throws a NullPointerException at !!.
    return LoginData(
      login = login!!,
    )
  }
}
