/*
 * Holds the updateMyUser result: its type name, the MyUser fragment fields and the UserPaymentInfo
 * fragment fields; toString labels it UpdateMyUser.
 */
package app.graphql.operations

import app.data.graphql.MyUser
import app.data.graphql.UserPaymentInfo

data class UpdateMyUserData3(val __typename: String, val myUser: MyUser, val userPaymentInfo: UserPaymentInfo) {
    override fun toString(): String =
        "UpdateMyUser(__typename=$__typename, myUser=$myUser, userPaymentInfo=$userPaymentInfo)"
}
