/*
 * Lazy item content that passes a Modifier built from the theme's large spacing to b_2.e.
 */
package cc.frontrow.creator.ui.details.common

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

public object LazyItemSpacer : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, value: Int) {
        // 0x11 checks bits 1 and 16: a value of 16 allows the skip when composer.C() is true,
        // while 17 fails the test and always runs the body.
        if (value and 0x11 == 16 && composer.C()) {
            composer.S()
        } else {
            b_2.e(composer, F0_2.q(Modifier, (composer.k(ThemeLocals.spacing) as SpacingTokens).large))
        }
    }
}
