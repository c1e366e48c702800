package com.base.library.base.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View model base. loadState is observed by the base screen (loading dialog, error toast, state
 * views). Requests added with addDisposable are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {

    protected final MutableLiveData<State> loadState = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
