/*
 * Holds a query result with a non-null me field. toString labels it Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class MeData(
  val me: Me,
) : Query.Data {
  override fun toString(): String = "Data(me=$me)"
}
