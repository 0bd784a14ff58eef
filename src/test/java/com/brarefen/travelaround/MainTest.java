/*
 * Robolectric tests for MainActivity's tab bar and "mine" page, and for the feedback and about
 * screens. Each test builds an activity through its lifecycle, clicks views by id, and then checks
 * view state, started intents, toasts or files. startAndFindTabBar fills the shared mainActivity
 * field, so classOpenedBy and the other lookups only work after it has run in the same test.
 */
package com.brarefen.travelaround;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.travelaround.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Null until startAndFindTabBar runs; each test starts its own activity.
     */
    private MainActivity mainActivity;

    private ViewGroup startAndFindTabBar() {
        // setup() takes the activity through create, start and resume. Draining the main looper
        // then runs posted work, so the tab bar and pager pages exist before they are queried.
        mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return mainActivity.findViewById(R.id.tabbar);
    }

    /**
     * Clicks the view and pops the next intent from the shadow's started-activity queue. If the
     * click started nothing, getNextStartedActivity returns null and this throws a
     * NullPointerException. Calls consume intents in order.
     */
    private String classOpenedBy(int id) {
        mainActivity.findViewById(id).performClick();
        return shadowOf(mainActivity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabBarShowsFiveTabsAndFollowsThePager() {
        ViewGroup tabBar = startAndFindTabBar();
        ViewPager pager = mainActivity.findViewById(R.id.viewpager);
        StringBuilder labels = new StringBuilder();
        // Each tab is a ViewGroup whose child at index 1 is its label TextView.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            labels.append(((TextView) ((ViewGroup) tabBar.getChildAt(i)).getChildAt(1)).getText());
        }
        // The five labels are joined with no separators, so both order and text are checked in one
        // assertion.
        assertEquals("首页最新推荐日记我的", labels.toString());
        // Checks both directions: a tab click moves the pager, and moving the pager updates which
        // tab is selected.
        tabBar.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(tabBar.getChildAt(1).isSelected());
        assertFalse(tabBar.getChildAt(3).isSelected());
    }

    @Test
    public void mineShowsCacheSizeAndClearsIt() throws Exception {
        // 1536 * 1024 = 1,572,864 bytes, which is 1.5 * 1024 * 1024. The expected label is
        // therefore "1.5MB" with one decimal place.
        File cacheFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        try (RandomAccessFile file = new RandomAccessFile(cacheFile, "rw")) {
            file.setLength(1536 * 1024);
        }
        // Child 4 is the fifth and last tab, the page holding the cache row and the settings rows.
        startAndFindTabBar().getChildAt(4).performClick();
        TextView cacheSize = mainActivity.findViewById(R.id.tv_cache);
        assertEquals("1.5MB", cacheSize.getText().toString());
        // Clicking the cache row must delete files in the cache directory and refresh the same
        // label to "0.0MB".
        mainActivity.findViewById(R.id.layout_cache).performClick();
        assertFalse(cacheFile.exists());
        assertEquals("0.0MB", cacheSize.getText().toString());
    }

    @Test
    public void mineOpensItsPagesAndHandsOnThePersonalSwitch() {
        startAndFindTabBar();
        assertEquals(FeedbackActivity.class.getName(), classOpenedBy(R.id.layout_fk));
        assertEquals(AboutActivity.class.getName(), classOpenedBy(R.id.layout_about));
        // The privacy row starts the document screen with a type extra and two replay extras that
        // carry the names shown in the text.
        mainActivity.findViewById(R.id.layout_yszc).performClick();
        Intent intent = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("privacy", intent.getStringExtra("type"));
        assertEquals("示例公司", intent.getStringExtra("replayCompanyName"));
        assertEquals("铜梁龙旅游", intent.getStringExtra("replayAppName"));
        Switch personalSwitch = mainActivity.findViewById(R.id.st_gxh);
        // Toggling twice and comparing after each click covers both switch states, whatever the
        // starting state. The event manager singleton must follow the switch each time.
        personalSwitch.performClick();
        assertEquals(personalSwitch.isChecked(), VTBEventMgr.getInstance().isPersonalType());
        personalSwitch.performClick();
        assertEquals(personalSwitch.isChecked(), VTBEventMgr.getInstance().isPersonalType());
    }

    @Test
    public void feedbackToastsWhenEmptyElseSendsTrimmedTextAndCloses() {
        // Submitting with nothing typed must show the empty-feedback toast and leave the activity
        // open.
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(R.string.common_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(" 很好 ");
        activity.findViewById(R.id.tv_submit).performClick();
        // The submit starts a chooser, and the text is read from the intent wrapped under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("很好", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        // The about screen must fill in the app name and the version label as soon as it is set
        // up.
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("铜梁龙旅游", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }
}
