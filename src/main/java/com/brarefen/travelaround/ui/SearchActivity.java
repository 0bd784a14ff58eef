/*
 * Search screen. The hot terms from ScenicEntityDao.search_hots are bound to the layout. A search
 * can start from the keyboard action of the search field or from tapping one of six hot-term
 * labels. Both paths end in skipKindDetails, which asks the presenter for matching entries and
 * then either shows a no-data toast or opens KindDetailsActivity with the term.
 */
package com.brarefen.travelaround.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivitySearchBinding;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, TextView.OnEditorActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);

        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void initView() {
        binding.setHotSearchs(ScenicEntityDao.search_hots);
        binding.etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void toMain() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action reported for an Enter key, so a hardware Enter searches the same
        // way as the keyboard's search button.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            // A hardware Enter reports its key down and its key up here; only the key down searches.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                skipKindDetails(v.getText().toString());
            }
            // Consumed, so the editor sends no Enter key of its own that would search again.
            return true;
        }

        // Other actions keep the default editor handling.
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
                // The tapped label's text is copied into the search field, so the field shows what
                // was searched, and is then searched directly.
                AppCompatTextView textView = (AppCompatTextView) v;
                String val = textView.getText().toString();
                binding.etSearch.setText(val);
                skipKindDetails(val);
                break;
        }
    }

    public void skipKindDetails(String kindOrTag){
        // The result list is only counted here; KindDetailsActivity receives the term, not the
        // results. Zero matches keep the user on this screen with a toast.
        if(presenter.getScenicEntityEntityBykindOrTag(this, kindOrTag).size() <= 0){
            showToast(getString(R.string.nodata));
        }else{
            Bundle bundle = new Bundle();
            bundle.putString(KindDetailsActivity.KEY_KIND, kindOrTag);
            skipAct(KindDetailsActivity.class, bundle);
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }
}
