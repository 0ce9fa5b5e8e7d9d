/*
 * Wraps one fixed action behind a no-argument Function0, with the variant choosing which. Variants
 * 0 to 3 treat the stored object as a Function1 and send it BottomSheetOptionCancel,
 * BottomSheetOptionNone, or a MainDrawerNavOption for PROFILE or LOGOUT. Any other variant treats
 * the same object as a ContentDetail and returns what mapUpsellResult produces.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption;
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption$Type;

import app.contentinfo.ContentDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetNavLambda implements Function0 {
    /**
     * Holds either a Function1 or a ContentDetail depending on variant, and a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object $onNavigate;
    public final int variant;

    public BottomSheetNavLambda(Object obj, int variant) {
        this.variant = variant;
        this.$onNavigate = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.$onNavigate).invoke(BottomSheetOptionCancel.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$onNavigate).invoke(BottomSheetOptionNone.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.$onNavigate).invoke(new MainDrawerNavOption(MainDrawerNavOption$Type.PROFILE, null));
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.$onNavigate).invoke(new MainDrawerNavOption(MainDrawerNavOption$Type.LOGOUT, null));
                return Unit.INSTANCE;
            default:
                ContentDetail contentDetail = (ContentDetail) this.$onNavigate;
                // This is the only branch whose result is not Unit.INSTANCE.
                return UpsellPromptBottomSheetViewModel$fetchUpsellData$1.mapUpsellResult(contentDetail);
        }
    }
}
