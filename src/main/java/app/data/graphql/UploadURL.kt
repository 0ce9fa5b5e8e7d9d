/*
 * Wraps a single URL string as Apollo fragment data.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class UploadURL(
	val url: String
) : Fragment.Data
