/*
 * Wraps a list of TProfileListEntity profiles that starts empty rather than null.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public class TogetherHomeBo extends HttpEntity {

	public List<TProfileListEntity> data = new ArrayList<>();

}
