/*
 * Holds the updateMyUser result as mutation data, and toString prints it under the label Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

data class UpdateMyUserData2(
    val updateMyUser: UpdateMyUserData3
) : Mutation.Data {
    override fun toString(): String {
        return "Data(updateMyUser=$updateMyUser)"
    }
}
