/*
 * Holds one collection's id, optional title and visibility as a GraphQL fragment result.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.CollectionVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicCollection(
  val id: String,
  val title: String?,
  val visibility: CollectionVisibility
) : Fragment.Data
