/*
 * Holds flavor name constants; DEV has the same value the feature switches compare against.
 */
package cc.frontrow.creator.data.util

object Flavors {
    const val DEV: String = "dev"

    const val MORR: String = "BackcountryTowing"
    const val ROGER_WAKEFIELD: String = "AlexSample"
    const val TURLEY_TALKS: String = "SamplePodcast"
    const val THE_CHOSEN: String = "sampleseries"
}
