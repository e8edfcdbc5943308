package com.calnolin.sandals.main;

/**
 * Outcome of SandalsApplication.initSushineSdkExternal: exactly one of the two is called once the
 * chat SDK answers.
 */
public interface InitializationCallback {

    void onSuccess();

    void onError();
}
