/*
 * Converts Me, the profile object that combines a __typename, the user fields from UserAdapter and
 * the payment fields from ActivePurchaseAdapter. All three parts live in one JSON object. Reading
 * makes three passes over it, rewinding between them, so it depends on the buffered obj(true)
 * wrapper that MeAdapter uses.
 */
package app.graphql.adapter2

import app.data.graphql.ActivePurchaseAdapter
import app.data.graphql.UserAdapter
import app.graphql.operations.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedProfileAdapter : Adapter<Me> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UserAdapter.fieldNames
    // UserAdapter and ActivePurchaseAdapter both write into the object already holding __typename,
    // one after the other.
    UserAdapter.toJson(writer, customScalarAdapters, value.myUser)

    ActivePurchaseAdapter.RESPONSE_NAMES
    ActivePurchaseAdapter.write(writer, customScalarAdapters, value.userPaymentInfo)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): Me {

    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Goes back to the start of the object so that UserAdapter sees every field, not only those
    // after __typename.
    reader.rewind()
    val myUser = UserAdapter.fromJson(reader, customScalarAdapters)
    // A second rewind is needed because UserAdapter has moved the reader on. Without it,
    // ActivePurchaseAdapter would start where the user fields ended.
    reader.rewind()
    val userPaymentInfo = ActivePurchaseAdapter.read(reader, customScalarAdapters)
    // The !! throws if __typename was absent. Both fragment results are kept as parsed.
    return Me(typename!!, myUser, userPaymentInfo)
  }
}
