/*
 * Bridges the repository's RxJava observable into LiveData for the shuttle fragments. init runs
 * its setup once per instance, creating the response LiveData and subscribing.
 * fetchShuttleSchedule sets the loading flag, asks the repository to fetch and returns that same
 * LiveData, which onNext fills. init must run before fetchShuttleSchedule, since the repository is
 * only assigned there.
 */
package com.calnolin.sandals.ui.fragments.shuttle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.data.remote.repository.ShuttlesRepository;
import com.calnolin.sandals.helpers.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Holds the latest shuttle schedule response and a loading flag. The subscription to the
 * repository observable is made in init, and made again after an error.
 */
public class GolfShuttleOchoRiosViewModel extends ViewModel {

    /**
     * Null until init; its being non-null is what makes later init calls return early, so the
     * instance is not subscribed twice.
     */
    private MutableLiveData<ShuttlesResponse> shuttlesLiveData;
    private ShuttlesRepository shuttlesRepository;
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Holds the latest subscription; a resubscribe after an error overwrites it, so onCleared
     * disposes only the current one.
     */
    private Disposable shuttlesDisposable;

    public void init() {
        if (shuttlesLiveData != null) {
            Logger.debug(GolfShuttleOchoRiosViewModel.class, "init shuttlesLiveData is not null");
            return;
        }
        Logger.debug(GolfShuttleOchoRiosViewModel.class, "init");
        shuttlesLiveData = new MutableLiveData<>();
        shuttlesRepository = ShuttlesRepository.getInstance();
        updateProgressDialog();
    }

    /**
     * Returns null if init has not run yet.
     */
    public LiveData<ShuttlesResponse> getShuttlesLiveData() {
        return shuttlesLiveData;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<ShuttlesResponse> fetchShuttleSchedule(String rstCode) {
        Logger.debug(GolfShuttleOchoRiosViewModel.class, "fetchShuttleSchedule: " + rstCode);
        // Set here and cleared by onNext or onError, so the dialog stays up until the repository
        // emits.
        isLoading.setValue(true);
        shuttlesRepository.getShuttlesSchedule(rstCode);
        return shuttlesLiveData;
    }

    private void updateProgressDialog() {
        shuttlesRepository.getShuttlesObservable().subscribe(new Observer<ShuttlesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                shuttlesDisposable = d;
            }

            @Override
            public void onNext(ShuttlesResponse shuttles) {
                Logger.debug(GolfShuttleOchoRiosViewModel.class, "getShuttlesObservable: onNext");
                // The response is posted, while isLoading uses setValue, which LiveData allows
                // only on the main thread, so this callback must be delivered there.
                shuttlesLiveData.postValue(shuttles);
                isLoading.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();
                Logger.error(GolfShuttleOchoRiosViewModel.class, "getShuttlesObservable Error: " + errorMessage);
                isLoading.setValue(false);
                e.printStackTrace();
                // The repository has replaced its terminated subject; follow it for later fetches.
                updateProgressDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCleared() {
        if (shuttlesDisposable != null) {
            shuttlesDisposable.dispose();
        }
        super.onCleared();
    }
}
