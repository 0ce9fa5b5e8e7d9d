/*
 * Channel membership data: a required id, userID, role and blocked flag, plus an optional
 * subscriptionID.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelUserRole

import com.apollographql.apollo3.api.Fragment

public data class BasicChannelUser(
  val id: String,
  val userID: String,
  val role: ChannelUserRole,
  val subscriptionID: String?,
  val blocked: Boolean
) : Fragment.Data
