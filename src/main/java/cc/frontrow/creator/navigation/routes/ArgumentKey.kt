/*
 * Marks a route argument property with its query key and URI-encoding flag.
 */
package cc.frontrow.creator.navigation.routes

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgumentKey(
    val encode: Boolean = false,
    val name: String,
)
