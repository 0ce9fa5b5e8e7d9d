/*
 * Describes the GraphQL query that fetches the current user, for the Apollo Kotlin runtime; it
 * takes no variables. The document selects me and spreads the MyUser fragment. The response
 * adapter fills Data.Me with __typename plus the fragment's fields, parsed into a MyUser object.
 * With no constructor values, serializeVariables writes nothing.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MeQuery_ResponseAdapter
import cc.frontrow.creator.data.fragment.MyUser
import cc.frontrow.creator.data.selections.MeQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("warnings")
class MeQuery : Query<MeQuery.Data> {
  /**
   * Equality depends only on the runtime class, since instances hold no state. Any two MeQuery
   * objects are therefore equal and share one hash code, so they match as the same operation.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "7c5b9860f1c10e4201fa5fc70a58de5003b6e860e73aae00206ffb0ba951c041"

    const val OPERATION_NAME: String = "Me"

    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME { me { __typename ...MyUser } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
    .selections(MeQuerySelections.__root)
    .build()
  }

  data class Data(
    val me: Me,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val myUser: MyUser,
  )
}
