/*
 * Converts the sign-up mutation response to and from SignUpMutation.Data. Data holds a SignUp
 * object, which combines its __typename with a LoginResult fragment read from the same JSON
 * object. To make a second pass possible, Data reads signUp through a buffered object adapter, and
 * SignUp rewinds the reader so the fragment adapter can parse the same fields again.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SignUpMutation
import cc.frontrow.creator.data.fragment.LoginResultImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SignUpMutation_ResponseAdapter {
  object Data : Adapter<SignUpMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("signUp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.Data {
      var _signUp: SignUpMutation.SignUp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole signUp object before SignUp parses it. That buffering is
          // what lets the rewind in SignUp.fromJson return to the start of the object.
          0 -> _signUp = SignUp.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignUpMutation.Data(_signUp!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.Data
    ) {
      writer.name("signUp")
      SignUp.obj(true).toJson(writer, customScalarAdapters, value.signUp)
    }
  }

  /**
   * Reads __typename first, then the LoginResult fragment from the same object, so it depends on
   * being handed a rewindable reader.
   */
  object SignUp : Adapter<SignUpMutation.SignUp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.SignUp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the first pass the reader is past the keys, so it is rewound to the start of the
      // object so that LoginResultImpl_ResponseAdapter sees every field, including __typename.
      reader.rewind()
      val loginResult = LoginResultImpl_ResponseAdapter.LoginResult.fromJson(reader,
          customScalarAdapters)
      return SignUpMutation.SignUp(
        __typename!!,
        loginResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.SignUp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested object, which mirrors how fromJson reads them.
      LoginResultImpl_ResponseAdapter.LoginResult.toJson(writer, customScalarAdapters,
          value.loginResult)
    }
  }
}
