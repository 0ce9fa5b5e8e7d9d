/*
 * Holds upsell details as fragment data: the title, description heading and description are
 * required, while the other fields may be null.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class UpsellData(
	val detailsTitle: String,
	val detailsThumbnail: String?,
	val detailsVideoURL: String?,
	val detailsDisclaimer: String?,
	val detailsDescriptionHeading: String,
	val detailsDescription: String,
	val detailsPrice: Int?,
	val detailsButtonTitle: String?,
	val detailsButtonURL: String?,
	val videoID: String?
) : Fragment.Data
