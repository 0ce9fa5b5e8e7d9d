/*
 * Holds a single static a_2, built once at class initialization from the shared
 * PurchaseHistoryLambdaBody instance.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history;

import androidx.compose.runtime.internal.a_2;

public abstract class PurchaseHistoryLambdas {
    // Composable lambda wrapping PurchaseHistoryLambdaBody.
    public static final a_2 composableLambda;

    static {
        PurchaseHistoryLambdaBody lambda = PurchaseHistoryLambdaBody.INSTANCE;
        // The number and the false flag are passed exactly as given.
        composableLambda = new a_2(198215023, lambda, false);
    }
}
