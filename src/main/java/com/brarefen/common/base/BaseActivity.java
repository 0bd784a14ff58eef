/*
 * Base activity that pairs a data-binding layout with an optional presenter and sends every click
 * it receives as listener to one abstract callback. A subclass calls setDataBindingLayout, which
 * installs the layout and then runs initView before bindEvent, so views exist before listeners are
 * attached. It also starts activities with optional extras and shows short toasts.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Call from the subclass's onCreate after super; binding stays null until this runs.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void onClickCallback(View v);

    public abstract void bindEvent();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Starts cls with no extras.
     */
    public void skipAct(Class<?> cls) {
        skipAct(cls, null);
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extras, so the started activity sees none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // The app shows no loading dialog, so there is nothing to hide.
    public void hideLoadingDialog() {
    }
}
