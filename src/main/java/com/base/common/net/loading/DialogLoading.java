/*
 * Wraps a plain Dialog that holds only a ProgressBar, with no title and a transparent window
 * background, so only the spinner shows.
 */
package com.base.common.net.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.base.library.base.Loading;

/**
 * A spinner in a dialog, shown while a request runs.
 */
public class DialogLoading implements Loading {

    private final Dialog dialog;

    public DialogLoading(Context context, boolean cancelable) {
        // The fragment bases pass getActivity() as the context.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // One flag governs both back-button and outside-touch dismissal; the fragment bases pass
        // false.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void show() {
        // The isShowing checks make repeated show or dismiss calls do nothing extra.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }
}
