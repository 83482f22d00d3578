/*
 * Declares the app's dependency-injection graph as nested Dagger component types, with SingletonC
 * at the root and each child made reachable by a builder module that its parent installs. The tree
 * runs downward: SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Each scope
 * annotation gives a scoped binding one instance per component, and a component can only use
 * bindings from itself or its ancestors. The injector interfaces decide which component injects
 * the application, the main activity and the notification service.
 */
package com.milarix.permit_app;

import com.milarix.permit_app.presenter.base_screen_holder.BaseViewModel_HiltModules;
import com.milarix.permit_app.presenter.dashboard.DashbardViewModel_HiltModules;
import com.milarix.permit_app.presenter.edit_account.EditAccountViewModel_HiltModules;
import com.milarix.permit_app.presenter.edit_account.steps_screens.driving_license_types_screen.DrivingLicenseTypeViewModel_HiltModules;
import com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen.DocumentIdendityViewModel_HiltModules;
import com.milarix.permit_app.presenter.profile_screen.ProfileViewModel_HiltModules;
import com.milarix.permit_app.presenter.request_details.RequestDetailsViewModel_HiltModules;
import com.milarix.permit_app.presenter.requests_sheet.RequestSheetViewModel_HiltModules;
import com.milarix.permit_app.utilities.dependency_injection.AppModule;
import com.milarix.permit_app.utilities.dependency_injection.UseCaseModule;
import com.milarix.shared_app_lib.presenter.authentication.AuthenticationViewModel_HiltModules;
import com.milarix.shared_app_lib.presenter.notification.NotificationViewModel_HiltModules;
import com.milarix.shared_app_lib.presenter.on_boarding.OnBoardingViewModel_HiltModules;
import com.milarix.shared_app_lib.presenter.profile_information_screen.ProfileInformationViewModel_HiltModules;
import com.milarix.shared_app_lib.presenter.splash_screen.SplashScreenViewModel_HiltModules;
import com.milarix.shared_app_lib.utilities.di.ContextModule;
import com.milarix.shared_app_lib.utilities.di.FirebaseModule;
import com.milarix.shared_app_lib.utilities.di.LocationModule;
import com.milarix.shared_app_lib.utilities.di.NetworkModule;
import com.milarix.shared_app_lib.utilities.di.RepositoryModule;
import com.milarix.shared_app_lib.utilities.di.UseCasesAppModule;
import com.milarix.shared_app_lib.utilities.notification.RequestNotificationService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class PermitApp_HiltComponents {
  /**
   * The private constructor keeps this namespace class from being instantiated, because it only
   * groups the nested component and module types.
   */
  private PermitApp_HiltComponents() {}

  /**
   * Listing ServiceC under subcomponents lets a component that installs this module create
   * ServiceC. SingletonC installs it, so services hang directly off the root.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's own builder as the Hilt ServiceComponentBuilder type, which is the type
     * reached through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(PermitApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this, so ViewModelC is a child of the retained component and
   * inherits its bindings.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Code that asks for the Hilt ViewModelComponentBuilder type gets ViewModelC's builder through
     * this binding.
     */
    @Binds
    ViewModelComponentBuilder bind(PermitApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this, so plain views get a component directly under the activity component.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(PermitApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * FragmentC installs this, so views created with a fragment get a component nested under that
   * fragment's component.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        PermitApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this, so each FragmentC is a child of the activity component and sees its
   * activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(PermitApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this, so ActivityC sits below the retained component and not
   * directly under SingletonC.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(PermitApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this, and that is how ActivityRetainedC and everything below it becomes
   * reachable from the root.
   */
  @dagger.Module(
      subcomponents = PermitApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds the retained builder to ActivityRetainedComponentBuilder, the type handed out through
     * the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        PermitApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ContextModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocationModule.class,
          NetworkModule.class,
          PermitApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          PermitApp_HiltComponents.ServiceCBuilderModule.class,
          RepositoryModule.class,
          UseCaseModule.class,
          com.milarix.shared_app_lib.utilities.di.UseCaseModule.class,
          UseCasesAppModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements PermitApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Holds the KeyModule of each view model, while the matching BindsModule sits in ViewModelC.
   * Both lists name the same thirteen view models, so a change to one list needs the matching
   * change in the other. The saved-state and lifecycle modules also live at this level.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PermitApp_HiltComponents.ActivityCBuilderModule.class,
          PermitApp_HiltComponents.ViewModelCBuilderModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          DashbardViewModel_HiltModules.KeyModule.class,
          DocumentIdendityViewModel_HiltModules.KeyModule.class,
          DrivingLicenseTypeViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          ProfileInformationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RequestDetailsViewModel_HiltModules.KeyModule.class,
          RequestSheetViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Has no methods of its own, so its whole shape comes from the Hilt
    // ActivityRetainedComponentBuilder it extends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity component. Because it implements MainActivity_GeneratedInjector, it is the component
   * that injects MainActivity, and its builder modules attach FragmentC and ViewC below it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          PermitApp_HiltComponents.FragmentCBuilderModule.class,
          PermitApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-view-model component. Each BindsModule adds its view model's binding, and the
   * HiltViewModelFactory module is installed alongside them. It inherits retained-scoped bindings
   * from its parent, ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          DashbardViewModel_HiltModules.BindsModule.class,
          DocumentIdendityViewModel_HiltModules.BindsModule.class,
          DrivingLicenseTypeViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          ProfileInformationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RequestDetailsViewModel_HiltModules.BindsModule.class,
          RequestSheetViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder unchanged; ViewModelCBuilderModule binds it to that type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment component: a child of ActivityC through FragmentCBuilderModule, and the parent of
   * ViewWithFragmentC through the module listed here.
   */
  @Subcomponent(
      modules = PermitApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder unchanged; FragmentCBuilderModule binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached to an activity. It lists no modules, so it exposes only the
   * bindings it inherits from ActivityC and the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder unchanged; ViewCBuilderModule binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder unchanged; ViewWithFragmentCBuilderModule binds it
     * to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, not of any activity component. It injects RequestNotificationService
   * through the interface it implements, and because it has no modules, the service sees only
   * root-level bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements RequestNotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder unchanged; ServiceCBuilderModule binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
