@file:JvmName("SimpleNavigationRouteKt")

package cc.frontrow.creator.navigation.routes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

/**
 * Convert the annotated properties of a route argument class to a full query string path
 */
internal fun <T : SimpleRouteArg> KClass<T>.fullPath(): String =
    memberProperties.mapNotNull { property ->

        // serialize any property that has an `@ArgumentKey` annotation
        property.annotations
            .filterIsInstance<ArgumentKey>()
            .firstOrNull()
            ?.let {
                // Each key becomes a placeholder, for example "page_id={page_id}".
                val key = it.name
                "$key={$key}"
            }
    }.joinToString("&")

/**
 * Convert the annotated properties of a route argument class to a list of [NamedNavArgument]s
 */
internal fun <T : SimpleRouteArg> KClass<T>.navigationArguments(): List<NamedNavArgument> {
    // Every argument is declared as a string, whatever the property type.
    return memberProperties.mapNotNull { property ->

        // serialize any property that has an `@ArgumentKey` annotation
        property.annotations
            .filterIsInstance<ArgumentKey>()
            .firstOrNull()
            ?.let { key ->
                // When the property type is nullable, the navigation argument is nullable too
                val isNullable = property.returnType.isMarkedNullable
                navArgument(key.name) {
                    type = NavType.StringType
                    // Non-null properties give required arguments, so their keys must be present
                    // when navigating.
                    nullable = isNullable
                }
            }
    }
}

/**
 * Read a String from this [Bundle], URI-decoding it when [decode] is set
 */
internal fun Bundle.getString(key: String, decode: Boolean): String? {
    return if (decode) {
        // Uri.decode is handed whatever getString returns for the key, including null.
        Uri.decode(getString(key))
    } else {
        getString(key)
    }
}
