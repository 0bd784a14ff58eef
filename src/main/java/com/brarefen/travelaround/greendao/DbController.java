/*
 * getInstance keeps one controller per Application context. The controller opens the database
 * through TravelOpenHelper and takes the diary and scenic DAOs from a single writable session. The
 * public methods are thin wrappers that insert, update, delete or query through those two DAOs.
 * TravelOpenHelper.onCreate runs only when the database file is first created. It builds the
 * tables, parses scenic.json and inserts every entry in one transaction, so scenic queries have
 * data from the first open onward.
 */
package com.brarefen.travelaround.greendao;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.gen.DaoMaster;
import com.brarefen.travelaround.greendao.gen.DaoSession;
import com.brarefen.travelaround.greendao.gen.DiaryEntityDao;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one database ("travel.db"): diaries, plus the scenic entries loaded from assets/scenic.json
 * when the database is created.
 */
public class DbController {
    private static final String DB_NAME = "travel.db";
    /**
     * This is the shared controller; reads and replacements happen only inside the synchronized
     * getInstance.
     */
    private static DbController instance;

    private final Context context;
    private final TravelOpenHelper helper;
    private final DiaryEntityDao diaryEntityDao;
    private final ScenicEntityDao scenicEntityDao;

    private DbController(Context context) {
        this.context = context;
        // getWritableDb opens or creates the file, and on first creation it runs
        // TravelOpenHelper.onCreate before the session is built.
        helper = new TravelOpenHelper(context, DB_NAME);
        DaoSession daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        diaryEntityDao = daoSession.getDiaryEntityDao();
        scenicEntityDao = daoSession.getScenicEntityDao();
    }

    public static synchronized DbController getInstance(Context context) {
        // The application context is stored instead of the caller's context, and the check below
        // compares it by identity.
        Context app = context.getApplicationContext();
        // A new Application (the test host starts one per test) gets its own database.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                // The old helper is closed before it is replaced, so the previous database
                // connection does not stay open.
                instance.helper.close();
            }
            instance = new DbController(app);
        }
        return instance;
    }

    public void insertDiaryEntity(DiaryEntity diaryEntity) {
        diaryEntityDao.insert(diaryEntity);
    }

    public void updateDiaryEntity(DiaryEntity diaryEntity) {
        diaryEntityDao.update(diaryEntity);
    }

    public void deleteDiaryEntitys(DiaryEntity diaryEntity) {
        // A diary without an id was never saved.
        if (diaryEntity.getId() != null) {
            diaryEntityDao.deleteByKey(diaryEntity.getId());
        }
    }

    /**
     * Returns only diaries whose year, month and day all equal the arguments, or an empty list
     * when none match.
     */
    public List<DiaryEntity> getDiaryEntityBydays(int year, int month, int day) {
        return diaryEntityDao.queryBuilder().where(DiaryEntityDao.Properties.Year.eq(year),
                DiaryEntityDao.Properties.Month.eq(month), DiaryEntityDao.Properties.Day.eq(day)).list();
    }

    /**
     * The day is ignored, so every diary of that year and month is returned.
     */
    public List<DiaryEntity> getDiaryEntitysByMonth(int year, int month) {
        return diaryEntityDao.queryBuilder().where(DiaryEntityDao.Properties.Year.eq(year),
                DiaryEntityDao.Properties.Month.eq(month)).list();
    }

    /**
     * whereOr returns a row when either field equals the string. For example, a string that is one
     * row's kind and another row's tag returns both rows.
     */
    public List<ScenicEntity> getScenicEntityBykindOrTag(String kindOrTag) {
        return scenicEntityDao.queryBuilder().whereOr(ScenicEntityDao.Properties.Kind.eq(kindOrTag),
                ScenicEntityDao.Properties.Tag.eq(kindOrTag)).list();
    }

    private static class TravelOpenHelper extends DaoMaster.DevOpenHelper {
        TravelOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onCreate(Database db) {
            // The tables must exist before the insert below.
            super.onCreate(db);
            List<ScenicEntity> list = new ArrayList<>();
            try {
                // Wrapping the JSON error makes creation fail loudly. The open helper's create
                // transaction is then not committed, so the next open runs onCreate again instead
                // of leaving an empty table.
                JSONArray array = new JSONArray(ResourceUtils.readAssets2String("scenic.json", "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    // getString throws when a key is missing, so each entry must carry all six
                    // keys.
                    JSONObject o = array.getJSONObject(i);
                    list.add(new ScenicEntity(null, o.getString("kind"), o.getString("tag"), o.getString("title"),
                            o.getString("desc"), o.getString("img"), o.getString("content")));
                }
            } catch (JSONException e) {
                throw new RuntimeException("cannot load scenic.json", e);
            }
            // A separate session is built on the db passed in, because the controller's own
            // session does not exist yet while getWritableDb is still running. insertInTx writes
            // the whole list in one transaction.
            new DaoMaster(db).newSession(IdentityScopeType.None).getScenicEntityDao().insertInTx(list);
        }
    }
}
