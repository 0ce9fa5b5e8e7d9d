/*
 * Declares the GraphQL object type named LoginResult, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class LoginResult {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LoginResult")
                .build()
    }
}
