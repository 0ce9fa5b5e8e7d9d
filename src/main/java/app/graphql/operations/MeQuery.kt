/*
 * Defines the Me query, which takes no variables and fetches the current user through the MyUser
 * fragment. MeFieldAdapter parses responses into CurrentUserData, and rootField uses
 * MeSelections.meQuery. Because the class has no state, every instance is interchangeable.
 */
package app.graphql.operations

import app.graphql.MeSelections
import app.graphql.adapter2.MeFieldAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MeQuery() : Query<CurrentUserData> {
  override fun id(): String = "39d7396f6e0aebea09129beff8abab39722c6a10aa13790f5ad13883d88ebed0"

  override fun name(): String = "Me"

  override fun document(): String = "query Me { me { __typename ...MyUser } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language audioLanguage isBlockedByAge }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(selections = MeSelections.meQuery)
    .build()

  /**
   * Writes nothing, because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<CurrentUserData> = MeFieldAdapter.obj(false)

  data class Data(
    val me: MeSummary,
  ) : Query.Data

  /**
   * With no fields, every MeQuery equals every other. hashCode returns the class hash, so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
