// Stand-in for SmartRefreshLayout 1.x (constant.SpinnerStyle): how a header/footer sits relative
// to the content. This stand-in only records it. Own code.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
