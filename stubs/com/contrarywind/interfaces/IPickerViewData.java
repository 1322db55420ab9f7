/*
 * Stands in for Android-PickerView's wheel (com.contrarywind), which Maven Central does not serve: an
 * item that tells the text a wheel shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
