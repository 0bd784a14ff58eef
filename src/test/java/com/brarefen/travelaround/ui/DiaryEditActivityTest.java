package com.brarefen.travelaround.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.widget.*;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import java.io.*;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryEditActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    DbController db = DbController.getInstance(app);

    @Test
    public void diaryEditor() {
        var a = open(d(1));
        save(a, "Trip", "Sunny");
        assertEquals("日记保存成功", toast());
        assertTrue(a.isFinishing());
        var e = day(1).get(0);
        assertEquals(List.of("Trip", "Sunny"), List.of(e.getTitle(), e.getContent()));
    }

    @Test
    public void emptyTitleOrBody() {
        var a = open(d(1));
        save(a, "", "B");
        assertEquals("请输入标题", toast());
        save(a, "T", "");
        assertEquals("请输入内容", toast());
        assertFalse(a.isFinishing());
        assertTrue(day(1).isEmpty());
    }

    @Test
    public void updateAndDelete() {
        var e = new DiaryEntity(null, "Old", "old", 2026, 2, 1, 0);
        db.insertDiaryEntity(e);
        var a = open(e);
        assertEquals("old", text(a, 0));
        save(a, "New", "new");
        var s = day(2).get(0);
        assertEquals(List.of(1, e.getId(), "New", "new"), List.of(day(2).size(), s.getId(), s.getTitle(), s.getContent()));
        a = open(d(2));
        click(a, R.id.tv_clear);
        assertTrue(a.isFinishing());
        assertEquals(1, day(2).size());
        a = open(s);
        click(a, R.id.tv_clear);
        assertTrue(a.isFinishing());
        assertTrue(day(2).isEmpty());
    }

    @Test
    public void alignmentIsSaved() {
        var a = open(d(3));
        for (int g : new int[]{Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL}) {
            click(a, R.id.tv_dq);
            assertEquals(g, gravity(a));
        }
        save(a, "T", "B");
        var e = day(3).get(0);
        assertEquals(List.of(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_HORIZONTAL), List.of(e.getGravity(), gravity(open(e))));
    }

    @Test
    public void pictureNeedsPermission() throws Exception {
        mode(AppOpsManager.MODE_DEFAULT);
        var a = open(d(4));
        click(a, R.id.tv_tp);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        mode(AppOpsManager.MODE_ALLOWED);
        click(a, R.id.tv_tp);
        var i = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), i.getComponent().getClassName());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("imgPath", png()));
        for (int n = 0; n < 100 && !(rows(a).getChildAt(1) instanceof ImageView); n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("图片插入成功", ShadowToast.getTextOfLatestToast());
        save(a, "Pic", "");
        var c = day(4).get(0).getContent();
        assertTrue(c, c.matches("<img src=\".+\\.jpg\"/>"));
        assertTrue(new File(c.substring(10, c.length() - 3)).isFile());
    }

    @Test
    public void savedImagesReopen() throws Exception {
        var p = png();
        var a = open(new DiaryEntity(1L, "T", "a<img src=\"" + p + "\"/>b<img src=\"/no/x.png\"/>", 2026, 5, 1, 0));
        assertEquals(List.of(4, "a", p, "b", "图片不存在"), List.of(rows(a).getChildCount(), text(a, 0), rows(a).getChildAt(1).getTag(), text(a, 2), text(a, 3)));
    }

    DiaryEntity d(int mo) {
        return new DiaryEntity(null, null, null, 2026, mo, 1, 0);
    }
    List<DiaryEntity> day(int mo) {
        return db.getDiaryEntityBydays(2026, mo, 1);
    }
    void mode(int m) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), m);
    }
    String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
    String png() throws IOException {
        File f = new File(app.getCacheDir(), "p.png");
        try (OutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getPath();
    }
    DiaryEditActivity open(DiaryEntity e) {
        return Robolectric.buildActivity(DiaryEditActivity.class, new Intent(app, DiaryEditActivity.class)
                .putExtra(DiaryEditActivity.INTENTKEY_DIARY, e)).setup().get();
    }
    ViewGroup rows(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.et_content)).getChildAt(0);
    }
    String text(Activity a, int i) {
        return ((EditText) rows(a).getChildAt(i)).getText().toString();
    }
    int gravity(Activity a) {
        return ((EditText) rows(a).getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
    void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
    void save(Activity a, String t, String b) {
        ((TextView) a.findViewById(R.id.et_title)).setText(t);
        ((EditText) rows(a).getChildAt(0)).setText(b);
        click(a, R.id.iv_rj_btn);
    }
}
