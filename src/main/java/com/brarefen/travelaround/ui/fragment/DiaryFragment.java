/*
 * Shows a month calendar that marks days having diary entries, with a list of the entries for the
 * selected day below it. Calendar callbacks drive two refresh paths over the shared curYear,
 * curMonth and curDay fields. Selecting a day rewrites those fields and reloads the day list,
 * while a month change reloads the day marks for that month. onStart reruns both refreshes, so
 * data reloads each time the fragment becomes visible again, such as on return from the edit
 * screen. The write button and list taps both open DiaryEditActivity with a DiaryEntity in the
 * bundle.
 */
package com.brarefen.travelaround.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentDiaryBinding;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.DiaryEditActivity;
import com.brarefen.travelaround.ui.adapter.DiaryEntityAdapter;
import com.brarefen.travelaround.view.MeiZuMonthView;
import com.brarefen.travelaround.view.MeizuWeekView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日记
 */
public class DiaryFragment extends BaseFragment<FragmentDiaryBinding, BasePresenter>
        implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, BaseRecyclerAdapter.OnItemClickListener<DiaryEntity> {

    private DiaryEntityAdapter diaryEntityAdapter;
    /**
     * The selected date, seeded from the calendar's current date in initView and replaced on each
     * onCalendarSelect; both refreshes and the write button read it.
     */
    private int curYear;
    private int curMonth;
    private int curDay;

    public static DiaryFragment newInstance() {
        return new DiaryFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_diary;
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClick);
        binding.calendarView.setWeekView(MeizuWeekView.class);
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);

        binding.rvDiaryContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvDiaryContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 18dp left, right and top; only the last adapter position also
                // gets a 120dp bottom gap, and the other items keep the default bottom.
                int padding = ConvertUtils.dp2px(18);
                int paddingBottom = ConvertUtils.dp2px(120);//距离底部距离

                outRect.left = padding;
                outRect.right = padding;
                outRect.top = padding;

                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition == diaryEntityAdapter.getItemCount() - 1) {
                    outRect.bottom = paddingBottom;
                }
            }
        });
        // The adapter starts empty and is filled by updateSelectDate once onStart runs.
        diaryEntityAdapter = new DiaryEntityAdapter(mContext, new ArrayList<DiaryEntity>());
        diaryEntityAdapter.setOnItemClickListener(this);
        binding.rvDiaryContent.setAdapter(diaryEntityAdapter);

        // Seeds the selection with today's date as the calendar reports it, so the first refresh
        // shows the current day before any tap.
        curYear = binding.calendarView.getCurYear();
        curMonth = binding.calendarView.getCurMonth();
        curDay = binding.calendarView.getCurDay();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Only the day marks follow the shown month; the day list keeps the last selected date
        // until a day is selected.
        updateMonthDate(year, month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the day list is refreshed here; month marks change through onMonthChange.
        this.curYear = calendar.getYear();
        this.curMonth = calendar.getMonth();
        this.curDay = calendar.getDay();
        updateSelectDate();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing on every start, not only in initView, lets entries saved in another activity
        // appear when this fragment starts again.
        initData();
    }

    /**
     * Depends on the cur fields already holding a date set by initView or a selection.
     */
    private void initData() {

        updateSelectDate();
        updateMonthDate(curYear, curMonth);

    }

    private void updateSelectDate() {
        // The title shows year and month with their Chinese suffixes, and the day number goes in
        // its own view.
        binding.tvTitle.setText(curYear + "年" + curMonth + "月");
        binding.tvDiaryDay.setText(curDay + "");
        List<DiaryEntity> diaryEntityBydays = DbController.getInstance(mContext).getDiaryEntityBydays(curYear, curMonth, curDay);
        // A null or empty result clears the list, so the previous day's entries do not remain.
        if (diaryEntityBydays != null && diaryEntityBydays.size() > 0) {
            diaryEntityAdapter.addAllAndClear(diaryEntityBydays);
        } else {
            diaryEntityAdapter.reMoveAll();
        }
    }

    private void updateMonthDate(int year, int month) {
        // Old marks are cleared first, so a month with no entries ends with no marks instead of
        // the previous month's.
        binding.calendarView.clearSchemeDate();
        List<DiaryEntity> diaryEntitysByMonth = DbController.getInstance(mContext).getDiaryEntitysByMonth(year, month);
        if (diaryEntitysByMonth != null && diaryEntitysByMonth.size() > 0) {
            Map<String, Calendar> map = new HashMap<>();
            for (DiaryEntity diaryEntity : diaryEntitysByMonth) {
                // Two equal Calendar objects are built per entry: one supplies the map key through
                // its string form, the other is the stored value.
                map.put(getSchemeCalendar(diaryEntity.getYear(), diaryEntity.getMonth(), diaryEntity.getDay(), 0xFFedc56d, "记").toString(),
                        getSchemeCalendar(diaryEntity.getYear(), diaryEntity.getMonth(), diaryEntity.getDay(), 0xFFedc56d, "记"));
            }
            binding.calendarView.setSchemeDate(map);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_rj_btn) {
            // The edit screen opens only inside eventFinish, so it depends on the event manager
            // invoking that callback.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    // A new entity carrying just the selected date tells the edit screen which day
                    // to write for; its other fields stay at their defaults.
                    DiaryEntity sendDiaryEntity = new DiaryEntity();
                    sendDiaryEntity.setYear(curYear);
                    sendDiaryEntity.setMonth(curMonth);
                    sendDiaryEntity.setDay(curDay);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(DiaryEditActivity.INTENTKEY_DIARY, sendDiaryEntity);
                    skipAct(DiaryEditActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Builds a marked day: the given color and text as the main scheme, then an empty scheme and
     * two fixed-color text schemes, in that order.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onItemClick(View view, int position, DiaryEntity diaryEntity) {

        // Unlike the write button, this passes the tapped entity itself, so the edit screen
        // receives that entry's own fields.
        Bundle bundle = new Bundle();
        bundle.putSerializable(DiaryEditActivity.INTENTKEY_DIARY, diaryEntity);
        skipAct(DiaryEditActivity.class, bundle);
    }
}
