/*
 * Holds the Koin module lazyMapper, created once when the class loads, with its definitions
 * supplied by ModuleConfigLambda(0).
 */
package cc.frontrow.creator.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DiModule {
    public static final Module lazyMapper = ModuleDSLKt.module(false, (Function1) new ModuleConfigLambda(0));
}
