/*
 * Groups a channel's identity, display text, colour, support details and related nested objects as
 * Apollo fragment data.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class BasicChannel(
  val `id`: kotlin.String,
  val createdAt: kotlin.Any,
  val updatedAt: kotlin.Any,
  val displayName: kotlin.String?,
  val username: kotlin.String,
  val title: kotlin.String,
  val label: kotlin.String,
  val description: kotlin.String?,
  val profile: kotlin.String?,
  val logo: kotlin.String?,
  val primaryColor: kotlin.String,
  val donationLanguage: kotlin.Boolean,
  val supportURL: kotlin.String?,
  val birthdayConfirmation: BirthdayConfirmation?,
  val welcomeVideo: WelcomeVideo?,
  val myChannelUser: MyChannelUser?,
  val assets: AssetConnection?,
  val pages: PageConnection,
  val reviews: Reviews
) : Fragment.Data
