/*
 * City entry for a picker: the picker shows its name, and the entry also carries an int id and a
 * list of strings.
 */
package com.component.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityListEntity implements IPickerViewData {
    public String name;
    public int cityId;
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public List<String> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
