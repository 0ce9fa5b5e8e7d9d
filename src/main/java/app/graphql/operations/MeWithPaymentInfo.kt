/*
 * Holds a user result that carries both the MyUser fields and UserPaymentInfo, along with its
 * __typename.
 */
package app.graphql.operations

import app.data.graphql.MyUser
import app.data.graphql.UserPaymentInfo

data class Me(
  val __typename: String,
  val myUser: MyUser,
  val userPaymentInfo: UserPaymentInfo,
)
