/*
 * Measures and empties the internal cache folder, and also the external one when external storage
 * is mounted. Both operations walk the folder tree recursively. Sizing adds up the file lengths.
 * Clearing deletes everything under each folder but keeps the folders themselves.
 */
package com.brarefen.travelaround.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清理（内部缓存目录，外部存储挂载时加上外部缓存目录）
 */
public class CacheDataManager {

    /**
     * Total size of both cache folders as megabytes with one decimal, e.g. "1.3MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        if (externalMounted()) {
            size += folderSize(context.getExternalCacheDir());
        }
        // Dividing by 1024 twice gives megabytes: 1,572,864 bytes becomes "1.5MB". Locale.US keeps
        // the decimal point a dot.
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (externalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long folderSize(File file) {
        // listFiles gives null for a plain file or an unreadable folder, so that case is handled
        // below.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            // Returns a file's length, or 0 for a null or unreadable folder.
            return file != null && file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first, because a folder is only deleted once it is empty;
            // failed deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
