/*
 * Composable body that draws nothing. When the low two bits of the flags are 2 and C() returns
 * true it calls S(); otherwise it returns Unit directly.
 */
package cc.frontrow.creator.ui.common.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content; it only skips when the composer allows it.
public final class IamPlaceholderComposable implements Function2 {

	/**
	 * Single shared instance, wrapped by IamComposables.defaultContent.
	 */
	public static final IamPlaceholderComposable instance = new IamPlaceholderComposable();

	@Override
	public final Object invoke(Object __composer, Object __changed) {
		Composer composer = (Composer) __composer;

		int flags = ((Number) __changed).intValue();

		if ((flags & 3) == 2) {
			ComposerImpl __composer0 = (ComposerImpl) composer;
			if (__composer0.C()) {
				__composer0.S();
			}
		}

		return Unit.INSTANCE;
	}
}
