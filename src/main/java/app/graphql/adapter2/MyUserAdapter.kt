/*
 * Builds UpdateMyUserData3 from an object that carries __typename plus the fields of two
 * fragments, read by UserAdapter and ActivePurchaseAdapter. fromJson first scans for __typename
 * and then hands the reader to each fragment adapter in turn. This needs a reader that can rewind,
 * which UpdateMyUserMutationAdapter supplies by wrapping this adapter with obj(true). toJson
 * writes __typename and then both fragments into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.ActivePurchaseAdapter
import app.data.graphql.UserAdapter
import app.graphql.operations.UpdateMyUserData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyUserAdapter : Adapter<UpdateMyUserData3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyUserData3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapters are called without a field name of their own, so their fields are
        // flattened into this object beside __typename.
        UserAdapter.toJson(writer, customScalarAdapters, value.myUser)
        ActivePurchaseAdapter.write(writer, customScalarAdapters, value.userPaymentInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyUserData3 {
        
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment is read from the start of the object again
        reader.rewind()
        val myUser2 = UserAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val userPaymentInfo2 = ActivePurchaseAdapter.read(reader, customScalarAdapters)

        // __typename!! fails when the field was absent; the two fragment results are used as
        // returned.
        return UpdateMyUserData3(
            __typename = __typename!!,
            myUser = myUser2,
            userPaymentInfo = userPaymentInfo2
        )
    }
}
