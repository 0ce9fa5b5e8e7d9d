/*
 * Carries one in-app message as fragment data: only id and type are required, while the text,
 * button and image fields may each be null.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.InAppMessageType
import com.apollographql.apollo3.api.Fragment

data class ApolloInAppMessage(
  val `id`: kotlin.String,
  val title: kotlin.String?,
  val body: kotlin.String?,
  val primaryButtonTitle: kotlin.String?,
  val primaryButtonURL: kotlin.String?,
  val secondaryButtonTitle: kotlin.String?,
  val secondaryButtonURL: kotlin.String?,
  val imageURL: kotlin.String?,
  val type: InAppMessageType
) : Fragment.Data
