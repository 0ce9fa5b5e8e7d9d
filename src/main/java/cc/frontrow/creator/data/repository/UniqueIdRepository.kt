/*
 * Makes a unique id of generic type T from a string key.
 */
package cc.frontrow.creator.data.repository

interface UniqueIdRepository<T> {
    fun generateUniqueId(key: String): T
}
