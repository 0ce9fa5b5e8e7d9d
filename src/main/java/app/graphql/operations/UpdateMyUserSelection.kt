/*
 * Pairs __typename with the MyUser fragment fields, and toString labels it UpdateMyUser.
 */
package app.graphql.operations

import app.data.graphql.MyUser

data class UpdateMyUserSelection(
    val __typename: String,
    val myUser: MyUser
) {
    override fun toString(): String {
        return "UpdateMyUser(__typename=$__typename, myUser=$myUser)"
    }
}
