/*
 * Contract for the SDK's object graph: callers fetch shared services through its getters, and the
 * nested Builder collects the Application and Settings that build2 needs to create the graph.
 */
package io.smooch.core.di;

import android.app.Application;
import android.os.Handler;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;
import io.smooch.core.facade.SmoochFacade;
import io.smooch.core.network.NetworkService;
import io.smooch.core.service.ServiceManager;
import io.smooch.core.service.SessionService;

public interface AppComponent {

    SmoochFacade getFacade();

    NetworkService getNetworkService();

    ServiceManager getServiceManager();

    ConversationUiSettings getUiSettings();

    AuthenticationDelegate getAuthenticationDelegate();

    SessionService getSessionService();

    Handler getHandler();

    interface Builder {

        Builder application(Application application);

        Builder settings(Settings settings);

        /**
         * The SmoochComponent implementation throws if application or settings was not set before
         * this call.
         */
        AppComponent build2();
    }
}
