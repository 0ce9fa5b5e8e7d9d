/*
 * Turns a one-argument callback plus an int kind into a no-argument action that passes one fixed
 * value to the callback. invoke maps kind to a model singleton, to DismissAction.INSTANCE or to
 * null, then returns Unit.a. Each call invokes the callback exactly once.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import cc.frontrow.creator.ui.details.common.DismissAction;

import model.EighthControlOption;
import model.EleventhControlOption;
import model.FifthControlOption;
import model.FirstControlOption;
import model.FourthControlOption;
import model.NinthControlOption;
import model.SecondControlOption;
import model.SeventhControlOption;
import model.SixthControlOption;
import model.TenthControlOption;
import model.ThirdControlOption;
import model.TwelfthControlOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ControlsOptionSelector implements Function0 {

    // =========================
    // Fields
    // =========================

    public final int kind;

    public final Function1 callback;

    // =========================
    // Constructor
    // =========================

    public ControlsOptionSelector(
        Function1 callback,
        int kind
    ) {

        this.kind = kind;

        this.callback = callback;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke() {

        switch (kind) {

            case 0: {

                callback.invoke(
                    FirstControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 1: {

                callback.invoke(
                    SecondControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 2: {

                callback.invoke(
                    ThirdControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 3: {

                callback.invoke(
                    FourthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 4: {

                callback.invoke(
                    FifthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 5: {

                // Kind 5 is the only case that passes a value from outside the model package,
                // DismissAction.INSTANCE.
                callback.invoke(
                    DismissAction.INSTANCE
                );

                return Unit.a;
            }

            case 6: {

                // Kind 6 passes null, so a callback used with this kind has to accept a null
                // argument.
                callback.invoke(null);

                return Unit.a;
            }

            case 7: {

                callback.invoke(
                    SixthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 8: {

                callback.invoke(
                    SeventhControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 9: {

                callback.invoke(
                    EighthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 10: {

                callback.invoke(
                    NinthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 11: {

                // Kind 11 sends the same FirstControlOption.INSTANCE as kind 0, so the callback
                // cannot tell these two kinds apart.
                callback.invoke(
                    FirstControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 12: {

                // Likewise, kind 12 sends the same SecondControlOption.INSTANCE as kind 1.
                callback.invoke(
                    SecondControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 13: {

                callback.invoke(
                    TenthControlOption.INSTANCE
                );

                return Unit.a;
            }

            case 14: {

                callback.invoke(
                    EleventhControlOption.INSTANCE
                );

                return Unit.a;

            }

            default: {

                // Catches every kind not listed, for example 15, -1 or Integer.MAX_VALUE. An
                // out-of-range kind therefore still invokes the callback instead of failing.
                callback.invoke(
                    TwelfthControlOption.INSTANCE
                );

                return Unit.a;
            }
        }
    }
}
