/*
 * Declares the GraphQL interface type Node, which Livestream, Notification, Page and others list
 * as implemented.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "Node")
                .build()
    }
}
