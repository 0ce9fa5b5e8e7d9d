/*
 * Runs one of two report-sheet actions, chosen by variant, so the meaning of primary, secondary
 * and tertiary depends on variant. Variant 0 hands a dismiss block for the sheet state, together
 * with the primary scope, to D_2.z, and chains a CallbackAdapter that wraps the tertiary callback
 * onto the result. Any other variant passes the type of the selected report reason to the primary
 * callback and then sets the tertiary state to true.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.c0_2;

import app.comments.ReportReason;

import signup.CallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

public final class DismissActionLambda implements Function0 {
   public final int variant;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   public DismissActionLambda(Object primary, int variant, Object secondary, Object tertiary) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               E2_2 sheetState = (E2_2) this.secondary;
               ReportBottomSheetContentReportBottomSheetContentDismissAfterActionClosure1x1x1 dismissBlock = new ReportBottomSheetContentReportBottomSheetContentDismissAfterActionClosure1x1x1(sheetState,
                       null);
               // Unlike the other branch, this one returns the value p0 gives back rather than
               // Unit.
               return D_2.z((kotlinx.coroutines.internal.e_2) this.primary, null, null, dismissBlock, 3).p0(new CallbackAdapter((Function0) this.tertiary, 6));
            }
         default:
            {
               c0_2 selectedReason = (c0_2) this.secondary;
               // Reads the reason from the secondary state at call time, so the current selection
               // is used; the value held there must be a non-null ReportReason.
               String reasonType = ((ReportReason) selectedReason.getValue()).type;
               Function1 onConfirm = (Function1) this.primary;
               // The reason type is passed before the submitted flag is set, so the callback runs
               // while the tertiary state still holds its earlier value.
               onConfirm.invoke(reasonType);
               Boolean submitted = Boolean.TRUE;
               ((c0_2) this.tertiary).setValue(submitted);
               return Unit.INSTANCE;
            }
      }
   }
}
