/*
 * Holds pagination cursors and next/previous-page flags decoded from a GraphQL response fragment.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicPageInfo(
  val startCursor: Any?,
  val endCursor: Any?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
) : Fragment.Data
