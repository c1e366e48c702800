package com.base.library.base;

import android.app.Application;

/**
 * Application base. Keeps the running instance so code without a Context can reach one.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Hook for module set-up, called by the app's onCreate. Nothing to do at this level.
     */
    protected void initModuleApp(Application application) {
    }
}
