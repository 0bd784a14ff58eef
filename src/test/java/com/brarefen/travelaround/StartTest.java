/*
 * Robolectric tests for LauncherActivity's start flow: a delayed consent dialog, then either agree
 * (persist consent, create and seed the database, open MainActivity) or disagree (close every open
 * activity). The dialog and the next activity appear only after a delay, so waitFor polls for
 * them. The launcher field is set by startAndWaitForConsentDialog, or directly in the test that
 * skips the dialog.
 */
package com.brarefen.travelaround;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.LauncherActivity;
import com.brarefen.travelaround.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private LauncherActivity launcher;

    /**
     * Polls up to 100 times. Each attempt sleeps 100 ms of real time, then advances the paused
     * main looper by 100 ms so delayed main-thread tasks run, then asks the supplier again. The
     * result is the first non-null value, or null after about 10 s.
     */
    private <T> T waitFor(Supplier<T> supplier) throws Exception {
        T result = null;
        for (int attempt = 0; attempt < 100 && result == null; attempt++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = supplier.get();
        }
        return result;
    }

    private Dialog startAndWaitForConsentDialog() throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Returns null if no dialog appears within the polling window; the callers then fail on
        // their first use of the dialog.
        return waitFor(ShadowDialog::getLatestDialog);
    }

    @Test
    public void agreeOpensDatabaseSavesConsentAndOpensMain() throws Exception {
        Dialog dialog = startAndWaitForConsentDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        // The switch to MainActivity comes after further delayed work, so it is polled rather than
        // read once.
        Intent intent = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Agreeing must persist the consent flag, create travel.db, and seed it with three entries
        // under the tag queried here.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.getDatabasePath("travel.db").exists());
        assertEquals(3, DbController.getInstance(launcher).getScenicEntityBykindOrTag("推荐景点").size());
    }

    @Test
    public void disagreeClosesEveryOpenActivity() throws Exception {
        // Started before the launcher so the disagree path has another live activity to finish,
        // not just the launcher.
        Activity openActivity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        startAndWaitForConsentDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(launcher.isFinishing());
        assertTrue(openActivity.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void dialogLinksOpenPrivacyPolicyAndUserAgreement() throws Exception {
        Dialog dialog = startAndWaitForConsentDialog();
        // Parallel arrays: index i holds the link view, the type extra it must send, and the title
        // the document screen must then show.
        int[] linkIds = {R.id.tv_privacy_link, R.id.tv_agreement_link};
        String[] types = {"privacy", "agreement"};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < linkIds.length; i++) {
            dialog.findViewById(linkIds[i]).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(types[i], intent.getStringExtra("type"));
            // Launching the document screen with the captured intent checks that those extras
            // produce the right title and a text naming both replay values.
            Activity document = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) document.findViewById(R.id.tv_title)).getText().toString());
            String content = ((TextView) document.findViewById(R.id.tv_content)).getText().toString();
            assertTrue(content.contains("示例公司"));
            assertTrue(content.contains("铜梁龙旅游"));
        }
        // Opening the linked documents must not dismiss the consent dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leavingDuringTheCountdownShowsNoDialog() throws Exception {
        // The launcher is paused, stopped and destroyed right after setup, before its countdown
        // ends. After waiting and draining the looper, no dialog may have been created.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        // Storing consent before the launcher starts means it must go straight to MainActivity
        // without ever showing a dialog.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent intent = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
