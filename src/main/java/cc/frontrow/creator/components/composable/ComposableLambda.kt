/*
 * One Function1 that picks one of eight branches by caseIndex, and every branch uses the same
 * captured text. Cases 0, 1 and 4 cast the argument to a SemanticsPropertyReceiver and pass it to
 * t.m with text. Case 2 looks up a boolean flag in a list, and case 3 adjusts a NavOptionsBuilder.
 * Cases 5, 6 and every other index cast the argument to InstanceRegistry and register
 * BeanDefinitions. Case 5 also builds two more instances with indices 7 and 6, so one instance can
 * start a chain of registrations that all share its text.
 */
package cc.frontrow.creator.components.composable

import api.ChannelApi
import api.ChannelService
import cc.frontrow.creator.components.designsystem.bottomsheet.ApiClientFactory
import cc.frontrow.creator.domain.paging.ScreenConfigLambda
import app.di2.CoreModuleDefinitions
import app.di.InstanceRegistry
import dsl.AgeVerificationDialog
import flags.FeatureFlagItem
import headers.BearerTokenHeaders
import headers.DefaultHeaders
import headers.LoggingHeaderInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import qualifiers.SubscriptionStatus

/**
 * text may be null, but case 0 dereferences it with !!, so a null text there throws a
 * NullPointerException. Case 3 simply skips its work when text is null.
 */
class ComposableLambda(
    val text: String?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts it without checking its type, so an argument of the wrong type throws
     * ClassCastException. Every branch returns Unit except case 2, which returns a Boolean.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            // Kotlin's lowercase() uses the invariant locale, so for example "Play" becomes "play"
            // whatever the device language is.
            0 -> {
                androidx.compose.ui.semantics.t.m(
                    it as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    text!!.lowercase()
                )
                return Unit
            }
            // Cases 1 and 4 run the same code and pass text unchanged, which may be null.
            1 -> {
                androidx.compose.ui.semantics.t.m(
                    it as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    text
                )
                return Unit
            }
            // Any element that is not a FeatureFlagItem throws while it is being matched. If the
            // list is empty or no key equals text, the result is false. If several items share the
            // key, only the first one decides the result.
            2 -> {
                val flag: FeatureFlagItem? = (it as List<*>).firstOrNull { typed -> (typed as FeatureFlagItem).key == text } as FeatureFlagItem?
                return flag?.enabled ?: false
            }
            3 -> {
                val builder = it as androidx.navigation.NavOptionsBuilder
                // A null text means no popUpTo call, so the builder is returned without changes.
                if (text != null) {
                    builder.popUpTo(
                        text,
                        ScreenConfigLambda(24)
                    )
                }
                return Unit
            }
            4 -> {
                androidx.compose.ui.semantics.t.m(
                    it as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    text
                )
                return Unit
            }
            // Registers five definitions, each with a different CoreModuleDefinitions index from
            // 10 to 14. The first four use Kind.Singleton and go through e_2, while the last uses
            // Kind.Factory and goes through a_2.
            5 -> {
                val registry = it as InstanceRegistry
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            BearerTokenHeaders::class,
                            null,
                            CoreModuleDefinitions(10),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            DefaultHeaders::class,
                            null,
                            CoreModuleDefinitions(11),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            LoggingHeaderInterceptor::class,
                            null,
                            CoreModuleDefinitions(12),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                // The key here is the raw List class, so it carries no element type.
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            List::class,
                            null,
                            CoreModuleDefinitions(13),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                registry.register(
                    org.koin.core.instance.a_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            okhttp3.C_2::class,
                            null,
                            CoreModuleDefinitions(14),
                            Kind.Factory,
                            emptyList()
                        ),
                        0
                    )
                )
                // Builds two nested instances with the same text: index 7 falls into the else
                // branch and index 6 into case 6. Both are wrapped by AgeVerificationDialog.module
                // and appended to the registry's listeners in that order.
                registry.listeners.addAll(
                    arrayOf(
                        AgeVerificationDialog.module(
                            ComposableLambda(text, 7)
                        ),
                        AgeVerificationDialog.module(
                            ComposableLambda(text, 6)
                        )
                    )
                )
                return Unit
            }
            // Registers two definitions of the same class, c_2. The first has no qualifier and the
            // second is qualified as "sql_cache", so the two can exist side by side. They are
            // built through ApiClientFactory with indices 4 and 5.
            6 -> {
                val registry = it as InstanceRegistry
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            com.apollographql.apollo3.c_2::class,
                            null,
                            ApiClientFactory(text, 4),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            com.apollographql.apollo3.c_2::class,
                            SubscriptionStatus.named("sql_cache"),
                            ApiClientFactory(text, 5),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                return Unit
            }
            else -> {
                // Every index not matched above ends up here, including 7, which case 5 uses, and
                // also any negative or larger value.
                val registry = it as InstanceRegistry
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            retrofit2.O_2::class,
                            null,
                            ApiClientFactory(text, 3),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                // ChannelApi and ChannelService are registered with CoreModuleDefinitions indices
                // 8 and 9, after the O_2 definition built through ApiClientFactory index 3.
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            ChannelApi::class,
                            null,
                            CoreModuleDefinitions(8),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                registry.register(
                    org.koin.core.instance.e_2(
                        BeanDefinition(
                            org.koin.core.registry.a_2.e,
                            ChannelService::class,
                            null,
                            CoreModuleDefinitions(9),
                            Kind.Singleton,
                            emptyList()
                        ),
                        0
                    )
                )
                return Unit
            }
        }
    }
}
