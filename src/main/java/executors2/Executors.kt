/*
 * Pairs the state task dispatcher with the main dispatcher as one value.
 */
package executors2

data class Executors(
    val state: TaskDispatcher,
    val main: TaskDispatcher,
)
