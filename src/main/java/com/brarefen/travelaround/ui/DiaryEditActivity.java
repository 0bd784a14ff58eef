/*
 * Edits one diary entry taken from the launch intent, shown in a RichTextEditor where text runs
 * and images alternate. Stored content is a single string in which images appear as img tags
 * holding local paths; showEditData splits that string into editor views, and getEditData joins
 * the views back into the same form for saving. Saving inserts or updates through DbController
 * depending on whether the entity already has an id, while deleting removes it and closes the
 * screen. A picked gallery image is scaled and saved on an io thread, then inserted on the main
 * thread behind a progress dialog, and the subscription is kept so onDestroy can dispose it.
 * screenWidth and screenHeight are set in initView before any bitmap is scaled to them.
 */
package com.brarefen.travelaround.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sendtion.xrichtext.RichTextEditor;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityDiaryEditBinding;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.utils.DiaryEditStringUtils;
import com.brarefen.travelaround.utils.DiaryImageUtils;
import com.brarefen.travelaround.utils.SDCardUtil;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * @description 日记
 **/
public class DiaryEditActivity extends BaseActivity<ActivityDiaryEditBinding, BasePresenter> {
    /**
     * Intent extra holding the DiaryEntity to edit; initData reads it with getSerializableExtra.
     */
    public static final String INTENTKEY_DIARY = "INTENTKEY_DIARY";

    /**
     * Shared by every action: alignment, save and delete all change or use this same instance.
     */
    private DiaryEntity diaryEntity;            //编辑的日记实体

