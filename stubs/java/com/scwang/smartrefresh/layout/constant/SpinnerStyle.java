// Stand-in for SmartRefreshLayout 1.x (constant.SpinnerStyle): how a header/footer sits relative
// to the content. This stand-in ignores it. Own code.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    FixedBehind
}
