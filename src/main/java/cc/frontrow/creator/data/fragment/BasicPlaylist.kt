/*
 * Carries a playlist's id, optional title and visibility, decoded from a GraphQL response
 * fragment.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PlaylistVisibility

import com.apollographql.apollo3.api.Fragment

public data class BasicPlaylist(
  public val id: String,
  public val title: String?,
  public val visibility: PlaylistVisibility,
) : Fragment.Data
