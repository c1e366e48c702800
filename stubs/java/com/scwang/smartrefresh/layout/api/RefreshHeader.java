// Stand-in for SmartRefreshLayout 1.x (api.RefreshHeader): the view shown above the content
// while refreshing. Own code, written from the callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
