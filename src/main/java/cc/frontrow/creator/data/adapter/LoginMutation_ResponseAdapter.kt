/*
 * Converts the JSON response of the login mutation to and from its Kotlin model, reaching the
 * built-in adapters through Adapters. Data reads the login field through Adapters.obj(Login,
 * true), which buffers that object. Login takes __typename, rewinds and lets the LoginResult
 * fragment adapter read the same object. Writing puts __typename and the fragment's fields into
 * one object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LoginMutation
import cc.frontrow.creator.data.fragment.LoginResultImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var _login: LoginMutation.Login? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the login object so that Login.fromJson can rewind it.
          0 -> _login = Adapters.obj(Login, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing login field makes the !! throw a NullPointerException.
      return LoginMutation.Data(
        login = _login!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("login")
      Adapters.obj(Login, true).toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginMutation.Login> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind is needed because the loop above has consumed the object; the fragment adapter
      // reads it again from the start.
      reader.rewind()
      val loginResult = LoginResultImpl_ResponseAdapter.LoginResult.fromJson(reader, customScalarAdapters)
      return LoginMutation.Login(
        __typename = __typename!!,
        loginResult = loginResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LoginResultImpl_ResponseAdapter.LoginResult.toJson(writer, customScalarAdapters, value.loginResult)
    }
  }
}
