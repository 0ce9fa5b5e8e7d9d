/*
 * A no-argument function that calls l0 on the stored density with a fixed amount picked by
 * _classId.
 */
package cc.frontrow.creator.ui.details;

import kotlin.jvm.functions.Function0;

public final class DpConversionLambda implements Function0 {

    public final T.b_2 density;
    public final int _classId;

    public DpConversionLambda(T.b_2 density, int i) {
        this._classId = i;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 2 passes 250; ids 0 and 1 and every other value pass 100.
        switch (this._classId) {
            case 0:
                return this.density.l0(100);
            case 1:
                return this.density.l0(100);
            case 2:
                return this.density.l0(250);
            default:
                return this.density.l0(100);
        }
    }
}
