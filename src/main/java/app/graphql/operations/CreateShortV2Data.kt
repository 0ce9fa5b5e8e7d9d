/*
 * Mutation result data that wraps the createShortV2 payload; its toString labels it as Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

data class CreateShortV2Data(
  val createShortV2: CreateShortV2,
) : Mutation.Data {
  override fun toString(): String = "Data(createShortV2=$createShortV2)"
}
