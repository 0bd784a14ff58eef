/*
 * Home screen with five tabs: a JPTabBar linked to a ViewPager, each page backed by a fragment.
 * The tab bar library reads the titles and the two icon sets from the annotated arrays. Entry i of
 * each array belongs to fragments[i], so all four arrays must keep the same order and length.
 * Clicks open the search screen, or open a category's details from a tapped label.
 */
package com.brarefen.travelaround.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityMainBinding;
import com.brarefen.travelaround.ui.adapter.ViewpagerAdapter;
import com.brarefen.travelaround.ui.fragment.DiaryFragment;
import com.brarefen.travelaround.ui.fragment.HomeFragment;
import com.brarefen.travelaround.ui.fragment.MineFragment;
import com.brarefen.travelaround.ui.fragment.NewFragment;
import com.brarefen.travelaround.ui.fragment.RecommentFragment;

/**
 * 首页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {

    /**
     * Read by the tab bar through the annotation; the order must match fragments.
     */
    @Titles
    private String[] mTitles = {"首页", "最新", "推荐", "日记", "我的"};

    @SeleIcons
    private int[] mSeleIcons = {R.mipmap.aa_tab_home_selected, R.mipmap.aa_tab_new_selected, R.mipmap.aa_tab_scenic_selected, R.mipmap.aa_icon_diary_selected, R.mipmap.aa_tab_mine_selected};

    @NorIcons
    private int[] mNormalIcons = {R.mipmap.aa_tab_home, R.mipmap.aa_tab_new, R.mipmap.aa_tab_scenic, R.mipmap.aa_icon_diary, R.mipmap.aa_tab_mine};

    /**
     * New fragment instances are created for each MainActivity instance, when its fields are set
     * up.
     */
    private Fragment[] fragments = new Fragment[]{HomeFragment.newInstance(), NewFragment.newInstance(), RecommentFragment.newInstance(), DiaryFragment.newInstance(), MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void initView() {
        // Linking the tab bar to the pager keeps tab selection and the visible page in step.
        binding.tabbar.setContainer(binding.viewpager);
        binding.viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fragments));
        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        binding.viewpager.setOffscreenPageLimit(5);
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.layout_search){
            skipAct(SearchActivity.class);
        }
    }

    /**
     * 分类点击 跳分类详情页面
     */
    public void onClickKind(View v){
        Bundle bundle = new Bundle();
        // The view must be a TextView; its visible text is passed on as the category to show.
        bundle.putString(KindDetailsActivity.KEY_KIND, ((TextView)v).getText().toString());
        skipAct(KindDetailsActivity.class, bundle);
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
