/*
 * Holds one notification's fields as an immutable Apollo Fragment.Data value in which every field
 * is required.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicNotification(
  val id: String,
  val title: String,
  val message: String,
  val url: String,
  val channelID: String,
  val createdAt: Any,
  val type: String,
  val read: Boolean
) : Fragment.Data
