/*
 * Maps an untyped argument to a result through one of many unrelated branches, chosen by the
 * integer type given to the constructor. The branches read ids and names, split packed dimensions,
 * turn membership benefits into UI models, build input states from positional lists, register Koin
 * definitions into a Module, or log a registration result. Every branch first casts p1 to the type
 * it expects, so a mismatched argument throws ClassCastException. Because type never changes, each
 * instance always runs the same branch.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.ui.text.AnnotatedString

import apptentive.com.android.feedback.RegisterResult

import app.comment.action.CommentAction
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import cc.frontrow.creator.data.model.media.PlayerElements
import cc.frontrow.creator.domain.observer.UserProfileObserver
import cc.frontrow.creator.domain.tools.DownloadsRepositoryObserver
import cc.frontrow.creator.domain.usecases.ChannelFeatureDependencies
import cc.frontrow.creator.domain.usecases.InAppUpdateUseCase
import cc.frontrow.creator.domain.usecases.InitializeAppUseCase
import cc.frontrow.creator.domain.usecases.LogoutUseCase
import cc.frontrow.creator.domain.usecases.PurchaseInAppProductUseCase
import cc.frontrow.creator.domain.usecases.ReviewRequestUseCase
import cc.frontrow.creator.domain.usecases.UploadProfilePhotoUseCase
import cc.frontrow.creator.domain.usecases.UploadUseCase
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.ui.settings.purchases.entities.UiBenefitsIcon
import frontrow.channel.model.BasicChannel
import channels.ChannelHolder
import content.ContentItem
import density.PackedDimension
import density.PackedValue
import di.ModuleDefinitions
import events.UiEvent
import logging.AppLogger
import app.membership.Benefit
import app.player.model.CommentViewItem
import app.subscription2.MembershipBenefit
import subscription.PaidPlan
import user.UserProfile
import app.input.validation.RequiredCheckboxState
import app.input.validation.TextInputStates

import kotlinx.coroutines.B_2
import kotlinx.coroutines.w_2

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named

class CommentPreviewFunction(
  @JvmField val type: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (type) {
      // Type 0 only requires an Int and returns the same fixed label whatever the number is.
      0 -> {
        @Suppress("UNUSED_EXPRESSION", "UNUSED_VARIABLE", "UNCHECKED_CAST", "DEPRECATION")
        val p0 = (p1 as Int)
        return "Comment"
      }
      1 -> {
        return (p1 as CommentViewItem).id
      }
      // Types 2, 3, 5, 6, 7, 8, 19 and 20 do nothing but the cast: a value of the right type
      // yields Unit, and anything else throws.
      2 -> {
        p1 as CommentAction
        return Unit
      }
      3 -> {
        p1 as PlayerElements
        return Unit
      }
      4 -> {
        return (p1 as CommentViewItem).id
      }
      5 -> {
        p1 as UiEvent
        return Unit
      }
      6 -> {
        @Suppress("UNUSED_EXPRESSION", "UNUSED_VARIABLE", "UNCHECKED_CAST", "DEPRECATION")
        val p0 = (p1 as Float)
        return Unit
      }
      7 -> {
        p1 as String
        return Unit
      }
      8 -> {
        p1 as UiEvent
        return Unit
      }
      9 -> {
        return (p1 as ContentItem).contentType
      }
      10 -> {
        return (p1 as ChannelHolder).channel.displayName
      }
      // Shifting right by 32 and truncating to Int keeps the high half, so a packedValue of
      // 0x0000000700000002 gives 7. Type 12 does exactly the same.
      11 -> {
        // Upper 32 bits of the packed value, second component zero
        return PackedValue(org.slf4j.helpers.c_2.e(((p1 as PackedDimension).packedValue shr 32).toInt(), 0))
      }
      12 -> {
        return PackedValue(org.slf4j.helpers.c_2.e(((p1 as PackedDimension).packedValue shr 32).toInt(), 0))
      }
      13 -> {
        // The benefit's subtitle is carried into uiActiveness, and the icon is fixed to INACTIVE
        // for every benefit.
        return Benefit(
            title = (p1 as MembershipBenefit).name,
            icon = UiBenefitsIcon.INACTIVE,
            uiActiveness = (p1 as MembershipBenefit).subtitle,
        )
      }
      14 -> {
        // True only when the benefit's type is a PaidPlan instance; types 14 and 15 give the same
        // answer.
        return ((p1 as MembershipBenefit).type is PaidPlan)
      }
      15 -> {
        return ((p1 as MembershipBenefit).type is PaidPlan)
      }
      16 -> {
        return (p1 as BasicChannel).displayName
      }
      17 -> {
        // A null profile is accepted, and the safe-call chain yields null as soon as the profile,
        // its subscription or the plan is null.
        return ((p1 as UserProfile?)?.subscription?.plan?.paymentProcessor)
      }
      18 -> {
        return ((p1 as UserProfile?)?.subscription)
      }
      19 -> {
        p1 as String
        return Unit
      }
      20 -> {
        p1 as String
        return Unit
      }
      21 -> {
        @Suppress("UNCHECKED_CAST")
        val it = (p1 as List<Any?>)
        return RequiredCheckboxState(
            isChecked = it[0] as Boolean,
            linkText = AnnotatedString(it[1] as String),
            isChecking = it[2] as Boolean,
            error = (it[3] as String?)?.let { text -> AnnotatedString(text) },
            isFieldRequired = it[4] as Boolean,
            isValidField = it[5] as Boolean,
        )
      }
      22 -> {
        @Suppress("UNCHECKED_CAST")
        val it = (p1 as List<Any?>)
        return TextInputStates.createInputState(
            text = AnnotatedString(it[2] as String),
            error = AnnotatedString(it[7] as String),
            inputType = it[4] as TextInputType,
            regexFormat = it[0] as String,
            isCountCharacters = it[1] as Boolean,
            allCapsEnabledAlphaNum = it[6] as Boolean,
            isClickable = it[3] as Boolean,
            isValid = it[5] as Boolean,
        )
      }
      23 -> {
        // Domain module definitions
        val module = (p1 as Module)
        // Koin factory definitions build a new instance on every resolution, while the singleOf
        // entries below share one instance.
        module.factory(definition = ModuleDefinitions(14) as Definition<LogoutUseCase>)
        module.factory(definition = ModuleDefinitions(15) as Definition<B_2>)
        // This binding is registered under the named("io") qualifier, so it resolves only when
        // requested with that qualifier.
        module.factory(named("io"), ModuleDefinitions(16) as Definition<w_2>)
        module.factoryOf(::PurchaseInAppProductUseCase)
        module.factoryOf(::UploadProfilePhotoUseCase)
        module.factory(definition = ModuleDefinitions(17) as Definition<InitializeAppUseCase>)
        module.factoryOf(::InAppUpdateUseCase)
        module.singleOf(::DownloadsRepositoryObserver)
        module.singleOf(::UserProfileObserver)
        module.factoryOf(::ReviewRequestUseCase)
        module.factoryOf(::UploadUseCase)
        module.factoryOf(::ChannelFeatureDependencies)
        return Unit
      }
      24 -> {
        // Types 24 to 27 are small adapters: an iterator over a Sequence, the argument unchanged,
        // a null test, and a CharSequence converted to a String.
        return (p1 as Sequence<*>).iterator()
      }
      25 -> {
        return p1
      }
      26 -> {
        return (p1 == null)
      }
      27 -> {
        return (p1 as CharSequence).toString()
      }
      28 -> {
        // Media module definitions
        val module = (p1 as Module)
        module.factory(definition = ModuleDefinitions(20) as Definition<MediaPlayerHost>)
        return Unit
      }
      else -> {
        // Any type outside 0 to 28, negative values included, lands here. A Success logs info, a
        // Failure logs a warning with its response code and message, and an Exception logs an
        // error with its cause.
        when (val it: RegisterResult = p1 as RegisterResult) {
          is RegisterResult.Success -> {
            AppLogger.info("Registration successful")
          }
          is RegisterResult.Failure -> {
            AppLogger.warn(
                message = "Registration failed with response code: ${it.responseCode} " +
                    "and error message: ${it.message}",
            )
          }
          is RegisterResult.Exception -> {
            AppLogger.error(it.error, "Registration failed with exception")
          }
        }
        return Unit
      }
    }
  }
}
