/*
 * Registers the app's Koin definitions and also configures a kotlinx.serialization Json builder,
 * both through one function object, ModuleConfigLambda, whose constructor index chooses the job.
 * For index 0, invoke treats its argument as a Koin Module and adds every definition in turn. Most
 * definitions are built by hand as a BeanDefinition in the root scope, then either indexed
 * directly or handed to DefinitionHelpers.registerFactory. A short tail uses Koin's own single and
 * factory DSL. Every other index treats the argument as a JsonBuilder and turns on
 * ignoreUnknownKeys. The only state is the index fixed at construction.
 */
@file:OptIn(KoinInternalApi::class)

package cc.frontrow.creator.di

import activity.ActivitySettingsProvider
import activity.ActivityTabsProvider
import analytics.AnalyticsTracker
import android.content.res.Resources
import org.koin.core.module.dsl.onOptions
import cc.frontrow.creator.domain.usecases.EditOrCreateShortVideoUseCase
import cc.frontrow.creator.domain.usecases.FeatureFlagsDependencies
import cc.frontrow.creator.domain.usecases.ReviewRequestUseCase
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.navigation.NavHostViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import cc.frontrow.creator.notification.NotificationHandler
import cc.frontrow.creator.notification.NotificationService
import cc.frontrow.creator.notification.OpenedNotificationHandler
import cc.frontrow.creator.tools.GetMembershipsUseCase
import cc.frontrow.creator.ui.activity.ActivityScreenViewModel
import cc.frontrow.creator.ui.admin.shorteditor.BaseShortVideoEditorViewModel
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedViewModel
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementState
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementViewModel
import cc.frontrow.creator.ui.authentication.sso.SSOContentMapper
import cc.frontrow.creator.ui.authentication.sso.SSOViewModel
import cc.frontrow.creator.ui.common.bottomsheet.UpsellBottomSheetViewModel
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageBottomSheetViewModel
import cc.frontrow.creator.ui.common.iam.InAppMessageViewModel
import cc.frontrow.creator.ui.container.PageContainerDetailsViewModel
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.downloads.MediaDownloadViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.extension.bridge.JavascriptBridge
import cc.frontrow.creator.ui.extension.fullscreen.FullScreenExtensionViewModel
import cc.frontrow.creator.ui.featureflags.FeatureFlagsViewModel
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.MainViewModel
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsViewModel
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerViewModel
import cc.frontrow.creator.ui.player.shorts.ShortsViewModel
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.SettingsMenuViewModel
import cc.frontrow.creator.ui.settings.general.GeneralSettingsViewModel
import cc.frontrow.creator.ui.settings.language.LanguageSelectionViewModel
import cc.frontrow.creator.ui.settings.membership.MembershipSettingsViewModel
import cc.frontrow.creator.ui.settings.password.PasswordSettingsViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipBenefitsProvider
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.PlanTextProvider
import cc.frontrow.creator.ui.settings.purchases.screens.common.PurchaseContextHolder
import cc.frontrow.creator.ui.settings.purchases.screens.history.HistoryResources
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import cc.frontrow.creator.ui.splash.SplashScreenViewModel
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel
import cc.frontrow.creator.ui.tvlogin.TvLoginViewModel
import cc.frontrow.creator.ui.utils.CredentialHelper
import cc.frontrow.creator.ui.utils.VideoThumbnailLoader
import config.FeatureFlags
import definitions.DefinitionHelpers
import kotlinx.serialization.json.JsonBuilder
import app.mapper.CommentMapper
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.mapper.LiveMappers
import payment.match.SettingsMenuProvider
import notifications.NotificationStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.android.ext.koin.androidContext
import cc.frontrow.creator.ui.authentication.UpgradePromptBottomSheetViewModel
import app.player2.Player
import app.player.VideoPlayerViewModel
import org.koin.core.qualifier._q
import org.koin.core.qualifier.named
import share.ShareItemManager
import state.ScreenStateStore
import subscription.SubscriptionHelper

