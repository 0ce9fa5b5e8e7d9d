/*
 * Adapts a four-argument composable callback to the content it wraps: invoke casts its inputs to
 * an animation scope, a NavBackStackEntry, a Composer and an integer changed mask, then passes the
 * entry, the composer and a shifted mask to content and returns Unit.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import functions.ComposableFunction4

class NavContentAdapter(
   val content: androidx.compose.runtime.internal.a_2,
   val variant: Int
 ) : ComposableFunction4 {
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
     when (variant) {
       0 -> {
         val screenScope = p1 as androidx.compose.animation.f
         val backEntry = p2 as NavBackStackEntry
         val composer = p3 as Composer
         // For example, changed 0x50 gives 0x50 shr 3 = 10, and 10 and 0xe keeps 10.
         val changed = (p4 as Number).toInt()
         // Hand the entry's changed bits on to the content lambda
         content.invoke(backEntry, composer, changed shr 3 and 0xe)
       }
       else -> {
         val screenScope = p1 as androidx.compose.animation.f
         val backEntry = p2 as NavBackStackEntry
         val composer = p3 as Composer
         val changed = (p4 as Number).toInt()
         content.invoke(backEntry, composer, changed shr 3 and 0xe)
       }
     }
     return Unit
   }
 }
