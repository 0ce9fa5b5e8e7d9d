/*
 * Wraps the login result of a mutation reply as Mutation.Data. Equality, hash and toString all
 * depend only on the single login field, and toString labels it Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

class LoginData(
    val login: LoginData2,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginData) return false

        if (login != other.login) return false

        return true
    }

    override fun hashCode(): Int {
        var result = login.hashCode()
        return result
    }

    override fun toString(): String = "Data(login=$login)"
}
