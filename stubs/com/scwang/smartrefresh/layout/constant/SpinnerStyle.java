// Stand-in for SmartRefreshLayout 1.0.x: how the header and footer move. Translate: they slide in
// with the content, the only way this stand-in moves them.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
