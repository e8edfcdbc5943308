/*
 * Builds and holds the SDK's dependency graph. builder() returns a builder that must receive an
 * Application and Settings before build2 creates ComponentImpl. Its constructor wires every
 * provider once, passing earlier providers into the factories of later ones, and the getters cast
 * and return what those providers yield. Providers wrapped in DoubleCheck create their object on
 * the first get and return that same object afterwards, while unwrapped ones build a new object on
 * every get.
 */
package io.smooch.core.di;

import android.app.Application;
import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;
import io.smooch.core.facade.FacadeFactory;
import io.smooch.core.facade.LocalStorageFactory;
import io.smooch.core.facade.ManagerFactory;
import io.smooch.core.facade.SmoochFacade;
import io.smooch.core.facade.SmoochFacadeFactory;
import io.smooch.core.facade.impl.SerializerFactory;
import io.smooch.core.network.AuthInterceptorFactory;
import io.smooch.core.network.HeaderFactory;
import io.smooch.core.network.InterceptorFactory;
import io.smooch.core.network.LogFactory;
import io.smooch.core.network.NetworkService;
import io.smooch.core.network.NetworkServiceFactory;
import io.smooch.core.network.PushFactory;
import io.smooch.core.network.RequestFactory;
import io.smooch.core.network.RestClientFactory;
import io.smooch.core.network.RetrofitFactory;
import io.smooch.core.network.TokenFactory;
import io.smooch.core.network.UploadFactory;
import io.smooch.core.service.ServiceManager;
import io.smooch.core.service.ServiceManagerFactory;
import io.smooch.core.service.SessionService;
import io.smooch.core.service.SessionServiceFactory;
import io.smooch.core.utils.CommonFactory;
import io.smooch.core.utils.DeviceFactory;
import io.smooch.core.utils.PreferencesFactory;
import io.smooch.core.utils.UtilsFactory;

import javax.inject.Provider;

public abstract class SmoochComponent {
  /**
   * Typical use: builder().application(app).settings(settings).build2().
   */
  public static AppComponent.Builder builder() {
    return new io.smooch.core.di.SmoochComponent.ComponentBuilder();
  }

  private static final class ComponentBuilder implements AppComponent.Builder {
    private Application application;

    private Settings settings;

    @Override
    public AppComponent build2() {
      // Dagger throws IllegalStateException here if either setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(settings, Settings.class);
      return new io.smooch.core.di.SmoochComponent.ComponentImpl(application, settings);
    }

    @Override
    public io.smooch.core.di.SmoochComponent.ComponentBuilder application(Application application) {
      // checkNotNull rejects a null right away with a NullPointerException, rather than waiting
      // for build2.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public io.smooch.core.di.SmoochComponent.ComponentBuilder settings(Settings settings) {
      this.settings = Preconditions.checkNotNull(settings);
      return this;
    }
  }

  private static final class ComponentImpl implements AppComponent {
    /**
     * Kept so that getAuthenticationDelegate can read Settings directly without going through a
     * provider.
     */
    private final Settings settings;

    private final ComponentImpl self = this;

    /**
     * The providers are raw types that the getters cast to concrete types, and each one is
     * assigned exactly once in initialize.
     */
    private Provider applicationProvider;

    private Provider contextProvider;

    private Provider handlerProvider;

    private Provider sessionProvider;

    private Provider localStorageProvider;

    private Provider facadeProvider;

    private Provider mainFacadeProvider;

    private Provider settingsProvider;

    private Provider restClientProvider;

    private Provider preferencesProvider;

    private Provider requestProvider;

    private Provider tokenProvider;

    private Provider pushProvider;

    private Provider uploadProvider;

    private Provider logProvider;

    private Provider deviceProvider;

    private Provider headerProvider;

    private Provider interceptorsProvider;

    private Provider interceptorProvider;

    private Provider interceptorSetProvider;

    private Provider retrofitProvider;

    private Provider authDelegateProvider;

    private Provider authInterceptorProvider;

    private Provider utilsProvider;

    private Provider networkApiProvider;

    private Provider serviceProvider;

    private Provider uiSettingsProvider;

    private ComponentImpl(Application applicationParam, Settings settingsParam) {
      this.settings = settingsParam;
      initialize(applicationParam, settingsParam);
    }