    private int screenWidth;                //屏幕宽度
    private int screenHeight;               //屏幕高度
    /**
     * Only a result with this request code and RESULT_OK leads to an image insert.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Created once in initView and reused for every insert; it cannot be dismissed by touching
     * outside it.
     */
    private ProgressDialog insertDialog;
    /**
     * Holds the latest insert subscription; a second insert overwrites it, so onDestroy can
     * dispose only the newest one.
     */
    private Disposable subsInsert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_diary_edit);
    }

    @Override
    public void initView() {
        // These bounds cap the decoded size of every image loaded in showEditData and
        // insertImagesSync.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

        binding.setOnClickListener(this::onClick);

        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);

        // Runs last so that the screen sizes are already set when showEditData decodes images.
        initData();
    }

    private void initData() {
        // The extra must be present, since getGravity on the next lines would throw on a null
        // entity.
        diaryEntity = (DiaryEntity) getIntent().getSerializableExtra(INTENTKEY_DIARY);
        binding.setDiaryEntity(diaryEntity);
        binding.etContent.setGravity(diaryEntity.getGravity());
        // Empty content leaves the editor with its initial layout, and the layout has no img tags
        // to split.
        if(!TextUtils.isEmpty(diaryEntity.getContent())){
            showEditData(binding.etContent, diaryEntity.getContent());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_rj_btn:
                saveDiary();
                break;
            case R.id.tv_clear:
                // The entity is deleted and the screen closes right away, with no confirmation
                // step.
                DbController.getInstance(mContext).deleteDiaryEntitys(diaryEntity);
                finish();
                break;
            case R.id.tv_dq:
                // 对齐方式循环切换：左 -> 居中 -> 右 -> 左
                int indexTag = Integer.parseInt(binding.tvDq.getTag().toString());
                Drawable drawable;
                int width = ConvertUtils.dp2px(29f);
                int height = ConvertUtils.dp2px(24f);
                int gravity = Gravity.CENTER_HORIZONTAL;
                // The tag holds the current state: 0 moves to 1 (centre), 1 moves to 2 (right),
                // and any other value moves to 0 (left).
                if (indexTag == 0) {
                    indexTag = 1;
                    drawable = ResourceUtils.getDrawable(R.mipmap.aa_rj_btn_dq_g);
                } else if (indexTag == 1) {
                    indexTag = 2;
                    drawable = ResourceUtils.getDrawable(R.mipmap.aa_rj_btn_dq_r);
                    gravity = Gravity.RIGHT;
                } else {
                    indexTag = 0;
                    drawable = ResourceUtils.getDrawable(R.mipmap.aa_rj_btn_dq_l);
                    gravity = Gravity.LEFT;
                }
                // setCompoundDrawables uses the bounds already set on the drawable, so without
                // this call the icon would have no size.
                drawable.setBounds(0,0, width, height);
                binding.tvDq.setCompoundDrawables(null, drawable, null, null);
                // Storing the gravity on the entity means a later save keeps the new alignment.
                diaryEntity.setGravity(gravity);
                binding.etContent.setGravity(gravity);
                // Only the EditText children of the editor's inner layout are aligned, so image
                // views keep their own placement.
                LinearLayout parent = (LinearLayout) binding.etContent.getChildAt(0);
                for(int i = 0; i < parent.getChildCount(); i++){
                    View view  = parent.getChildAt(i);
                    if(view instanceof EditText){
                        ((EditText)view).setGravity(gravity);
                    }
                }
                // The tag is stored as an Integer, which the toString and parseInt above read back
                // on the next tap.
                binding.tvDq.setTag(indexTag);
                break;
            case R.id.tv_tp:
                // The keyboard is hidden first so it does not stay open over the picker.
                closeSoftKeyInput();
                callGallery();
                break;
            case R.id.tv_jp:
                KeyboardUtils.toggleSoftInput();
                break;
        }
    }

    /**
     * 保存日记
     */
    private void saveDiary() {
        String title = binding.etTitle.getText().toString();
        // The content is built before the title is checked; if both are empty, only the title
        // prompt appears.
        String content = getEditData();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        diaryEntity.setTitle(title);
        diaryEntity.setContent(content);
        // An entity without an id has not been stored yet, so it is inserted; one with an id is
        // updated.
        if (diaryEntity.getId() != null) {
            DbController.getInstance(mContext).updateDiaryEntity(diaryEntity);
            ToastUtils.showShort("日记修改成功");

        } else {
            DbController.getInstance(mContext).insertDiaryEntity(diaryEntity);
            ToastUtils.showShort("日记保存成功");

        }
        finish();
    }

    /**
     * 得到已编辑的内容,拼接内容，此时图片是本地路径
     */
    private String getEditData() {
        // Each EditData holds either a text run or an image path, in the order the views appear on
        // screen.
        List<RichTextEditor.EditData> editList = binding.etContent.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            // Text takes priority, and an entry with neither field set adds nothing.
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                // Example: the views "Hi", /a.jpg and "Bye" become Hi<img src="/a.jpg"/>Bye, which
                // is the format showEditData reads.
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    /**
     * 根据已编辑的内容，进行转换，分段布局
     */
    protected void showEditData(RichTextEditor et_new_content, String content) {
        // Clearing first means a repeated call replaces the editor's views instead of adding to
        // them.
        et_new_content.clearAllLayout();
        List<String> textList = DiaryEditStringUtils.cutStringByImgTag(content);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            // Any segment containing "<img" is treated as an image, and its src becomes the path.
            if (text.contains("<img")) {
                String imagePath = DiaryEditStringUtils.getImgSrc(text);
                et_new_content.measure(0, 0);
                // The bitmap is decoded only to check that the file can be read; the editor is
                // given the path, not the bitmap.
                Bitmap bitmap = DiaryImageUtils.getSmallBitmap(imagePath, screenWidth, screenHeight);
                if (bitmap != null) {
                    // getLastIndex appends, so the segments keep their original order.
                    et_new_content.addImageViewAtIndex(et_new_content.getLastIndex(), imagePath);
                } else {
                    // An image that cannot be decoded is replaced by a text view with a
                    // placeholder, and the rest of the content still loads.
                    et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "图片不存在");
                }
            } else {
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), text);
            }

        }
    }

    /**
     * 选择图片
     */
    private void callGallery() {
        // Without the permission the picker is not opened, and the user has to tap again after
        // granting it.
        if (!XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE)) {
            checkPermissions();
            return;
        }
        Intent intent = new Intent(mContext, SelectPictureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    if (data != null) {
                        insertImagesSync(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 插入图片到富文本
     */
    private void insertImagesSync(final Intent data) {
        // The dialog is shown before subscribing and is closed only by onError or onComplete.
        insertDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    binding.etContent.measure(0, 0);
                    // The picked image at the "imgPath" extra is scaled to the screen bounds and
                    // saved as a new copy; the editor then uses the copy's path.
                    String imagePath = SDCardUtil.saveToSdCard(DiaryImageUtils.getSmallBitmap(data.getStringExtra("imgPath"),screenWidth, screenHeight));
                    // Any exception from decoding or saving goes to onError instead, so only a
                    // successfully saved path is emitted.
                    emitter.onNext(imagePath);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can drop a pending insert. Once disposed, neither
                        // callback runs, so the dialog is not dismissed by them.
                        subsInsert = d;
                    }

                    @Override
                    public void onNext(String imagePath) {
                        // This runs on the main thread because of observeOn, which allows the
                        // editor to be changed here.
                        binding.etContent.insertImage(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToast("图片插入成功");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops UI updates on a destroyed activity; a stopped one still gets its image.
        if (subsInsert != null && !subsInsert.isDisposed()) {
            subsInsert.dispose();
        }
    }

    /**
     * onGranted does nothing, so granting the permission does not open the picker; callGallery
     * must be called again.
     */
    public void checkPermissions() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has chosen not to be asked again, so the
                        // message tells them to grant the permission by hand.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            showToast("请手动授予应用文件读写权限");
                        } else {
                            showToast("APP获取文件读写权限失败");
                        }
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    private void closeSoftKeyInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 打开软键盘
     */
    private void openSoftKeyInput() {
        KeyboardUtils.showSoftInput();
    }

    @Override
    public void bindEvent() {

    }

}
