/*
 * Holds one ObjectType descriptor named "RetryVideoUploadResult", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object RetryVideoUploadResultType {
    val type = ObjectType.Builder("RetryVideoUploadResult").build()
}
