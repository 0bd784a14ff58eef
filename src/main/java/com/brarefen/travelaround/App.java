package com.brarefen.travelaround;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate, and null until the application object is created.
     */
    private static App instance;
    /**
     * Holds activities in creation order until each is destroyed; exit finishes them.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcodex's own init provider is not merged into the manifest.
        Utils.init(this);
        // Consent given on an earlier run: the SDKs start with the app.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
        // Only the created and destroyed callbacks matter; the interface requires the rest.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Starts the third-party SDKs; called once the user has agreed to the privacy policy. */
    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this);
    }

    /** Finishes every open activity. */
    public void exit() {
        // Iterates a copy, because destroy callbacks remove entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
