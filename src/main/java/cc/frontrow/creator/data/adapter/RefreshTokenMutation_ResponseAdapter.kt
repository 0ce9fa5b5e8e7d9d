/*
 * Maps the JSON response of the refresh-token mutation to RefreshTokenMutation.Data and back. Data
 * reads its single "refreshToken" key and passes the nested value to the RefreshToken adapter,
 * wrapped by obj() so that it is read and written as a JSON object. RefreshToken then fills four
 * nullable fields. Both adapters are stateless singletons, so one instance serves every call.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RefreshTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshTokenMutation.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so branch 0 below
     * must stay paired with "refreshToken".
     */
    public val RESPONSE_NAMES: List<String> = listOf("refreshToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.Data {
      var _refreshToken: RefreshTokenMutation.RefreshToken? = null
      while (true) {
        // Any result other than 0 builds the Data at once; if "refreshToken" never appeared, the
        // !! throws NullPointerException instead of returning Data without a token.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refreshToken = RefreshToken.obj().fromJson(reader, customScalarAdapters)
          else -> return RefreshTokenMutation.Data(
              refreshToken = _refreshToken!!
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.Data,
    ) {
      writer.name("refreshToken")
      RefreshToken.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object RefreshToken : Adapter<RefreshTokenMutation.RefreshToken> {
    /**
     * Indexes 0 to 3 match the when branches below, so reordering these names means renumbering
     * the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "idToken",
        "expiresIn")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.RefreshToken {
      var _accessToken: String? = null
      var _refreshToken: String? = null
      var _idToken: String? = null
      var _expiresIn: Double? = null
      // Keys may come in any order and any may be missing, in which case that field stays null;
      // {"accessToken":"a","expiresIn":3600} yields accessToken "a", expiresIn 3600.0 and null
      // refresh and id tokens.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _idToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiresIn = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshTokenMutation.RefreshToken(
          accessToken = _accessToken,
          refreshToken = _refreshToken,
          idToken = _idToken,
          expiresIn = _expiresIn
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.RefreshToken,
    ) {
      // Every key is written even when its value is null, so the output always carries all four
      // names.
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("idToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idToken)
      writer.name("expiresIn")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    }
  }
}
