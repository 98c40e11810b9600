package com.belretec;

import android.app.Application;

import com.belretec.data.LocalStore;
import com.belretec.data.PharmDatabase;

public class BelreTec extends Application {
    
    public static BelreTec instance;
    public static PharmDatabase pharmDatabase;
    public static LocalStore localStore;

    /**
     * Both fields stay null when PharmDatabase.isAvailable() is false, so code reading pharmDatabase
     * or localStore must allow for null.
     */
    public final void initServices() {
        if (PharmDatabase.isAvailable()) {
            pharmDatabase = new PharmDatabase();
            localStore = new LocalStore(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned before initServices and the startup thread run.
        instance = this;
        initServices();
        new StartupThread(this).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
