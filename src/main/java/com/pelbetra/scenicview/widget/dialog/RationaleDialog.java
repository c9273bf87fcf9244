/*
 * Shows a two-button dialog that can't be cancelled and reports the user's choice through
 * RationaleCallback.
 */
package com.pelbetra.scenicview.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Explains why a permission is needed before Android is asked for it.
 */
public class RationaleDialog {

    public interface RationaleCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Because the dialog is not cancelable, back or a tap outside won't close it, so it ends
     * through one of the two buttons and its callback. The dialog is returned already shown, and
     * callback must not be null.
     */
    public static AlertDialog show(Context context, String title, String message, String ok, String cancel, RationaleCallback callback) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(cancel, (dialog, which) -> callback.onCancel())
                .show();
    }
}
