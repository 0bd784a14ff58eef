/*
 * Defines the view and presenter contracts: the view adds toMain and the presenter adds
 * initWithPermissions.
 */
package com.brarefen.travelaround.ui;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MyBaseContract {

    interface MyBaseView extends BaseView{
        public void toMain();
    }



    interface MyPresenter extends BasePresenter {
        public void initWithPermissions();
    }


}
