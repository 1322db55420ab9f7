/*
 * Serializable type holding one private name field and no accessors.
 */
package com.component.model.bean;

import java.io.Serializable;

public class GameInfo implements Serializable {
    private String name;
}