/**
 * Implements the (Any?) -> Any? function type, so the receiver arrives untyped and each branch
 * must cast it. The index is fixed at construction and is the only field, so one instance runs the
 * same branch on every call.
 */
class ModuleConfigLambda(
    private val index: Int
) : (Any?) -> Any? {
    /**
     * Picks the branch by index: 0 registers definitions, and any other value, negative included,
     * configures Json. Both branches return Unit, so a caller gets nothing back beyond the changes
     * to its receiver. A receiver of the wrong type fails at the cast, and so does a null one. For
     * example, ModuleConfigLambda(0) given a JsonBuilder throws before registering anything.
     */
    override fun invoke(receiver: Any?): Any? = when (index) {
        // Only index 0 reaches this branch. Each block below builds a KoinDefinition or a Unit
        // that is never kept. Registration happens as a side effect on module, so the order of
        // blocks is only the order in which types are added.
        0 -> {
        val module = receiver as Module
        // The first two definitions use the root scope qualifier directly. Later ones take their
        // scope qualifier from root, so do not assume every entry shares a scope without
        // checking that value.
        val root = _q("_root_") // Koin's root scope

        (ModuleFactories(12)).let {
            // Arguments in Koin's order are: scope qualifier (root), primary type, definition
            // qualifier (null here), the factory object that produces the instance, the kind, and
            // secondary types. Kind.Factory means the factory runs on every request, so two
            // injections of Resources get two calls, not one cached object.
            val _definition = BeanDefinition(root, Resources::class, null, it, Kind.Factory, emptyList())
            // FactoryInstanceFactory is Koin's holder for Kind.Factory definitions. It keeps no
            // instance and calls the definition's factory each time one is requested.
            val definition = FactoryInstanceFactory(_definition)
            // indexPrimaryType files the definition under a key made of the primary type, the
            // qualifier and the scope qualifier. Creating the instance factory alone adds nothing
            // to the module, so without this step a request for Resources would find no
            // definition.
            module.indexPrimaryType(definition)
            // The wrapper is built and then dropped: let returns it, but the value is not used.
            // The block's only effect is the indexing above.
            KoinDefinition(module, definition)
        }

        (ModuleFactories(4)).let {
            // ModuleFactories takes an integer that picks its factory. The arguments are not in
            // list order; in this branch each of 0 through 29 is used exactly once. The argument
            // is therefore no guide to where a block sits in the list.
            val _definition = BeanDefinition(root, HomeViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        // region ViewModels
        run {
            // Here the factory object is constructed directly, a separate closure class per view
            // model, instead of being picked by an integer. The rest of the registration matches
            // the blocks above. The region markers only fold the editor view.
            val _definition  = BeanDefinition(root, SearchScreenViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x1(), Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }
        // endregion

        // region ViewModels
        run {
            // MainViewModel and the other view models here are plain Kind.Factory entries, the
            // kind Koin also uses for view models. Any reuse across requests comes from the
            // requester's own lookup, such as a ViewModelStore, not from this registration.
            val _definition  = BeanDefinition(root, MainViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x2(), Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, AuthViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x3(), Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, WelcomeViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x4(), Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            // Unlike the three entries above, this KoinDefinition is also given onOptions, with no
            // options. Keep that call if this block is copied for another view model.
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            // From here on, every entry whose factory is one of the closure classes goes through
            // DefinitionHelpers.registerFactory, except CancelMembershipViewModel. It passes the
            // definition and the module in place of the explicit FactoryInstanceFactory and
            // indexPrimaryType pair, then wraps whatever registerFactory returns.
            val _definition  = BeanDefinition(root, NavHostViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x5(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            // onOptions is given null, so no options block is applied. Its returned KoinDefinition
            // is discarded like the rest.
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            // From here on the scope qualifier comes from root on every call instead of the
            // cached root value. Each definition reads it separately, so it must give the same
            // scope each time for these entries to resolve together.
            val _definition  = BeanDefinition(root, MediaPlayerViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x6(), Kind.Factory, emptyList())
            // The scope argument here is the same root value computed once at the top of this
            // branch. Every definition in the branch uses that one value, passed directly or
            // through a local named qualifier, so all of them sit in the root scope.
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, SplashScreenViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x7(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, SubscriptionViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x8(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            // SettingsMenuViewModel here and SettingsViewModel further down are different classes
            // under different keys. A request gets the one whose class it names.
            val _definition  = BeanDefinition(root, SettingsMenuViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x9(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, GeneralSettingsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x10(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, PasswordSettingsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x11(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, ProfileSettingsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x12(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, MembershipSettingsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x13(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, LanguageSelectionViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x14(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            // This SettingsViewModel comes from the player's video settings package, not from
            // ui.settings. A request must use this import to reach this definition.
            val _definition  = BeanDefinition(root, SettingsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x15(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, MediaDownloadViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x16(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, ActivityScreenViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x17(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, PurchaseHistoryViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x18(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        (ModuleFactories(16)).let {
            // This block returns to the integer-picked factories and direct indexing, without
            // onOptions. Registration order carries no dependency meaning, because Koin runs a
            // factory only when an instance is requested. A type may therefore be registered after
            // the types that need it.
            val _definition = BeanDefinition(root, CommentsManager::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(26)).let {
            // Despite its name, this local is passed as the scope qualifier, the first argument,
            // while the definition's own qualifier stays null. It is simply another name for root.
            val qualifier = root
            val _definition = BeanDefinition(qualifier, SingleShortViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(28)).let {
            val qualifier = root
            // Registered under AbstractDetailsViewModel itself. With an empty secondary-type list
            // nothing is indexed under any supertype or interface, so callers must request exactly
            // this class. Which object comes back is up to the factory.
            val _definition = BeanDefinition(qualifier, AbstractDetailsViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(29)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, PageContainerDetailsViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(0)).let {
            val qualifier = root
            // ModuleDefinition is a second integer-picked factory family. In this branch it is
            // used with 0 through 10, once each, and again not in order: 3 and 4 come before 2.
            val _definition = BeanDefinition(qualifier, OfflineVideoPlayerViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        // Same shape as the view-model regions above, only without the region markers.
        run {
            val _definition  = BeanDefinition(root, FeatureFlagsViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x19(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        // region ViewModels
        run {
            val _definition  = BeanDefinition(root, UpsellBottomSheetViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x20(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }
        // endregion

        (ModuleDefinition(1)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ChangeMembershipViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        run { // ViewModels
            val _definition  = BeanDefinition(root, CancelMembershipViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x21(), Kind.Factory, emptyList())
            // This block mixes the two styles: it indexes directly like the ModuleFactories
            // entries, then calls onOptions like the registerFactory entries.
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleDefinition(3)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, MembershipOptionsViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(4)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ChangePlanViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(22)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ShortsViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(2)).let {
            val qualifier = root
            // Registered under BaseShortVideoEditorViewModel, so requests must name this base
            // class. A request for a subclass would not match, since no secondary types are given.
            val _definition = BeanDefinition(qualifier, BaseShortVideoEditorViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(5)).let {
            val qualifier = root
            // VideoPlayerViewModel comes from app.player, while the Player registered further down
            // comes from app.player2. These are separate packages, and this entry does not provide
            // Player.
            val _definition = BeanDefinition(qualifier, VideoPlayerViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(6)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, UploadFailedViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(7)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, AddTagViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(8)).let {
            val qualifier = root
            // Mappers and resource holders such as CommentMapper, HistoryResources and LiveMappers
            // are factories too, so each injection calls the factory anew.
            val _definition = BeanDefinition(qualifier, CommentMapper::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(9)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, HistoryResources::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleDefinition(10)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, LiveMappers::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(2)).let {
            val qualifier = root
            // FirebaseInstallations is written with its full package because it is not imported.
            // As a Kind.Factory entry each request runs the factory; whether that yields one
            // shared Firebase object depends on the factory, not on this registration.
            val _definition = BeanDefinition(qualifier, com.google.firebase.installations.FirebaseInstallations::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x1()).let {
            val qualifier = root
            // This closure class and its numbered siblings further down all go through
            // registerFactory followed by onOptions(null). The ModuleFactories entries around them
            // keep direct indexing.
            val _definition = BeanDefinition(qualifier, NotificationService::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(3)).let {
            val qualifier = root
            // NotificationStore is also Kind.Factory, so two components injecting it get separate
            // instances unless the factory itself returns a shared one. State kept inside it is
            // not shared by this registration.
            val _definition = BeanDefinition(qualifier, NotificationStore::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(5)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ActivitySettingsProvider::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(6)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ActivityTabsProvider::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(7)).let {
            // Two definitions share the AnalyticsTracker type and are told apart only by these
            // named qualifiers. A request must pass the same name, for example
            // get<AnalyticsTracker>(named("ButtonTracker")). A request with no qualifier matches
            // neither.
            val qualifier = named("PrefixedScreenTracker")
            // Here the named qualifier goes in the third slot and root stays the scope. This is
            // the reverse of a plain local used as the scope further up.
            val _definition = BeanDefinition(root, AnalyticsTracker::class, qualifier, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(8)).let {
            val qualifier = named("ButtonTracker")
            // The name string must match exactly, including case. A mismatch at the request site
            // finds no definition; it does not fall back to the other tracker.
            val _definition = BeanDefinition(root, AnalyticsTracker::class, qualifier, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(9)).let {
            // DownloadMenu, ShareItemManager and LikeMenu pass root directly as the scope with no
            // local alias. The registration they get is the same as in the aliased blocks.
            val _definition = BeanDefinition(root, DownloadMenu::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(10)).let {
            val _definition = BeanDefinition(root, ShareItemManager::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(11)).let {
            val _definition = BeanDefinition(root, LikeMenu::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(13)).let {
            val qualifier = root
            // A factory: each screen's own instance runs its actions in that screen's scope.
            val _definition = BeanDefinition(qualifier, AdminMenuManager::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x2()).let {
            // ContextHolder and ContextHolderWrapper are separate primary types. Registering one
            // does not make it available under the other.
            val _definition = BeanDefinition(root, ContextHolder::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x3()).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ContextHolderWrapper::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        // The extra run only nests the block and its value is discarded. CredentialHelper is
        // registered exactly as the un-nested entries are.
        run {
            (ModuleFactories(14)).let {
                val qualifier = root
                val _definition = BeanDefinition(qualifier, CredentialHelper::class, null, it, Kind.Factory, emptyList())
                val definition = FactoryInstanceFactory(_definition)
                module.indexPrimaryType(definition)
                KoinDefinition(module, definition)
            }
        }

        run {
            (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x4()).let {
                val qualifier = root
                val _definition = BeanDefinition(qualifier, SubscriptionHelper::class, null, it, Kind.Factory, emptyList())
                val definition = DefinitionHelpers.registerFactory(_definition, module)
                KoinDefinition(module, definition).onOptions(null)
            }
        }

        (ModuleFactories(15)).let {
            val qualifier = root
            // Player is a factory, so two separate get calls do not receive a cached instance from
            // this registration.
            val _definition = BeanDefinition(qualifier, Player::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x5()).let {
            val qualifier = root
            // PurchaseContextHolder is a factory as well. Context meant to carry from one screen
            // to another is shared only if the factory returns a shared object, since this
            // registration caches nothing.
            val _definition = BeanDefinition(qualifier, PurchaseContextHolder::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x6()).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, PlanTextProvider::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x7()).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, CancelMembershipBenefitsProvider::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x8()).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, EditOrCreateShortVideoUseCase::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(17)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, JavascriptBridge::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x9()).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, VideoThumbnailLoader::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(18)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, SSOContentMapper::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(19)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, SSOViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(20)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, TvLoginViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(21)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, FullScreenExtensionViewModel::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x10()).let {
            val qualifier = root
            // FeatureFlagsDependencies is a different type from the FeatureFlags single registered
            // near the end. This one is created per request; that one is created once and reused.
            val _definition = BeanDefinition(qualifier, FeatureFlagsDependencies::class, null, it, Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(0)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, SettingsMenuProvider::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(1)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, GetMembershipsUseCase::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        (ModuleFactories(23)).let {
            val qualifier = root
            // SpriteSheetCacheManager is Kind.Factory too, so any cache it holds lives per
            // injected instance unless the factory returns a shared one.
            val _definition = BeanDefinition(qualifier, SpriteSheetCacheManager::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        // As with CredentialHelper, the run wrapper changes nothing about how ScreenStateStore is
        // registered.
        run {
            (ModuleFactories(24)).let {
                val qualifier = root
                val _definition = BeanDefinition(qualifier, ScreenStateStore::class, null, it, Kind.Factory, emptyList())
                val definition = FactoryInstanceFactory(_definition)
                module.indexPrimaryType(definition)
                KoinDefinition(module, definition)
            }
        }

        run {
            // The bottom-sheet and the plain in-app message view models are separate factories
            // under different types. Requesting one never yields the other.
            val _definition  = BeanDefinition(root, InAppMessageBottomSheetViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x22(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(25)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, ExtensionWebController::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        run {
            val _definition  = BeanDefinition(root, InAppMessageViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x23(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        run {
            // AgeRequirementViewModel and the AgeRequirementState registered next are independent
            // factories. Nothing here makes a view model and a state injected together refer to
            // the same state object.
            val _definition  = BeanDefinition(root, AgeRequirementViewModel::class, null, AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x24(), Kind.Factory, emptyList())
            val definition = DefinitionHelpers.registerFactory(_definition, module)
            KoinDefinition(module, definition).onOptions(null)
        }

        (ModuleFactories(27)).let {
            val qualifier = root
            val _definition = BeanDefinition(qualifier, AgeRequirementState::class, null, it, Kind.Factory, emptyList())
            val definition = FactoryInstanceFactory(_definition)
            module.indexPrimaryType(definition)
            KoinDefinition(module, definition)
        }

        // Services MainActivity injects at start.
        module.single { FeatureFlags(androidContext()) }
        // Play in-app updates have no store here: the library's fake answers "no update available"
        // until told otherwise (InAppUpdateUseCase asks it once the channel requires a newer build).
        module.single<AppUpdateManager> { FakeAppUpdateManager(androidContext()) }
        // The entries from here use Koin's DSL on the same module, which places them in the root
        // scope like the hand-built ones. The singles above are built once on first request and
        // then reused, and androidContext() throws if Koin was started without an Android context.
        // factory runs its lambda on every request, and get() resolves the argument by the
        // parameter's type at that moment. A missing definition therefore surfaces when the
        // handler is created, not when the module loads.
        module.factory { OpenedNotificationHandler(get()) }
        // NotificationHandler and OpenedNotificationHandler are separate types with their own
        // factories. Each takes one argument, resolved by its type.
        module.factory { NotificationHandler(get()) }
        // Play in-app review likewise: the library's fake runs the request and launch without a store.
        module.single<ReviewManager> { FakeReviewManager(androidContext()) }
        // Each get() infers its type from the matching constructor parameter. Any parameter typed
        // ReviewManager receives the one FakeReviewManager single above, shared by every use case
        // built here.
        module.factory { ReviewRequestUseCase(get(), get()) }
        // Added with plain factory, the same Kind.Factory that the hand-built view model entries
        // use.
        module.factory { UpgradePromptBottomSheetViewModel(get()) }

        // This is invoke's result for index 0. None of the KoinDefinition values built above is
        // returned.
        Unit
        }

        else -> {
            // Json { } builder configuration
            val builder = receiver as JsonBuilder
            // With ignoreUnknownKeys, decoding skips JSON properties the target class does not
            // declare instead of throwing a SerializationException. For example,
            // {"id":1,"extra":true} decodes into a class that has only id.
            builder.ignoreUnknownKeys = true
            // Unit is returned here too, so both branches give callers the same result.
            Unit
        }
    }
}
