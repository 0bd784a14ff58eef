package com.brarefen.travelaround.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brarefen.travelaround.App;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.greendao.gen.DaoMaster;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.fragment.*;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {
    static final String IMG = "file:///android_asset/img/", REC = "推荐景点", NEW = "最新更新";

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }

    static <A extends Activity> A start(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static MainActivity main() { return start(MainActivity.class, null); }

    static View page(MainActivity m, Class<?> c) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError(c);
    }

    static RecyclerView list(MainActivity m, Class<?> c) { return page(m, c).findViewById(R.id.rv_scenic); }

    static View row(RecyclerView r, int p) {
        r.scrollToPosition(p);
        idle();
        return r.findViewHolderForAdapterPosition(p).itemView;
    }

    static String t(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static String t(Activity a, int id) { return t(a.getWindow().getDecorView(), id); }

    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    static List<ScenicEntity> q(String k) { return DbController.getInstance(App.getInstance()).getScenicEntityBykindOrTag(k); }

    static String shown(Intent i) {
        assertEquals(ScenicDetailsActivity.class.getName(), i.getComponent().getClassName());
        return ((ScenicEntity) i.getSerializableExtra(ScenicDetailsActivity.KEY_SCENICENTITIY)).getTitle();
    }

    static void kind(Intent i, String k) {
        assertEquals(KindDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(k, i.getStringExtra(KindDetailsActivity.KEY_KIND));
    }

    static String ct(Object... items) {
        StringBuilder s = new StringBuilder("[");
        for (Object o : items) s.append(s.length() > 1 ? "," : "").append(o instanceof Integer ? "{type:1,ct:'" + IMG + o + ".png'}" : "{type:0,ct:'" + o + "'}");
        return s + "]";
    }

    static void put(String tag, String img, String title, String content) {
        q(tag);
        new DaoMaster(new DaoMaster.DevOpenHelper(App.getInstance(), "travel.db").getWritableDb()).newSession()
                .getScenicEntityDao().insert(new ScenicEntity(null, "k", tag, title, "d", img, content));
    }

    static Request load(View v, int id) { return new DrawableImageViewTarget(v.findViewById(id)).getRequest(); }

    static void texts(View v, String... s) {
        for (int i = 0; i < s.length; i++) assertEquals(s[i], t(v, new int[]{R.id.tv_title, R.id.tv_ct1, R.id.tv_ct2, R.id.tv_ct3}[i]));
    }

    @Test
    public void job3Home() {
        MainActivity m = main();
        View h = page(m, HomeFragment.class);
        int[] k = {R.id.tv_gw, R.id.tv_gn, R.id.tv_xc, R.id.tv_hw, R.id.tv_by};
        for (int i = 0; i < 5; i++) assertEquals(ScenicEntityDao.kind_hots[i], t(h, k[i]));
        h.findViewById(R.id.tv_gn).performClick();
        kind(next(m), "国内");
        h.findViewById(R.id.layout_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(m).getComponent().getClassName());
    }

    @Test
    public void homeTagsAndSubPages() {
        View h = page(main(), HomeFragment.class);
        int[] k = {R.id.tv_zylx, R.id.tv_tsms, R.id.tv_qzlx, R.id.tv_xzly, R.id.tv_ly, R.id.tv_gl};
        for (int i = 0; i < 6; i++) assertEquals(i < 4 ? ScenicEntityDao.tags_hot[i] : ScenicEntityDao.kinds_home_name[i - 4], t(h, k[i]));
        ViewPager vp = h.findViewById(R.id.viewpager);
        h.findViewById(R.id.tv_gl).performClick();
        idle();
        assertEquals(1, vp.getCurrentItem());
        assertTrue(h.findViewById(R.id.tv_gl).isSelected());
        assertFalse(h.findViewById(R.id.tv_ly).isSelected());
        for (int p = 0; p < 2; p++) {
            RecyclerView r = vp.getChildAt(p).findViewById(R.id.rv_scenic);
            List<ScenicEntity> l = q(ScenicEntityDao.kinds_home_name[p]);
            assertEquals(l.size(), r.getAdapter().getItemCount());
            for (int i = 0; i < l.size(); i++) assertEquals(l.get(i).getTitle(), t(row(r, i), R.id.tv_title));
        }
    }

    @Test
    public void job4KindDetails() {
        KindDetailsActivity a = start(KindDetailsActivity.class, new Intent().putExtra(KindDetailsActivity.KEY_KIND, "自由旅行"));
        assertEquals("自由旅行", t(a, R.id.tv_title));
        RecyclerView r = a.findViewById(R.id.rv_scenic);
        List<ScenicEntity> l = q("自由旅行");
        assertEquals(l.size(), r.getAdapter().getItemCount());
        for (int i = 0; i < l.size(); i++) assertEquals(l.get(i).getTitle(), t(row(r, i), R.id.tv_title));
        row(r, 1).performClick();
        assertEquals(l.get(1).getTitle(), shown(next(a)));
        a.findViewById(R.id.tv_back).performClick();
        assertTrue(a.isFinishing());
    }

    static RecyclerView details(String content) {
        return start(ScenicDetailsActivity.class, new Intent().putExtra(ScenicDetailsActivity.KEY_SCENICENTITIY,
                new ScenicEntity(1L, "k", "t", "T", "d", "", content))).findViewById(R.id.rv_details);
    }

    @Test
    public void job5ScenicDetails() {
        RecyclerView r = details(ct("A", 1, "B"));
        assertEquals(3, r.getChildCount());
        assertEquals("A", t(r.getChildAt(0), R.id.tv_title));
        assertNotNull(load(r.getChildAt(1), R.id.iv_img));
        assertNull(r.getChildAt(1).findViewById(R.id.tv_title));
        assertEquals("B", t(r.getChildAt(2), R.id.tv_title));
    }

    @Test
    public void detailsOtherTypesAsTextAndBadJsonEmpty() {
        assertEquals("C", t(details("[{type:2,ct:'C'}]").getChildAt(0), R.id.tv_title));
        assertEquals(0, details("oops").getAdapter().getItemCount());
    }

    @Test
    public void job6Newest() {
        MainActivity m = main();
        RecyclerView r = list(m, NewFragment.class);
        List<ScenicEntity> l = q(NEW);
        assertEquals(l.size(), r.getAdapter().getItemCount());
        for (int i = 0; i < l.size(); i++) {
            View v = row(r, i);
            assertEquals(l.get(i).getTitle(), t(v, R.id.tv_title));
            assertTrue(t(v, R.id.tv_readsum).matches("\\d+\\.\\dw人阅读"));
            assertEquals(l.get(i).getDesc(), t(v, R.id.tv_recommend));
        }
        row(r, 1).performClick();
        assertEquals(l.get(1).getTitle(), shown(next(m)));
    }

    @Test
    public void newestEmptyCoverUsesFirstContentImage() {
        put(NEW, "", "N1", ct("x", 4, 5));
        View v = row(list(main(), NewFragment.class), 3);
        assertEquals("N1", t(v, R.id.tv_title));
        assertTrue(load(v, R.id.iv_img).toString().contains("[model=" + IMG + "4.png,"));
    }

    @Test
    public void job7Recommended() {
        MainActivity m = main();
        RecyclerView r = list(m, RecommentFragment.class);
        assertEquals(q(REC).size(), r.getAdapter().getItemCount());
        View v = row(r, 0);
        texts(v, "湖畔古城漫游", "清晨的湖面很静，能看到雪山的倒影。", "城里的钟楼每到整点都会敲响。", "傍晚沿着湖边步道散步最舒服。");
        v.performClick();
        assertEquals("湖畔古城漫游", shown(next(m)));
    }

    @Test
    public void recommendedTextsFromIndex2SkipBlanksAndReusedCardsClear() {
        put(REC, IMG + "1.png", "R1", ct("a", "b", " ", "c", 2, "d", "e", "f"));
        put(REC, IMG + "1.png", "R2", ct("a", 3, "g"));
        RecyclerView r = list(main(), RecommentFragment.class);
        for (int p = 0; p < 3; p++) row(r, p);
        texts(row(r, 3), "R1", "c", "d", "e");
        View v = row(r, 4);
        texts(v, "R2", "g", "", "");
        assertNull(load(v, R.id.iv_ct1));
    }

    @Test
    public void job8Search() {
        SearchActivity a = start(SearchActivity.class, null);
        int[] k = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6};
        for (int i = 0; i < 6; i++) assertEquals(ScenicEntityDao.search_hots[i], t(a, k[i]));
        a.findViewById(R.id.tv_5).performClick();
        assertEquals("特色美食", t(a, R.id.et_search));
        kind(next(a), "特色美食");
    }

    @Test
    public void searchTypedTermsAndCancel() {
        SearchActivity a = start(SearchActivity.class, null);
        EditText e = a.findViewById(R.id.et_search);
        e.setText("乡村");
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        kind(next(a), "乡村");
        e.setText("火星");
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(a.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        a.findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
    }
}
