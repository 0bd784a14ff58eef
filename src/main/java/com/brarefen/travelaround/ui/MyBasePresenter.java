/*
 * Before sending the view on to the main screen, this presenter opens the shared database, which
 * seeds the scenic data on first run. Scenic lookups by kind or tag go through the same
 * DbController.
 */
package com.brarefen.travelaround.ui;

import android.content.Context;

import com.brarefen.travelaround.App;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;

import java.util.List;

public class MyBasePresenter implements MyBaseContract.MyPresenter {
    private final MyBaseContract.MyBaseView view;

    public MyBasePresenter(MyBaseContract.MyBaseView view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // Opening the database creates it and loads the bundled scenic data on first run.
        DbController.getInstance(App.getInstance());
        view.toMain();
    }

    /**
     * Each call goes through getInstance, so a context from a different Application replaces the
     * shared controller.
     */
    public List<ScenicEntity> getScenicEntityEntityBykindOrTag(Context context, String kindOrTag) {
        return DbController.getInstance(context).getScenicEntityBykindOrTag(kindOrTag);
    }
}
