/*
 * Empty sub-interface of BaseFragmentDelegate; adds no methods, only a distinct type.
 */
package com.component.router.delegate;

public interface MessageFragmentDelegate extends BaseFragmentDelegate {
}
