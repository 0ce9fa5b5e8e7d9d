/*
 * Holds the updateMyUser mutation result, printed as Data(updateMyUser=...).
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

data class UpdateMyUserData(
    val updateMyUser: UpdateMyUserSelection
) : Mutation.Data {
    override fun toString(): String = "Data(updateMyUser=$updateMyUser)"
}
