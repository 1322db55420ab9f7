/*
 * Abstract BaseView implementation with no members, left for subclasses to fill.
 */
package com.component.base;

import com.core.frame.basis.BaseView;

public abstract class SimpleBaseView implements BaseView {
}
