package com.calnolin.sandals.data.remote.repository;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.concierge.ConciergeServicesResponse;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Every call to getClubSandalsInfo starts a new request and returns the shared
 * PublishSubject, which is replaced once it has terminated with an error.
 * Subscribers therefore see the results of all calls, not only their own.
 */
public class ClubSandalsRepository {

    private static ClubSandalsRepository instance;
    private PublishSubject<ConciergeServicesResponse> clubSandalsObservable = PublishSubject.create();

    private ClubSandalsRepository() {
    }

    public static ClubSandalsRepository getInstance() { //SINGLETON
        if (instance == null) {
            instance = new ClubSandalsRepository();
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public Observable<ConciergeServicesResponse> getClubSandalsInfo(String resortCode) {
        if (clubSandalsObservable.hasThrowable()) {
            clubSandalsObservable = PublishSubject.create();
        }

        DataManager.getInstance().getConciergeServices(resortCode, new DataManager.DataListener<BaseResponse<ConciergeServicesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ConciergeServicesResponse> dataResponse) {
                Logger.debug(ClubSandalsRepository.class, "ConciergeServices: onDataLoaded");
                // A null response or body is dropped, and subscribers get neither an item nor an
                // error.
                if (dataResponse != null && dataResponse.getResponse() != null) {
                    clubSandalsObservable.onNext(dataResponse.getResponse());
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.debug(ClubSandalsRepository.class, "ConciergeServices: onError");
                // onError terminates the current shared subject; the next call replaces it
                // with a fresh one.
                clubSandalsObservable.onError(error);
            }
        });

        return clubSandalsObservable;

    }
}
