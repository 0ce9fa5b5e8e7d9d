/*
 * One selectable language track, used in both the audio and caption lists; @Parcelize generates
 * its Parcelable code from the constructor properties.
 */
package cc.frontrow.creator.media.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerLanguageFormat(
    val isSelected: Boolean = false,
    val label: String,
    val language: String,
    val formatId: String,
) : Parcelable
