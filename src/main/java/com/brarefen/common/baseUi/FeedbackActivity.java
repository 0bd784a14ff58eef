/*
 * Feedback screen that checks the typed text, then launches a send chooser and closes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.travelaround.R;

/**
 * Hands the typed feedback to the system's send chooser.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String text = etFeedback.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim above. The user sees a
            // toast and stays on the screen.
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.common_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, getString(R.string.common_feedback_send)));
            // Finishes right after launching the chooser, so the typed text is lost if the user
            // backs out of it.
            finish();
        });
    }
}
