/*
 * Pairs a destination with the one before it, which may be null.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavDestination

data class NavDestinationTransition(
    val previousDestination: NavDestination?,
    val currentDestination: NavDestination,
)
