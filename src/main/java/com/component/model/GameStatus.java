/*
 * Response whose data is a single int, which is 0 when never assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class GameStatus extends HttpEntity {
    public int data;
}
