package com.mibelix.change.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that, while disabled, takes no touches, so a tap goes to the view around it
 * (the amount cell that enables it).
 */
public class NoTouchEditText extends AppCompatEditText {

    public NoTouchEditText(Context context) {
        super(context);
    }

    public NoTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
