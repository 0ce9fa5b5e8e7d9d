package cc.frontrow.creator.ui.authentication.sso

import androidx.paging.D0_2

/**
 * Shares one color parser across all provider mappings.
 */
class SSOContentMapper(
    val colorParser: D0_2 = D0_2(6),
)
