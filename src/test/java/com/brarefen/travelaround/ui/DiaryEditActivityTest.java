/*
 * Robolectric tests for DiaryEditActivity. The diary to edit is passed in the intent, and the
 * screen has a title field and a list of rows inside et_content: EditText rows for text and
 * ImageView rows for pictures. Saving goes through iv_rj_btn and deleting through tv_clear.
 * Results are read back through the shared DbController. Each test keys its diaries by a different
 * month of 2026 on day 1, and diariesIn reads that day.
 */
package com.brarefen.travelaround.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryEditActivityTest {
    /**
     * Instance fields, so every test gets them freshly from the Robolectric application.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final DbController dbController = DbController.getInstance(application);

    @Test
    public void saveInsertsNewDiaryAndCloses() {
        // A diary with a null id and no title or content, so saving must insert a new row.
        DiaryEditActivity activity = openEditor(newDiaryIn(1));
        save(activity, "Trip", "Sunny");
        // latestToastText reads the message TextView inside the toast's view instead of
        // ShadowToast's plain text.
        assertEquals("日记保存成功", latestToastText());
        assertTrue(activity.isFinishing());
        DiaryEntity saved = diariesIn(1).get(0);
        assertEquals("Trip", saved.getTitle());
        assertEquals("Sunny", saved.getContent());
    }

    @Test
    public void saveWithEmptyTitleOrBodyToastsAndKeepsEditing() {
        DiaryEditActivity activity = openEditor(newDiaryIn(1));
        // Each empty field gets its own toast. Neither attempt may close the editor or write a
        // row.
        save(activity, "", "B");
        assertEquals("请输入标题", latestToastText());
        save(activity, "T", "");
        assertEquals("请输入内容", latestToastText());
        assertFalse(activity.isFinishing());
        assertTrue(diariesIn(1).isEmpty());
    }

    @Test
    public void saveUpdatesExistingDiaryAndDeleteRemovesOnlyASavedOne() {
        DiaryEntity existing = new DiaryEntity(null, "Old", "old", 2026, 2, 1, 0);
        // The insert gives existing its id; the later update must keep that same id instead of
        // adding a second row.
        dbController.insertDiaryEntity(existing);
        DiaryEditActivity activity = openEditor(existing);
        // The stored content "old" must be loaded into the first row.
        assertEquals("old", rowText(activity, 0));
        save(activity, "New", "new");
        List<DiaryEntity> saved = diariesIn(2);
        assertEquals(1, saved.size());
        assertEquals(existing.getId(), saved.get(0).getId());
        assertEquals("New", saved.get(0).getTitle());
        assertEquals("new", saved.get(0).getContent());
        // Deleting a diary that was never saved only closes the editor; the one saved diary for
        // month 2 stays.
        activity = openEditor(newDiaryIn(2));
        activity.findViewById(R.id.tv_clear).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, diariesIn(2).size());
        // Deleting the saved diary removes its row.
        activity = openEditor(saved.get(0));
        activity.findViewById(R.id.tv_clear).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(diariesIn(2).isEmpty());
    }

    @Test
    public void alignmentCyclesAndIsSavedWithTheDiary() {
        DiaryEditActivity activity = openEditor(newDiaryIn(3));
        // Starting from gravity 0 passed in the constructor, each tv_dq click moves the first
        // row's alignment center → right → left → center. The fourth click returns to center,
        // which is then saved.
        int[] cycle = {Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL};
        for (int expected : cycle) {
            activity.findViewById(R.id.tv_dq).performClick();
            assertEquals(expected, firstRowGravity(activity));
        }
        save(activity, "T", "B");
        DiaryEntity saved = diariesIn(3).get(0);
        assertEquals(Gravity.CENTER_HORIZONTAL, saved.getGravity());
        // The saved gravity must be applied again when the diary is reopened.
        assertEquals(Gravity.CENTER_HORIZONTAL, firstRowGravity(openEditor(saved)));
    }

    @Test
    public void pictureAsksForPermissionThenInsertsAScaledCopy() throws Exception {
        // MODE_DEFAULT leaves all-files access not granted, so the picture button must first open
        // the system's all-files access settings.
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
        DiaryEditActivity activity = openEditor(newDiaryIn(4));
        activity.findViewById(R.id.tv_tp).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Once access is allowed, the same button opens the picture chooser instead.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        activity.findViewById(R.id.tv_tp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), chooser.getComponent().getClassName());
        // Simulates the chooser returning the path of a freshly written PNG under "imgPath".
        Intent picked = new Intent().putExtra("imgPath", writePng());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, picked);
        // The image is inserted asynchronously. This polls up to 100 times, with 20 ms of real
        // sleep plus a looper drain each time, until row 1 is an ImageView.
        for (int attempt = 0; attempt < 100 && !(rows(activity).getChildAt(1) instanceof ImageView); attempt++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("图片插入成功", ShadowToast.getTextOfLatestToast());
        // The empty body clears the first row, so the saved content is only the image tag.
        save(activity, "Pic", "");
        String content = diariesIn(4).get(0).getContent();
        // The stored tag must point at a .jpg file, meaning the editor saved its own scaled copy
        // rather than the picked PNG.
        assertTrue(content, content.matches("<img src=\".+\\.jpg\"/>"));
        // "<img src=\"" is 10 characters and "\"/>" is 3, so this substring is exactly the file
        // path, which must exist.
        assertTrue(new File(content.substring(10, content.length() - 3)).isFile());
    }

    @Test
    public void savedImagesReopenAndMissingFilesBecomeText() throws Exception {
        String imagePath = writePng();
        // Text, a tag for an existing file, text, and a tag for a path that does not exist.
        String content = "a<img src=\"" + imagePath + "\"/>b<img src=\"/no/x.png\"/>";
        DiaryEditActivity activity = openEditor(new DiaryEntity(1L, "T", content, 2026, 5, 1, 0));
        // Four rows are expected: "a", an ImageView tagged with the path, "b", and a text row in
        // place of the missing file.
        assertEquals(4, rows(activity).getChildCount());
        assertEquals("a", rowText(activity, 0));
        assertEquals(imagePath, rows(activity).getChildAt(1).getTag());
        assertEquals("b", rowText(activity, 2));
        assertEquals("图片不存在", rowText(activity, 3));
    }

    /**
     * A null id so a save inserts; year 2026, day 1 and gravity 0.
     */
    private DiaryEntity newDiaryIn(int month) {
        return new DiaryEntity(null, null, null, 2026, month, 1, 0);
    }

    private List<DiaryEntity> diariesIn(int month) {
        return dbController.getDiaryEntityBydays(2026, month, 1);
    }

    /**
     * Sets the all-files-access app-op for this app's uid and package in Robolectric's
     * AppOpsManager shadow.
     */
    private void setAllFilesAccess(int mode) {
        AppOpsManager appOpsManager = application.getSystemService(AppOpsManager.class);
        shadowOf(appOpsManager).setMode("android:manage_external_storage", application.getApplicationInfo().uid,
                application.getPackageName(), mode);
    }

    private String latestToastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Writes a 40×30 ARGB bitmap as PNG to cache/p.png, replacing any earlier file, and returns
     * its path.
     */
    private String writePng() throws IOException {
        File file = new File(application.getCacheDir(), "p.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private DiaryEditActivity openEditor(DiaryEntity diary) {
        Intent intent = new Intent(application, DiaryEditActivity.class).putExtra(DiaryEditActivity.INTENTKEY_DIARY, diary);
        return Robolectric.buildActivity(DiaryEditActivity.class, intent).setup().get();
    }

    private ViewGroup rows(Activity activity) {
        // et_content's first child is the container that holds the text and image rows.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.et_content)).getChildAt(0);
    }

    private String rowText(Activity activity, int index) {
        return ((EditText) rows(activity).getChildAt(index)).getText().toString();
    }

    private int firstRowGravity(Activity activity) {
        // Masks off the vertical bits so only the horizontal alignment is compared.
        return ((EditText) rows(activity).getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * Fills the title and the first row only, then presses save; any other rows keep their
     * contents.
     */
    private void save(Activity activity, String title, String body) {
        ((TextView) activity.findViewById(R.id.et_title)).setText(title);
        ((EditText) rows(activity).getChildAt(0)).setText(body);
        activity.findViewById(R.id.iv_rj_btn).performClick();
    }
}
