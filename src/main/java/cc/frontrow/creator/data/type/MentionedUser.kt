/*
 * Declares the GraphQL object type named MentionedUser, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class MentionedUser {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "MentionedUser")
                .build()
    }
}
