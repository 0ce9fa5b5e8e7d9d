/*
 * Reads the serializable "contentType" argument of a back stack entry as a PageItemType.
 */
@file:JvmName("ContentDetailsComposableKt")

package cc.frontrow.creator.navigation.details_screen

import android.os.Build

import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.data.model.page.PageItemType

@Suppress("DEPRECATION")
fun NavBackStackEntry.pageItemType(): PageItemType {
    // Android 13 and later use the typed lookup, while older versions safe-cast the untyped one. A
    // missing or wrongly typed value ends in the same error.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getSerializable("contentType", PageItemType::class.java)
    } else {
        arguments?.getSerializable("contentType")
            .let { it as? PageItemType }
    } ?: error("contentType cannot be null")
}
