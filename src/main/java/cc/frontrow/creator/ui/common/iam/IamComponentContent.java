/*
 * Redraws one of three small button composables with the stored modifier and click callback.
 * Variant 0 draws the in-app message close icon, 1 draws CommentInputKt.dismissButton, and any
 * other value draws CommentInputKt.cancelButton. Every branch passes flags c_2.k0(changedBinds |
 * 1); for example, a stored 4 becomes k0(5).
 */
package cc.frontrow.creator.ui.common.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import cc.frontrow.creator.ui.player.components.comments.input.CommentInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for small button composables; the variant picks which one.
public final class IamComponentContent implements Function2 {
	public final int variant;

	public final androidx.compose.ui.n_2 modifier;

	public final Function0 onClick;

	/**
	 * Kept from the constructor and ORed with 1 on each invoke.
	 */
	public final int changedBinds;

	public IamComponentContent(androidx.compose.ui.n_2 modifier, Function0 onClick, int changed, int variant) {
		this.variant = variant;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changedBinds = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		switch (this.variant) {
			case 0:
				int flags = c_2.k0(changedBinds | 1);
				InAppMessageComposableKt.CloseIconButton(this.modifier, this.onClick, composer, flags);
				break;
			case 1:
				int flags2 = c_2.k0(changedBinds | 1);
				CommentInputKt.dismissButton(this.modifier, this.onClick, composer, flags2);
				break;
			default:
				int flags3 = c_2.k0(changedBinds | 1);
				CommentInputKt.cancelButton(this.modifier, this.onClick, composer, flags3);
				break;
		}
		return Unit.INSTANCE;
	}
}
