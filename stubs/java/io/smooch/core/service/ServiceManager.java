/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.service;

import io.smooch.core.facade.SmoochFacade;

/**
 * Holder of the SDK's background services, over its facade. The conversation kept on this
 * device needs none.
 */
public class ServiceManager {
    private final SmoochFacade facade;

    public ServiceManager(SmoochFacade facade) {
        this.facade = facade;
    }
}
