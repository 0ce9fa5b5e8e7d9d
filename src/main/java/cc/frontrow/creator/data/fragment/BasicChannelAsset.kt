/*
 * Asset data with a required id and an optional title, description and url.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

public data class BasicChannelAsset(
  val id: String,
  val title: String?,
  val description: String?,
  val url: String?
) : Fragment.Data
