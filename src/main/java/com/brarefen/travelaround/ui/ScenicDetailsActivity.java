/*
 * Shows one scenic entry's content as a scrolling list. The entry arrives as a serializable intent
 * extra, and its content string is parsed as a JSON array. That array goes to the details adapter,
 * which picks a text or image row for each element. initView creates the adapter before parsing,
 * so the parse has somewhere to put its result; onNewIntent repeats the read and parse when an
 * existing instance is reused.
 */
package com.brarefen.travelaround.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityScenicDetailsBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.ui.adapter.ScenicDetailsAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class ScenicDetailsActivity extends BaseActivity<ActivityScenicDetailsBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {
    private ScenicEntity scenicEntity;
    /**
     * Extra key under which callers put the ScenicEntity; both initView and onNewIntent read it.
     */
    public static final String KEY_SCENICENTITIY = "KEY_SCENICENTITIY";

    private ScenicDetailsAdapter scenicDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scenic_details);

        createPresenter(new MyBasePresenter(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that getIntent on the next line returns the new intent rather than the
        // one that started the activity.
        setIntent(intent);
        scenicEntity = (ScenicEntity) getIntent().getSerializableExtra(KEY_SCENICENTITIY);

        try {
            JSONArray jsonArray = new JSONArray(scenicEntity.getContent());
            scenicDetailsAdapter.setJsonArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    @Override
    public void initView() {
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        scenicDetailsAdapter = new ScenicDetailsAdapter(this);
        binding.rvDetails.setAdapter(scenicDetailsAdapter);

        scenicEntity = (ScenicEntity) getIntent().getSerializableExtra(KEY_SCENICENTITIY);

        try {
            JSONArray jsonArray = new JSONArray(scenicEntity.getContent());
            scenicDetailsAdapter.setJsonArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VTBEventMgr.getInstance().statEventActivity(this);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void toMain() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void bindEvent() {

    }
}
