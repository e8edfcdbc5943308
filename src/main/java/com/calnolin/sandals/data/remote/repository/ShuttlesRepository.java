/*
 * Fetches a golf shuttle schedule by id through DataManager and pushes each result to one shared
 * PublishSubject, which callers get from getShuttlesObservable. The fetch method returns nothing,
 * so callers must subscribe first: a PublishSubject does not replay, and a result emitted before
 * subscribing is lost.
 */
package com.calnolin.sandals.data.remote.repository;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;

import io.reactivex.subjects.PublishSubject;

public class ShuttlesRepository {

    private static ShuttlesRepository instance;
    private PublishSubject<ShuttlesResponse> shuttlesObservable = PublishSubject.create();

    private ShuttlesRepository() {
    }

    public static ShuttlesRepository getInstance() { //SINGLETON
        if (instance == null) {
            instance = new ShuttlesRepository();
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Returns whichever subject is current; after an error this is a new subject, so subscribers
     * need to get it again.
     */
    public PublishSubject<ShuttlesResponse> getShuttlesObservable() {
        return shuttlesObservable;
    }

    public void getShuttlesSchedule(String scheduleID)
    {
        Logger.debug(ShuttlesRepository.class, "fetchShuttleSchedule: "+scheduleID);

        // An empty or null id makes no request and emits nothing.
        if(!TextUtils.isEmpty(scheduleID)) {

            DataManager.getInstance().getGolfShuttlesSchedule(scheduleID, new DataManager.DataListener<BaseResponse<ShuttlesResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<ShuttlesResponse> dataResponse) {
                    final String status = dataResponse.getStatus();
                    Logger.debug(ShuttlesRepository.class, "onDataLoaded: " + status);

                    // The status is only logged; the body is emitted whatever the status says.
                    shuttlesObservable.onNext(dataResponse.getResponse());
                }

                @Override
                public void onError(Throwable error) {
                    final String message = error.getMessage();
                    Logger.error(ShuttlesRepository.class, "onError: " + message);

                    // After onError the current subject is terminated, so it is replaced by a fresh
                    // one from getShuttlesObservable for later schedule ids.
                    PublishSubject<ShuttlesResponse> failed = shuttlesObservable;
                    // Swapping before onError means code reacting to the error already gets the
                    // fresh subject from the getter.
                    shuttlesObservable = PublishSubject.create();
                    failed.onError(error);
                }
            });
        }
    }
}
