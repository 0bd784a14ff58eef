/*
 * Robolectric tests for the scenic screens: the home, newest and recommended pages inside
 * MainActivity, plus the kind-details, scenic-details and search activities. Expected rows come
 * from the app's seeded database through entriesOf and are compared with what the lists show. Some
 * tests add entries straight through greenDAO, build content JSON with contentOf, and inspect
 * Glide requests on image views. After each start or scroll the main looper is advanced 50 ms, so
 * posted work and row binding finish before views are read.
 */
package com.brarefen.travelaround.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.travelaround.App;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.greendao.gen.DaoMaster;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.fragment.HomeFragment;
import com.brarefen.travelaround.ui.fragment.NewFragment;
import com.brarefen.travelaround.ui.fragment.RecommentFragment;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {
    /**
     * contentOf turns an Integer n into this prefix plus n + ".png".
     */
    private static final String IMAGE_DIR = "file:///android_asset/img/";
    /**
     * Tags under which the seeded recommended and newest entries are read.
     */
    private static final String TAG_RECOMMENDED = "推荐景点";
    private static final String TAG_NEWEST = "最新更新";
    /**
     * A recommended card's title view followed by its three snippet slots, matched by position in
     * assertCardTexts.
     */
    private static final int[] CARD_TEXT_IDS = {R.id.tv_title, R.id.tv_ct1, R.id.tv_ct2, R.id.tv_ct3};

    private static void idleMainLooper() {
        // Runs only the main-thread tasks that fall due within the next 50 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <A extends Activity> A startActivity(Class<A> activityClass, Intent intent) {
        A activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    /**
     * Returns the view of the first fragment of that class in the activity's support fragment
     * manager; nested child managers are not searched. Fails with the class as the message when
     * none is attached.
     */
    private static View pageOf(MainActivity mainActivity, Class<?> fragmentClass) {
        for (Fragment fragment : mainActivity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(fragmentClass);
    }

    private static RecyclerView scenicListOf(Class<?> fragmentClass) {
        // Starts a new MainActivity on every call.
        return pageOf(startActivity(MainActivity.class, null), fragmentClass).findViewById(R.id.rv_scenic);
    }

    private static View rowAt(RecyclerView list, int position) {
        // The row must be scrolled in and laid out before findViewHolderForAdapterPosition can
        // return its holder; otherwise that call gives null and this throws.
        list.scrollToPosition(position);
        idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String textOf(Activity activity, int id) {
        return textOf(activity.getWindow().getDecorView(), id);
    }

    private static Intent nextStarted(View view) {
        // Only works for views whose context is the activity itself.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    private static List<ScenicEntity> entriesOf(String kindOrTag) {
        return DbController.getInstance(App.getInstance()).getScenicEntityBykindOrTag(kindOrTag);
    }

    private static String detailsTitleOf(Intent intent) {
        assertEquals(ScenicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Besides the target class, the opened entity's title is returned so the caller can check
        // which entry was opened.
        ScenicEntity entity = (ScenicEntity) intent.getSerializableExtra(ScenicDetailsActivity.KEY_SCENICENTITIY);
        return entity.getTitle();
    }

    private static void assertOpensKind(Intent intent, String kind) {
        assertEquals(KindDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(kind, intent.getStringExtra(KindDetailsActivity.KEY_KIND));
    }

    private static void assertListShows(RecyclerView list, List<ScenicEntity> entries) {
        // The adapter count must match, and each row's title must match its entry in order; every
        // row is scrolled into view before it is read.
        assertEquals(entries.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(entries.get(i).getTitle(), textOf(rowAt(list, i), R.id.tv_title));
        }
    }

    /** Content JSON: an Integer n stands for the image IMAGE_DIR + n + ".png", anything else for a text item. */
    private static String contentOf(Object... items) {
        StringBuilder json = new StringBuilder("[");
        for (Object item : items) {
            // A length above 1 means an item already follows "[", so a comma is needed first.
            if (json.length() > 1) {
                json.append(",");
            }
            if (item instanceof Integer) {
                json.append("{type:1,ct:'").append(IMAGE_DIR).append(item).append(".png'}");
            } else {
                json.append("{type:0,ct:'").append(item).append("'}");
            }
        }
        return json.append("]").toString();
    }

    private static void insertEntry(String tag, String img, String title, String content) {
        entriesOf(tag);
        // Opens travel.db with a separate DevOpenHelper and inserts a row with a null id, kind "k"
        // and desc "d". The tests below expect it to appear after the seeded rows of the same tag.
        DaoMaster daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(App.getInstance(), "travel.db").getWritableDb());
        daoMaster.newSession().getScenicEntityDao().insert(new ScenicEntity(null, "k", tag, title, "d", img, content));
    }

    private static Request imageRequestOf(View view, int id) {
        // Glide keeps a view's current request in its tag, and a new target over the same view
        // reads it back: null when nothing was loaded into that view.
        return new DrawableImageViewTarget(view.findViewById(id)).getRequest();
    }

    private static void assertCardTexts(View card, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            // Only as many slots as texts given are checked, title first.
            assertEquals(texts[i], textOf(card, CARD_TEXT_IDS[i]));
        }
    }

    private static RecyclerView detailsRowsOf(String content) {
        // The entity has an empty img and the given content; only the content matters to the rows.
        ScenicEntity entity = new ScenicEntity(1L, "k", "t", "T", "d", "", content);
        Intent intent = new Intent().putExtra(ScenicDetailsActivity.KEY_SCENICENTITIY, entity);
        return startActivity(ScenicDetailsActivity.class, intent).findViewById(R.id.rv_details);
    }

    @Test
    public void homeShowsHotKindsAndOpensKindDetailsAndSearch() {
        View home = pageOf(startActivity(MainActivity.class, null), HomeFragment.class);
        int[] kindIds = {R.id.tv_gw, R.id.tv_gn, R.id.tv_xc, R.id.tv_hw, R.id.tv_by};
        // The five kind labels must show kind_hots in the same order as kindIds.
        for (int i = 0; i < kindIds.length; i++) {
            assertEquals(ScenicEntityDao.kind_hots[i], textOf(home, kindIds[i]));
        }
        // A kind label opens KindDetailsActivity with its own text as the kind.
        home.findViewById(R.id.tv_gn).performClick();
        assertOpensKind(nextStarted(home), "国内");
        home.findViewById(R.id.layout_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeShowsHotTagsAndSubPagesListTheHomeKinds() {
        View home = pageOf(startActivity(MainActivity.class, null), HomeFragment.class);
        int[] tagIds = {R.id.tv_zylx, R.id.tv_tsms, R.id.tv_qzlx, R.id.tv_xzly};
        for (int i = 0; i < tagIds.length; i++) {
            assertEquals(ScenicEntityDao.tags_hot[i], textOf(home, tagIds[i]));
        }
        assertEquals(ScenicEntityDao.kinds_home_name[0], textOf(home, R.id.tv_ly));
        assertEquals(ScenicEntityDao.kinds_home_name[1], textOf(home, R.id.tv_gl));
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Clicking the second sub-tab moves the inner pager to page 1 and swaps which tab is
        // selected.
        home.findViewById(R.id.tv_gl).performClick();
        idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_gl).isSelected());
        assertFalse(home.findViewById(R.id.tv_ly).isSelected());
        for (int page = 0; page < 2; page++) {
            // The pager's child order is taken as its page order; each page must list the entries
            // of its home kind.
            RecyclerView list = pager.getChildAt(page).findViewById(R.id.rv_scenic);
            assertListShows(list, entriesOf(ScenicEntityDao.kinds_home_name[page]));
        }
    }

    @Test
    public void kindDetailsListsMatchingEntriesAndOpensOneAlsoAfterRecreation() {
        Intent intent = new Intent().putExtra(KindDetailsActivity.KEY_KIND, "自由旅行");
        // recreate() destroys and rebuilds the activity. Exactly one fragment must remain
        // afterwards, not a restored one plus a new one.
        KindDetailsActivity activity = Robolectric.buildActivity(KindDetailsActivity.class, intent).setup().recreate().get();
        idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("自由旅行", textOf(activity, R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.rv_scenic);
        List<ScenicEntity> entries = entriesOf("自由旅行");
        assertListShows(list, entries);
        // Clicking the second row must open the details for the second entry, even after
        // recreation.
        rowAt(list, 1).performClick();
        assertEquals(entries.get(1).getTitle(), detailsTitleOf(nextStarted(list)));
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scenicDetailsShowsImageRowsForTypeOneAndTextRowsOtherwise() {
        // "A", an image item and "B" must give three rows: text, image, text.
        RecyclerView rows = detailsRowsOf(contentOf("A", 1, "B"));
        assertEquals(3, rows.getChildCount());
        assertEquals("A", textOf(rows.getChildAt(0), R.id.tv_title));
        assertNotNull(imageRequestOf(rows.getChildAt(1), R.id.iv_img));
        // The image row has its own layout with no tv_title, but a Glide request on iv_img.
        assertNull(rows.getChildAt(1).findViewById(R.id.tv_title));
        assertEquals("B", textOf(rows.getChildAt(2), R.id.tv_title));
    }

    @Test
    public void scenicDetailsWithBadContentJsonIsEmpty() {
        // Content that is not valid JSON must give an empty list instead of a crash.
        assertEquals(0, detailsRowsOf("oops").getAdapter().getItemCount());
    }

    @Test
    public void newestListsTaggedEntriesWithReadCountAndOpensOneAlsoAfterRecreation() {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idleMainLooper();
        RecyclerView list = pageOf(mainActivity, NewFragment.class).findViewById(R.id.rv_scenic);
        List<ScenicEntity> entries = entriesOf(TAG_NEWEST);
        assertListShows(list, entries);
        for (int i = 0; i < entries.size(); i++) {
            View row = rowAt(list, i);
            // The read count must have digits, one decimal place, then the fixed suffix; the desc
            // fills tv_recommend.
            assertTrue(textOf(row, R.id.tv_readsum).matches("\\d+\\.\\dw人阅读"));
            assertEquals(entries.get(i).getDesc(), textOf(row, R.id.tv_recommend));
        }
        rowAt(list, 1).performClick();
        assertEquals(entries.get(1).getTitle(), detailsTitleOf(nextStarted(list)));
    }

    @Test
    public void newestEmptyCoverUsesFirstContentImage() {
        // The new entry has an empty cover. Its row must load the first image in its content,
        // 4.png, skipping the text item and ignoring 5.png.
        insertEntry(TAG_NEWEST, "", "N1", contentOf("x", 4, 5));
        // Position 3 is the entry just inserted, after the three seeded newest entries the test
        // expects.
        View row = rowAt(scenicListOf(NewFragment.class), 3);
        assertEquals("N1", textOf(row, R.id.tv_title));
        // Matches the model part of the Glide request's toString.
        assertTrue(imageRequestOf(row, R.id.iv_img).toString().contains("[model=" + IMAGE_DIR + "4.png,"));
    }

    @Test
    public void recommendedShowsCardsWithSnippetsAndOpensOne() {
        RecyclerView list = scenicListOf(RecommentFragment.class);
        assertEquals(entriesOf(TAG_RECOMMENDED).size(), list.getAdapter().getItemCount());
        View card = rowAt(list, 0);
        // The first seeded card's title and its first three snippets.
        assertCardTexts(card, "湖畔古城漫游", "清晨的湖面很静，能看到雪山的倒影。", "城里的钟楼每到整点都会敲响。",
                "傍晚沿着湖边步道散步最舒服。");
        card.performClick();
        assertEquals("湖畔古城漫游", detailsTitleOf(nextStarted(list)));
    }

    @Test
    public void recommendedSnippetsStartAtIndexTwoSkipBlanksAndRecycledCardsClear() {
        // Item indexes for R1: 0 "a", 1 "b", 2 " ", 3 "c", 4 image, 5 "d", 6 "e", 7 "f". Snippets
        // start at index 2 and skip the blank and the image, giving c, d, e; "f" has no slot. R2
        // has only "g" at index 2 or later, and its image at index 1 comes too early.
        insertEntry(TAG_RECOMMENDED, IMAGE_DIR + "1.png", "R1", contentOf("a", "b", " ", "c", 2, "d", "e", "f"));
        insertEntry(TAG_RECOMMENDED, IMAGE_DIR + "1.png", "R2", contentOf("a", 3, "g"));
        RecyclerView list = scenicListOf(RecommentFragment.class);
        // Binding the earlier cards first gives the RecyclerView used holders, so the card at
        // position 4 may be bound into a view that showed other data.
        for (int position = 0; position < 3; position++) {
            rowAt(list, position);
        }
        assertCardTexts(rowAt(list, 3), "R1", "c", "d", "e");
        View recycledCard = rowAt(list, 4);
        // R2's unused slots must be reset to empty text, and iv_ct1 must carry no image request.
        assertCardTexts(recycledCard, "R2", "g", "", "");
        assertNull(imageRequestOf(recycledCard, R.id.iv_ct1));
    }

    @Test
    public void searchShowsHotLabelsAndALabelOpensItsKind() {
        SearchActivity activity = startActivity(SearchActivity.class, null);
        int[] labelIds = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6};
        for (int i = 0; i < labelIds.length; i++) {
            // The six hot labels must show search_hots in order.
            assertEquals(ScenicEntityDao.search_hots[i], textOf(activity, labelIds[i]));
        }
        // A label click copies its text into the search box and opens that kind.
        activity.findViewById(R.id.tv_5).performClick();
        assertEquals("特色美食", textOf(activity, R.id.et_search));
        assertOpensKind(shadowOf(activity).getNextStartedActivity(), "特色美食");
    }

    @Test
    public void searchTypedTermOpensItsKindOnceOrToastsNoDataAndCancelCloses() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().windowFocusChanged(true).get();
        EditText searchText = activity.findViewById(R.id.et_search);
        searchText.setText("乡村");
        // The IME search action must open the kind exactly once; the queue is empty afterwards.
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleMainLooper();
        assertOpensKind(shadowOf(activity).getNextStartedActivity(), "乡村");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A full Enter key press, down then up, must also start exactly one activity, not one per
        // event.
        searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertOpensKind(shadowOf(activity).getNextStartedActivity(), "乡村");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A term with no data shows the nodata toast and starts nothing.
        searchText.setText("火星");
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Cancel closes the search screen.
        activity.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hideLoadingReturnsOnDetailsSearchAndRecommended() {
        ((ScenicDetailsActivity) detailsRowsOf("[]").getContext()).hideLoading();
        startActivity(SearchActivity.class, null).hideLoading();
        FragmentManager.<RecommentFragment>findFragment(scenicListOf(RecommentFragment.class)).hideLoading();
    }
}
