/*
 * Serves as a value key built from a list of items, an optional transform and a mutable payload,
 * and each key also gets a serial from a shared counter incremented under a lock.
 */
package util

import app.compat.PlatformAdapter
import geometry.Rect2

class ItemKey(val items: List<Any?>, val transform: Function1<Any?, Any?>?) {
    var payload: Rect2? = null

    val serial: Int

    init {
        // Every key gets its own increasing serial number.
        serial = synchronized(lock) { ++counter }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false
        if (this.items != other.items) return false
        if (this.payload != other.payload) return false
        // The transform is compared by reference, so two equal-looking lambdas from different
        // instances still differ. The serial is left out of equality.
        if (this.transform !== other.transform) return false
        return true
    }

    override fun hashCode(): Int {
        val itemsHash = this.items.hashCode() * 31
        // The hash combines the same fields as equals. With items hashing to 1 and no payload or
        // transform, the result is (1*31+0)*31+0 = 961. Changing the payload changes the hash.
        val payloadHash = (itemsHash + (this.payload?.hashCode() ?: 0)) * 31
        return payloadHash + (this.transform?.hashCode() ?: 0)
    }

    companion object {
        var counter: Int = 0
        val lock = PlatformAdapter(1)
    }
}
