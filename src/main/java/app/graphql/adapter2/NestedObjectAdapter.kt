/*
 * Converts LoginData2, the object under login, which is made of a __typename and the fields that
 * LoginResultAdapter reads and writes. fromJson needs a reader that can rewind: it reads
 * __typename, rewinds, and hands the whole object to LoginResultAdapter. LoginFieldAdapter makes
 * this possible by wrapping this adapter with obj(true).
 */
package app.graphql.adapter2

import app.data.graphql.LoginResult
import app.data.graphql.LoginResultAdapter
import app.graphql.operations.LoginData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NestedObjectAdapter : Adapter<LoginData2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginData2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same JSON object right after __typename, not into a nested
    // one.
    LoginResultAdapter.write(
      writer,
      customScalarAdapters,
      value.loginResult
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginData2 {
    var typename: String? = null
    var loginResult: LoginResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    loginResult = LoginResultAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws at !!, while loginResult is nullable and is passed through as
    // LoginResultAdapter returned it.
    return LoginData2(
      __typename = typename!!,
      loginResult = loginResult,
    )
  }
}
