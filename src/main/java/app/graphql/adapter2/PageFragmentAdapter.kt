/*
 * Reads and writes a login result fragment made of a __typename plus the fields that
 * LoginResultAdapter handles. fromJson takes __typename in a first pass, rewinds, and has
 * LoginResultAdapter.read parse the same object. toJson writes __typename, then
 * LoginResultAdapter.write adds the rest of the fields to that object.
 */
package app.graphql.adapter2

import app.data.graphql.LoginResultAdapter
import app.graphql.operations.LoginResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageFragmentAdapter : Adapter<LoginResult> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginResult {
    var typename: String? = null
    // The fully qualified type is the data-layer LoginResult, distinct from the imported
    // operations LoginResult that this adapter returns.
    var loginResult: app.data.graphql.LoginResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    loginResult = LoginResultAdapter.read(reader, customScalarAdapters)

    // Only __typename is forced with !!; loginResult is passed on as it is, without a null check.
    return LoginResult(
      __typename = typename!!,
      loginResult = loginResult
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    LoginResultAdapter.write(writer, customScalarAdapters, value.loginResult)
  }
}
