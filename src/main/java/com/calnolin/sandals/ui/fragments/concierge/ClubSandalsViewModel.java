/*
 * Loads concierge services from the ClubSandalsRepository singleton and exposes the response and a
 * loading flag as LiveData. init must be called before the LiveData getter or
 * fetchConciergeServices, because it creates both the LiveData and the repository reference. Each
 * fetch subscribes to the repository, and the subscriptions are disposed when the ViewModel is
 * cleared.
 */
package com.calnolin.sandals.ui.fragments.concierge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calnolin.sandals.data.remote.model.concierge.ConciergeServicesResponse;
import com.calnolin.sandals.data.remote.repository.ClubSandalsRepository;
import com.calnolin.sandals.helpers.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ClubSandalsViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ClubSandalsRepository clubSandalsRepository;
    private MutableLiveData<ConciergeServicesResponse> clubSandalsLiveData;


    public void init() {
        // Returns early when already set up, so a ViewModel kept across view recreation keeps its
        // LiveData and last response.
        if (clubSandalsLiveData != null) {
            return;
        }
        clubSandalsLiveData = new MutableLiveData<>();
        clubSandalsRepository = ClubSandalsRepository.getInstance();
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<ConciergeServicesResponse> getClubSandalsLiveData() {
        return clubSandalsLiveData;
    }

    public void fetchConciergeServices(String s) {
        // Set before subscribing so observers show the dialog; onNext and onError both set it back
        // to false.
        isLoading.setValue(true);
        clubSandalsRepository.getClubSandalsInfo(s).subscribe(new Observer<ConciergeServicesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Collected so onCleared can dispose any request still running.
                disposables.add(d);
            }

            @Override
            public void onNext(ConciergeServicesResponse conciergeServices) {
                Logger.debug(ClubSandalsViewModel.class, "clubSandalsRepository onNext triggered");
                clubSandalsLiveData.postValue(conciergeServices);
                isLoading.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                isLoading.setValue(false);
                final String message = e.getMessage();
                Logger.error(ClubSandalsViewModel.class, "Error: " + message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCleared() {
        // clear disposes every collected subscription, so no callback updates the LiveData after
        // the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
