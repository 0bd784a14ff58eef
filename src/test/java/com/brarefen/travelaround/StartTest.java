package com.brarefen.travelaround;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.brarefen.common.baseUi.*;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.*;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private LauncherActivity a;

    private <T> T until(Supplier<T> s) throws Exception {
        T t = null;
        for (int i = 0; i < 100 && t == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            t = s.get();
        }
        return t;
    }

    private Dialog dialog() throws Exception {
        a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return until(ShadowDialog::getLatestDialog);
    }

    @Test
    public void start() throws Exception {
        Dialog d = dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_agree).performClick();
        Intent i = until(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(a));
        assertTrue(a.getDatabasePath("travel.db").exists());
        assertEquals(3, DbController.getInstance(a).getScenicEntityBykindOrTag("推荐景点").size());
    }

    @Test
    public void disagreeExits() throws Exception {
        Activity o = Robolectric.buildActivity(AboutActivity.class).setup().get();
        dialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(a.isFinishing() && o.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(a));
    }

    @Test
    public void links() throws Exception {
        Dialog d = dialog();
        int[] ids = {R.id.tv_privacy_link, R.id.tv_agreement_link};
        String[] t = {"privacy", "隐私政策", "agreement", "用户协议"};
        for (int k = 0; k < 2; k++) {
            d.findViewById(ids[k]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(t[2 * k], i.getStringExtra("type"));
            Activity p = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup().get();
            assertEquals(t[2 * k + 1], ((TextView) p.findViewById(R.id.tv_title)).getText().toString());
            String c = ((TextView) p.findViewById(R.id.tv_content)).getText().toString();
            assertTrue(c.contains("示例公司") && c.contains("铜梁龙旅游"));
        }
        assertTrue(d.isShowing());
    }

    @Test
    public void laterStartSkipsDialog() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent i = until(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
