/*
 * Fetches a value from the contacts endpoint with the stored token and saves it as the phone
 * number in Preferences. Failures are ignored, so any phone number stored earlier stays in place.
 */
package com.mibelix.change.views.home;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.http.HttpMethods;

public class HomeViewModel extends BaseViewModel {

    public void contacts() {
        // The token is sent even when empty, since nothing here checks for a login first.
        addDisposable(HttpMethods.getInstance().contacts(Preferences.getInstance().getToken())
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        Preferences.getInstance().setPhone(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
    }
}
