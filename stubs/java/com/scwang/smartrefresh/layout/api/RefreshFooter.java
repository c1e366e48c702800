// Stand-in for SmartRefreshLayout 1.x (api.RefreshFooter): the view shown below the content
// while loading more. Own code, written from the callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows that nothing more can be loaded. */
    void setNoMoreData(boolean noMoreData);
}
