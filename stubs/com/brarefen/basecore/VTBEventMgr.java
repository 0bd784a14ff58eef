// Stand-in for the maker's ad and statistics SDK: shows no ads, callbacks run at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private boolean personalType;

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventPersonalType(Activity activity, boolean personalType) {
        this.personalType = personalType;
    }

    public boolean isPersonalType() {
        return personalType;
    }

    public interface EventCallback {
        void eventFinish();
    }
}
