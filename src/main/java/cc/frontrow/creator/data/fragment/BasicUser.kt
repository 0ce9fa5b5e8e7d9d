/*
 * Holds a user's id, username and an optional profile image string.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicUser(
  val id: String,
  val username: String,
  val profileImage: String?
) : Fragment.Data
