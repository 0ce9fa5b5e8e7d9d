/*
 * Orders search indexes by a required field; direction stays Optional.Absent unless a caller sets
 * it.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

data class SearchIndexOrder(
  val direction: Optional<OrderDirection?> = Optional.Absent,
  val field: SearchIndexOrderField,
)
