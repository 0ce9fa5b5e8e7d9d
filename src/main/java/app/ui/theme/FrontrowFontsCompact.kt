/*
 * Holds a regular and a thick text style for each of five sizes, from large to xxSmall. The
 * no-argument constructor builds pairs at 18, 16, 14, 12 and 10 sp with the second argument
 * unspecified. These are the same defaults FrontrowFontsDefault uses.
 */
package app.ui.theme

import T.TextUnitKt
import androidx.compose.ui.text.TextStyle
import com.google.firebase.b_2
import x8.MembershipCard

/**
 * The constructor passes styles by position, so each argument pair must stay in field order:
 * regular then thick, largest size first.
 */
data class FrontrowFontsCompact(
    val largeRegular: TextStyle,
    val largeThick: TextStyle,
    val mediumRegular: TextStyle,
    val mediumThick: TextStyle,
    val smallRegular: TextStyle,
    val smallThick: TextStyle,
    val xSmallRegular: TextStyle,
    val xSmallThick: TextStyle,
    val xxSmallRegular: TextStyle,
    val xxSmallThick: TextStyle,
) {
    // Y builds the regular style, Z the thick one.
    constructor() : this(
        b_2.Y(MembershipCard.spFromInt(18), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(18), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(16), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(16), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(14), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(14), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(12), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(12), TextUnitKt.unspecified),
        b_2.Y(MembershipCard.spFromInt(10), TextUnitKt.unspecified),
        b_2.Z(MembershipCard.spFromInt(10), TextUnitKt.unspecified),
    )
}
