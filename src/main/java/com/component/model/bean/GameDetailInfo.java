/*
 * Serializable type with no fields or methods of its own.
 */
package com.component.model.bean;

import java.io.Serializable;

public class GameDetailInfo implements Serializable {
}
