package cc.frontrow.creator.navigation

/**
 * A route that MainActivity holds while it is shown over the nav host (a sheet or message opened
 * from a deep link); picture-in-picture is not entered while one is held.
 */
interface NavRouteHolder
