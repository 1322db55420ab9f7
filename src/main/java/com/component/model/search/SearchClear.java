/*
 * Declares an HttpDataEntity subclass that adds no fields of its own.
 */
package com.component.model.search;

import com.core.retrofit.HttpDataEntity;

public class SearchClear extends HttpDataEntity {
}
