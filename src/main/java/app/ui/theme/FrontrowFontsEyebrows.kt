/*
 * Holds regular and thick styles at three sizes. Each default gets a second sp value scaled to its
 * size: 16 sp takes 3.2 (0.2 of the size), while 14 takes 1.68 and 12 takes 1.44 (0.12 each).
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import com.google.firebase.b_2
import x8.MembershipCard

/**
 * Arguments are positional: regular then thick for each size, from large to small.
 */
data class FrontrowFontsEyebrows(
    val largeRegular: TextStyle,
    val largeThick: TextStyle,
    val mediumRegular: TextStyle,
    val mediumThick: TextStyle,
    val smallRegular: TextStyle,
    val smallThick: TextStyle,
){
    // Y builds the regular style, Z the thick one.
    constructor() : this(
        b_2.Y(MembershipCard.spFromInt(16), MembershipCard.spFromDouble(3.2)),
        b_2.Z(MembershipCard.spFromInt(16), MembershipCard.spFromDouble(3.2)),
        b_2.Y(MembershipCard.spFromInt(14), MembershipCard.spFromDouble(1.68)),
        b_2.Z(MembershipCard.spFromInt(14), MembershipCard.spFromDouble(1.68)),
        b_2.Y(MembershipCard.spFromInt(12), MembershipCard.spFromDouble(1.44)),
        b_2.Z(MembershipCard.spFromInt(12), MembershipCard.spFromDouble(1.44))
    )
}
