/*
 * Builds a confirmation dialog in two steps. The Builder setters only record the title, message,
 * button labels and listeners. create() then inflates dialog_custom, copies those values into its
 * views and wires both buttons. A click goes to the button's listener together with the dialog and
 * BUTTON_NEGATIVE or BUTTON_POSITIVE; when no listener was given, the click dismisses the dialog
 * itself.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mibelix.change.R;

/**
 * 通用确认弹窗：可选标题、提示文字、取消/确定两个按钮。
 * 按钮回调收到 (dialog, which)，由调用方自己 dismiss。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters return the same builder for chaining and touch no views. Each create() call inflates
     * a new layout and builds a new dialog from the fields as they are at that moment.
     */
    public static class Builder {
        private final Context mContext;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeClickListener;
        private DialogInterface.OnClickListener positiveClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeClickListener = listener;
            return this;
        }

        /**
         * Passing null as the text keeps the label that the layout gives the negative button; the
         * positive overload below works the same way.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            return setNegativeButton(null, listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            return setPositiveButton(null, listener);
        }

        public CustomDialog create() {
            // Created before the views and declared final, so the click lambdas below can capture
            // it and pass it to the listeners.
            final CustomDialog dialog = new CustomDialog(mContext, R.style.CustomDialog);
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvMessage = v.findViewById(R.id.tv_message);
            TextView tvNegative = v.findViewById(R.id.tv_negative);
            TextView tvPositive = v.findViewById(R.id.tv_positive);
            // 没有标题时只显示提示文字
            if (TextUtils.isEmpty(title)) {
                // GONE frees the title's space, unlike INVISIBLE, so the message moves up; null
                // and "" both count as no title.
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            tvMessage.setText(message);
            // Only null keeps the layout's default label; an empty string is applied and leaves
            // the button blank.
            if (negativeText != null) {
                tvNegative.setText(negativeText);
            }
            if (positiveText != null) {
                tvPositive.setText(positiveText);
            }
            // The lambda reads the builder's field when the click happens, so a listener set on
            // this builder after create() still reaches a dialog that was already built.
            tvNegative.setOnClickListener(view -> {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            tvPositive.setOnClickListener(view -> {
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            // Touches outside are ignored, but the back key can still cancel, because cancelable
            // is left at the Dialog default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            return dialog;
        }
    }
}
