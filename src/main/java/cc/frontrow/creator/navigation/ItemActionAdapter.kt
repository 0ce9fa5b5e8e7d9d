/*
 * Adapts a (T, String) callback to (T) by always passing the stored argument.
 */
package cc.frontrow.creator.navigation

class ItemActionAdapter<T : Any>(
    private val argument: String,
    private val callback: (T, String) -> Unit,
) : (T) -> Unit {
    override fun invoke(item: T) {
        callback(item, argument)
    }
}
