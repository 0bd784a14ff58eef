/*
 * Settings page with rows for clearing the cache, feedback, the privacy policy and about, plus a
 * switch whose state goes to the event manager's personal-type call. The cache size label is
 * filled once in initView and set directly after clearing.
 */
package com.brarefen.travelaround.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentMineBinding;
import com.brarefen.travelaround.utils.CacheDataManager;

public class MineFragment extends BaseFragment<FragmentMineBinding, BasePresenter> {

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        // An empty argument bundle; nothing here reads it.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore", "onResume MineFragment");
    }

    @Override
    public void initView() {
        binding.layoutCache.setOnClickListener(this);
        binding.layoutFk.setOnClickListener(this);
        binding.layoutYszc.setOnClickListener(this);
        binding.layoutAbout.setOnClickListener(this);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forwards each toggle at once with the new checked state.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
        // Reading the size can throw; a failure is only printed and leaves the label with its
        // layout text.
        try {
            binding.tvCache.setText(CacheDataManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.layout_cache:
                CacheDataManager.clearAllCache(getContext());
                // The label gets a fixed zero string instead of a new measurement, so it does not
                // reflect anything written after clearing.
                binding.tvCache.setText("0.0MB");
                break;
            case R.id.layout_fk:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_yszc:
                // The privacy screen learns which document to show from the enum constant's name,
                // and receives a company name and an app name under fixed keys.
                Bundle bundle = new Bundle();
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "示例公司");
                bundle.putString("replayAppName", "铜梁龙旅游");
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
            case R.id.layout_about:
                skipAct(AboutActivity.class);
                break;
        }

    }
}
