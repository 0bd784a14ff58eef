/*
 * About screen that shows the app name and the installed version name, with a back control that
 * closes it.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.travelaround.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        // Stays empty if the package lookup fails, so the version line still renders, with a blank
        // value.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.common_version, version));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }
}
