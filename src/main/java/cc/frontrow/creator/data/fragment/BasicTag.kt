/*
 * Holds a tag's id and value as Apollo fragment data.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicTag(
  val id: String,
  val value: String
) : Fragment.Data
