/*
 * Modal consent dialog that hands each of its four controls to a callback.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.brarefen.travelaround.R;

/**
 * Privacy consent dialog: the two links open the documents, agree and disagree close it.
 */
public class PermissionsDialog extends Dialog {
    /**
     * Must be non-null, because every click dereferences it.
     */
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        // Neither back nor a touch outside can close it, so agree and disagree are the only ways
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The two document links leave the dialog open, so the user returns to it after reading.
        findViewById(R.id.tv_privacy_link).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_agreement_link).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissed before the callback runs, so the dialog is already gone when the callback
            // acts.
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
