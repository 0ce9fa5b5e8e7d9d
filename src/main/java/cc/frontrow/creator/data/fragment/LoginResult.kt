/*
 * Holds two optional tokens, accessToken and socketToken, as fragment data.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class LoginResult(
  val accessToken: String?,
  val socketToken: String?,
) : Fragment.Data
