/*
 * Single-field value holding a ScreenEnum entry. Equality and hash delegate to that entry, so
 * instances built from the same screen value are equal and hash alike.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.ScreenEnum

class OnTriggerScreen(
    val screen: ScreenEnum
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnTriggerScreen) {
            return false
        }
        return this.screen == other.screen
    }

    override fun hashCode(): Int {
        return this.screen.hashCode()
    }

    override fun toString(): String {
        return "OnTriggerScreen(screen=" + this.screen + ")"
    }
}