    /**
     * Order matters: each factory receives the current value of the provider fields it depends on,
     * so moving a line above the assignment of a field it uses would pass null into that factory.
     */
    private void initialize(final Application applicationParam, final Settings settingsParam) {
      // DoubleCheck.provider makes the wrapped factory build its object once, on the first get,
      // and then return that cached object.
      this.handlerProvider = DoubleCheck.provider(HandlerFactory.getInstance());
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The Application instance serves as the Context for every factory that takes
      // contextProvider.
      this.contextProvider = DoubleCheck.provider(applicationProvider);
      this.sessionProvider = DoubleCheck.provider(SessionServiceFactory.create(contextProvider));
      this.localStorageProvider = DoubleCheck.provider(LocalStorageFactory.create(contextProvider, SerializerFactory.getInstance()));
      this.facadeProvider = DoubleCheck.provider(FacadeFactory.create(contextProvider, SerializerFactory.getInstance(), ManagerFactory.getInstance()));
      // The facade combines the single LocalStorage with the single FacadeImpl.
      this.mainFacadeProvider = DoubleCheck.provider(SmoochFacadeFactory.create(localStorageProvider, facadeProvider));
      this.settingsProvider = InstanceFactory.create(settingsParam);
      // From here the factories are unscoped, so each get builds a new object. Where a DoubleCheck
      // provider depends on them, as the network service does, that happens only once.
      this.restClientProvider = RestClientFactory.create(mainFacadeProvider);
      this.preferencesProvider = PreferencesFactory.create(contextProvider);
      this.requestProvider = RequestFactory.create(preferencesProvider);
      this.tokenProvider = TokenFactory.create(mainFacadeProvider);
      this.pushProvider = PushFactory.create(sessionProvider);
      this.uploadProvider = UploadFactory.create(sessionProvider);
      this.logProvider = LogFactory.create(CommonFactory.getInstance());
      this.deviceProvider = DeviceFactory.create(contextProvider);
      // HeaderFactory.create takes the DeviceFactory type, so the raw field is cast.
      this.headerProvider = HeaderFactory.create(preferencesProvider, (DeviceFactory) deviceProvider);
      // The builder's first argument counts the individual providers added below, seven here, and
      // the second counts collection providers, none. Each get of the set calls all seven.
      this.interceptorsProvider = SetFactory.builder(7, 0).addProvider(restClientProvider).addProvider(requestProvider).addProvider(tokenProvider).addProvider(pushProvider).addProvider(uploadProvider).addProvider(logProvider).addProvider(headerProvider).build();
      this.interceptorProvider = InterceptorFactory.create(mainFacadeProvider);
      // A separate one-element set that RetrofitFactory receives alongside the seven-element one.
      this.interceptorSetProvider = SetFactory.builder(1, 0).addProvider(interceptorProvider).build();
      this.retrofitProvider = RetrofitFactory.create(interceptorsProvider, (SetFactory) interceptorSetProvider);
      this.authDelegateProvider = AuthenticationDelegateFactory.create(settingsProvider);
      this.authInterceptorProvider = AuthInterceptorFactory.create(authDelegateProvider);
      this.utilsProvider = DoubleCheck.provider(UtilsFactory.create(preferencesProvider, deviceProvider, CommonFactory.getInstance(), settingsProvider, sessionProvider));
      // Built once and shares sessionProvider with push, upload and utils, so all of them see the
      // same SessionService.
      this.networkApiProvider = DoubleCheck.provider(NetworkServiceFactory.create(settingsProvider, sessionProvider, retrofitProvider, authInterceptorProvider, utilsProvider));
      this.serviceProvider = DoubleCheck.provider(ServiceManagerFactory.create(mainFacadeProvider));
      // Cached, so ConversationUiSettings.get runs once for the whole graph.
      this.uiSettingsProvider = DoubleCheck.provider(ConversationUiSettingsFactory.getInstance());
    }

    @Override
    public SmoochFacade getFacade() {
      // Each call returns the same SmoochFacade because mainFacadeProvider is wrapped in
      // DoubleCheck.
      return (SmoochFacade) mainFacadeProvider.get();
    }

    @Override
    public NetworkService getNetworkService() {
      return (NetworkService) networkApiProvider.get();
    }

    @Override
    public ServiceManager getServiceManager() {
      return (ServiceManager) serviceProvider.get();
    }

    @Override
    public ConversationUiSettings getUiSettings() {
      return (ConversationUiSettings) uiSettingsProvider.get();
    }

    @Override
    public AuthenticationDelegate getAuthenticationDelegate() {
      // Bypasses authDelegateProvider and reads Settings on every call, so it returns whatever
      // Settings.getAuthenticationDelegate yields at call time.
      return SmoochModule.provideAuthenticationDelegate(settings);
    }

    @Override
    public SessionService getSessionService() {
      return (SessionService) sessionProvider.get();
    }

    @Override
    public Handler getHandler() {
      return (Handler) handlerProvider.get();
    }
  }
}
