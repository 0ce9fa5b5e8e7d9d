/*
 * Holds thick and regular header styles at four sizes, defaulting to 28, 22, 18 and 16 sp with the
 * second argument unspecified.
 */
package app.ui.theme

import T.TextUnitKt
import androidx.compose.ui.text.TextStyle
import com.google.firebase.b_2
import x8.MembershipCard

/**
 * Unlike the other font classes, the fields list thick before regular, so the constructor passes
 * the Z style first in each pair. Reordering either side swaps the weights.
 */
data class FrontrowFontsHeaders(
    val xLargeThick: TextStyle,
    val xLargeRegular: TextStyle,
    val largeThick: TextStyle,
    val largeRegular: TextStyle,
    val mediumThick: TextStyle,
    val mediumRegular: TextStyle,
    val smallThick: TextStyle,
    val smallRegular: TextStyle,
) {
    // Y builds the regular style, Z the thick one.
    constructor() : this(
        b_2.Z(MembershipCard.spFromInt(28), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(28), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(22), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(22), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(18), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(18), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(16), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(16), TextUnitKt.unspecified)
    )
}
