/*
 * Hosts a two-page pager of category lists with two tab labels above it, keeping the label
 * highlight and the current page in step. A label tap moves the pager, and onPageSelected then
 * sets the highlight, so swiping and tapping end in the same state. The second label reaches its
 * page only through the event manager's callback, while swiping goes there directly. Static name
 * and tag arrays from ScenicEntityDao are also bound to the layout.
 */
package com.brarefen.travelaround.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentHomeBinding;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.adapter.ViewpagerAdapter;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BasePresenter> implements ViewPager.OnPageChangeListener {

    /**
     * Built once per HomeFragment instance from the first two entries of kinds_home_name; page
     * indexes 0 and 1 match the two labels.
     */
    private Fragment[] fragments = {KindDetailsFragment.newInstance(ScenicEntityDao.kinds_home_name[0]), KindDetailsFragment.newInstance(ScenicEntityDao.kinds_home_name[1])};

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        binding.tvLy.setOnClickListener(this);
        binding.tvGl.setOnClickListener(this);

        binding.setTagHots(ScenicEntityDao.tags_hot);
        binding.setKinds(ScenicEntityDao.kind_hots);
        binding.setKindsHomeTypename(ScenicEntityDao.kinds_home_name);
        binding.viewpager.setAdapter(new ViewpagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 2 keeps both pages alive, so neither list is rebuilt when switching.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.addOnPageChangeListener(this);
        // Page 0 is shown first, so the first label starts highlighted.
        binding.tvLy.setSelected(true);
        binding.tvGl.setSelected(false);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore", "onResume HomeFragment");
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 change neither label; the pager holds only two pages.
        switch (position) {
            case 0:
                binding.tvLy.setSelected(true);
                binding.tvGl.setSelected(false);
                break;
            case 1:
                binding.tvLy.setSelected(false);
                binding.tvGl.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_ly:
                binding.viewpager.setCurrentItem(0);
                break;
            case R.id.tv_gl:
                // The page switch waits for eventFinish, so it happens only if the event manager
                // calls back.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        binding.viewpager.setCurrentItem(1);
                    }
                });
                break;
        }
    }
}
