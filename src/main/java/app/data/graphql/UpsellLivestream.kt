/*
 * Holds an optional livestream title and an optional subscription as fragment data.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class UpsellLivestream(
  val title: kotlin.String?,
  val subscription: Subscription3?
) : Fragment.Data
