/*
 * Shows the detail screen for one category. The category text from the KEY_KIND extra becomes the
 * title and is passed to a new KindDetailsFragment in R.id.fragment. replaceFragment runs from
 * onCreate and again from onNewIntent, so an activity that is already open can switch to a new
 * category in place.
 */
package com.brarefen.travelaround.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityKinddetailsBinding;
import com.brarefen.travelaround.ui.fragment.KindDetailsFragment;

/**
 * 类型详情
 */
public class KindDetailsActivity extends BaseActivity<ActivityKinddetailsBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {
    /**
     * Callers must put the category as a String under this constant; MainActivity.onClickKind does
     * so with the text of the tapped label.
     */
    public static final String KEY_KIND = "KING_TYPE";

    private String kind;
    private KindDetailsFragment kindDetailsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_kinddetails);
        createPresenter(new MyBasePresenter(this));
        replaceFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored before replaceFragment runs, because replaceFragment reads
        // the category from getIntent.
        setIntent(intent);
        replaceFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {

    }

    private void replaceFragment() {
        // The kind read here drives both the title and the new fragment, so the two always match.
        kind = getIntent().getStringExtra(KEY_KIND);
        binding.tvTitle.setText(kind);
        // The old fragment is removed and the new one replaces whatever the container holds, so
        // repeated intents and a fragment restored after recreation do not stack in the container.
        if (kindDetailsFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(kindDetailsFragment).commit();
        }
        kindDetailsFragment = KindDetailsFragment.newInstance(kind);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, kindDetailsFragment).commit();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {

    }

    @Override
    public void bindEvent() {

    }
}
