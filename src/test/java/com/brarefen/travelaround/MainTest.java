package com.brarefen.travelaround;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.baseUi.*;
import com.brarefen.travelaround.ui.MainActivity;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private MainActivity m;

    private ViewGroup tabs() {
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return m.findViewById(R.id.tabbar);
    }

    private String open(int id) {
        m.findViewById(id).performClick();
        return shadowOf(m).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainTabs() {
        ViewGroup t = tabs();
        ViewPager p = m.findViewById(R.id.viewpager);
        String s = "";
        for (int i = 0; i < t.getChildCount(); i++)
            s += ((TextView) ((ViewGroup) t.getChildAt(i)).getChildAt(1)).getText();
        assertEquals("首页最新推荐日记我的", s);
        t.getChildAt(3).performClick();
        assertEquals(3, p.getCurrentItem());
        p.setCurrentItem(1);
        assertTrue(t.getChildAt(1).isSelected() && !t.getChildAt(3).isSelected());
    }

    @Test
    public void mine() throws Exception {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(1536 * 1024);
        }
        tabs().getChildAt(4).performClick();
        TextView c = m.findViewById(R.id.tv_cache);
        assertEquals("1.5MB", c.getText().toString());
        m.findViewById(R.id.layout_cache).performClick();
        assertFalse(f.exists());
        assertEquals("0.0MB", c.getText().toString());
    }

    @Test
    public void mineLinks() {
        tabs();
        assertEquals(FeedbackActivity.class.getName(), open(R.id.layout_fk));
        assertEquals(AboutActivity.class.getName(), open(R.id.layout_about));
        m.findViewById(R.id.layout_yszc).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("privacy", i.getStringExtra("type"));
        assertEquals("示例公司", i.getStringExtra("replayCompanyName"));
        assertEquals("铜梁龙旅游", i.getStringExtra("replayAppName"));
        Switch s = m.findViewById(R.id.st_gxh);
        s.performClick();
        assertEquals(s.isChecked(), VTBEventMgr.getInstance().isPersonalType());
        s.performClick();
        assertEquals(s.isChecked(), VTBEventMgr.getInstance().isPersonalType());
    }

    @Test
    public void feedback() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.common_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_feedback)).setText(" 很好 ");
        a.findViewById(R.id.tv_submit).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertEquals("很好", i.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(a.isFinishing());
    }

    @Test
    public void about() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("铜梁龙旅游", ((TextView) a.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
    }
}
