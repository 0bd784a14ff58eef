/*
 * Shows the scenic entries filed under one fixed kind string and opens a detail screen for a
 * tapped row. It follows the same flow as KindDetailsFragment, except that the kind is a constant
 * instead of an argument and onResume reports this page as the second tab to the event manager.
 * onCreate creates the presenter before initView queries it, and the fetched list is kept so a
 * tapped position picks the entity to send.
 */
package com.brarefen.travelaround.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentNewBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.ui.MyBaseContract;
import com.brarefen.travelaround.ui.MyBasePresenter;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.adapter.ScenicAdapter;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

public class NewFragment extends BaseFragment<FragmentNewBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, BaseRecylerAdapter.OnItemClickLitener {
    /**
     * The list handed to the adapter; showDetailInfo reads it by adapter position.
     */
    private List<ScenicEntity> scenicEntityByKind;
    /**
     * Fixed kind passed to the presenter query in place of an argument.
     */
    private static final String kindString = "最新更新";

    //1.构造方法公开，系统重建页面时要用它
    public NewFragment() {
    }

    //2.提供一个公共的访问实例的方法
    public static NewFragment newInstance() {
        NewFragment fragment = new NewFragment();
        // The bundle stays empty because the kind is fixed.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initView queries it.
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore", "onResume NewFragment");
        // Reports the page as the second tab on every resume, not only on first display.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_new;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void toMain() {

    }

    @Override
    public void initView() {
        scenicEntityByKind = presenter.getScenicEntityEntityBykindOrTag(getContext(), kindString);
        ScenicAdapter scenicAdapter = new ScenicAdapter(getContext(), scenicEntityByKind, R.layout.item_scenic_default);
        scenicAdapter.setOnItemClickLitener(this);
        binding.rvScenic.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvScenic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 18dp sides and a 12dp bottom; only position 0 also gets an 8dp
                // top, so rows sit 12dp apart and the list starts 8dp from its top.
                int top = UIUtils.dp2px(getContext(), 8);
                int longPadding = UIUtils.dp2px(getContext(), 18);
                int bottomPadding = UIUtils.dp2px(getContext(), 12);
                outRect.left = longPadding;
                outRect.right = longPadding;
                outRect.bottom = bottomPadding;
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = top;
                }
            }
        });
        binding.rvScenic.setAdapter(scenicAdapter);
        // Logs the row count joined directly to the kind string.
        LogUtil.d("===roundEntityByKind", scenicEntityByKind.size() + kindString);

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onItemClick(View itemView, final int position) {

        // Opening the detail waits for eventFinish; position is final so the callback can still
        // read it later.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                showDetailInfo(position);
            }
        });

    }

    private void showDetailInfo(final int position) {
        // Indexes the same list given to the adapter, so a valid adapter position maps to the
        // tapped entity.
        ScenicEntity scenicEntity = scenicEntityByKind.get(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable(ScenicDetailsActivity.KEY_SCENICENTITIY, scenicEntity);
        skipAct(ScenicDetailsActivity.class, bundle);
    }
}
