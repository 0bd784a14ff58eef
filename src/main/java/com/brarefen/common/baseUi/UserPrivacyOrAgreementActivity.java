/*
 * Shows one of two documents, picked by the "type" extra, with the company and app names from
 * extras formatted into its text.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.travelaround.R;

/**
 * Shows the privacy policy or the user agreement, with the company and app names filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * The constant names are the values compared against the type extra.
     */
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        // Missing extras become empty strings, so the format arguments are never null.
        company = company == null ? "" : company;
        app = app == null ? "" : app;
        // Only the exact text "agreement" selects the agreement. Any other or missing type falls
        // back to the privacy document.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.common_agreement_title : R.string.common_privacy_title);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(agreement ? R.string.common_agreement_content : R.string.common_privacy_content, company, app));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }
}
