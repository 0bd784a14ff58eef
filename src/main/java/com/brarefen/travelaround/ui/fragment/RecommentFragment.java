/*
 * Shows a vertical list of scenic entries chosen by one fixed tag and opens a detail screen for
 * the tapped entry. The presenter created in onCreate supplies the list that initView hands to
 * RecommentAdapter, with fixed margins around each row. A tap first goes through the VTBEventMgr
 * event call, and only its finish callback starts ScenicDetailsActivity with the entity in a
 * Bundle.
 */
package com.brarefen.travelaround.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentRecommentBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.ui.MyBaseContract;
import com.brarefen.travelaround.ui.MyBasePresenter;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.adapter.RecommentAdapter;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

public class RecommentFragment extends BaseFragment<FragmentRecommentBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, BaseRecyclerAdapter.OnItemClickListener<ScenicEntity> {


    /**
     * Tag value passed to the presenter to select which scenic entities appear in this list.
     */
    private static final String RECOMMEND_TAG = "推荐景点";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the presenter field, so it must be set here before the list is built.
        createPresenter(new MyBasePresenter(this));
    }

    public static RecommentFragment newInstance() {

        Bundle args = new Bundle();

        RecommentFragment fragment = new RecommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore","onResume RecommentFragment");
        // Runs on every resume, so each return to this tab is recorded again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_recomment;
    }

    @Override
    public void initView() {
        // The list is fetched once, when the view is set up, and the adapter keeps it.
        List<ScenicEntity> scenic = presenter.getScenicEntityEntityBykindOrTag(getContext(), RECOMMEND_TAG);
        binding.rvScenic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvScenic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Recomputed on each offset query from dp values passed through UIUtils.dp2px.
                int top = UIUtils.dp2px(getContext(), 8);
                int leftRight = UIUtils.dp2px(getContext(), 18);
                int bottom = UIUtils.dp2px(getContext(), 12);

                outRect.left = leftRight;
                outRect.right = leftRight;
                outRect.bottom = bottom;

                // Only position 0 gets a top gap, so rows are separated by the bottom gap alone
                // and the top gap appears once above the list.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = top;
                }
            }
        });

        RecommentAdapter adapter = new RecommentAdapter(getContext(), scenic);
        adapter.setOnItemClickListener(this);
        binding.rvScenic.setAdapter(adapter);
        // Hands the container view to the event manager for a banner event.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

    }

    /**
     * Left empty because the item click listener is wired in initView.
     */
    @Override
    public void bindEvent() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {

    }

    @Override
    public void onItemClick(View view, int position, ScenicEntity scenicEntity) {

        // The detail screen opens only if the event manager calls eventFinish.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                showDetailInfo(scenicEntity);
            }
        });
    }

    private void showDetailInfo(ScenicEntity scenicEntity) {
        Bundle args = new Bundle();
        // The detail screen reads the entity back from the extras, so ScenicEntity must stay Serializable.
        args.putSerializable(ScenicDetailsActivity.KEY_SCENICENTITIY, scenicEntity);
        // The Bundle carries the tapped entity to ScenicDetailsActivity.
        skipAct(ScenicDetailsActivity.class, args);

    }

}
