package com.valnotra.boao.base;

import android.app.Application;

/**
 * The app's Application, registered in the manifest. It gives the utils their Context.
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
}
