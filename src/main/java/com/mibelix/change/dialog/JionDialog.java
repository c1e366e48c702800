/*
 * Builds a dialog with a close icon and one text button through a nested Builder. The caller
 * stores a message and two listeners with setButton and then calls create. create inflates the
 * layout, wires the icon to the cancel listener and the text view to the next listener, and
 * returns the dialog without showing it.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibelix.change.R;

public class JionDialog extends Dialog {

    public JionDialog(Context context) {
        super(context);
    }

    public JionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context mContext;
        private String message;
        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnClickListener nextClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Must be called before create, because the listeners are read when the views are clicked
         * and a missing listener makes that click fail.
         */
        public Builder setButton( String message, DialogInterface.OnClickListener cancelClickListener, DialogInterface.OnClickListener nextClickListener) {
            this.message = message;
            this.cancelClickListener = cancelClickListener;
            this.nextClickListener = nextClickListener;
            return this;
        }

        /**
         * Neither click closes the dialog by itself; each listener receives the dialog and must
         * dismiss it if needed.
         */
        public JionDialog create() {
            final JionDialog dialog = new JionDialog(mContext, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and then set as the whole content of the dialog below.
            View v = inflater.inflate(R.layout.dialog_for_jion, null);
            TextView title = v.findViewById(R.id.tv_next);
            ImageView iv_close = v.findViewById(R.id.iv_close);
            // Both listeners receive BUTTON_NEUTRAL, so only the listener that runs, not the which
            // value, tells the two actions apart.
            iv_close.setOnClickListener(view->cancelClickListener.onClick(dialog,DialogInterface.BUTTON_NEUTRAL));
            title.setText(message);
            title.setOnClickListener(v1->nextClickListener.onClick(dialog,DialogInterface.BUTTON_NEUTRAL));
            // 设置点击空白不消失
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            return dialog;
        }
    }
}
