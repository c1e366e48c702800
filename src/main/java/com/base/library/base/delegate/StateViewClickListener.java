package com.base.library.base.delegate;

import android.view.View;

public interface StateViewClickListener {

    /**
     * The error or empty state view was tapped.
     */
    void onStateViewClick(View view);
}
