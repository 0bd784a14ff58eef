// Stand-in for the image-edit library's picture chooser: lists the image files in the public
// Pictures folder; a tap returns the file's path as extra "imgPath".
package com.xinlan.imageeditlibrary.picchooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Files are matched by extension, ignoring case, from the folder's top level only, in name order;
 * a missing or unreadable folder gives an empty list.
 */
public class SelectPictureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] all = dir.listFiles();
        List<File> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (all != null) {
            Arrays.sort(all);
            for (File f : all) {
                if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    files.add(f);
                    names.add(f.getName());
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("imgPath", files.get(position).getAbsolutePath()));
            finish();
        });
        setContentView(listView);
    }
}
