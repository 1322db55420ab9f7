/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): how a header or footer moves
 * while the content is pulled. The replacement layout moves both with the content (Translate).
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate exists here, while the library also offers Scale, FixedBehind, FixedFront and
 * MatchLayout.
 */
public enum SpinnerStyle {
    Translate
}
