/*
 * Holds one channel user: join time, nested profile details, and a basic channel user view parsed
 * from the same object.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class ViewableChannelUser(
  val __typename: String,
  val joinedAt: Any,
  val user: User,
  val basicChannelUser: BasicChannelUser,
) : Fragment.Data {
  data class User(
    val familyName: String?,
    val givenName: String?,
    val profileImage: String?,
    val username: String,
  )
}
