/*
 * Response with a code, a message and a city list that starts out empty.
 */
package com.component.model;

import java.util.ArrayList;

public class Address {

    public int code;
    public String message;
    public ArrayList<CityListEntity> city = new ArrayList<>();
}
