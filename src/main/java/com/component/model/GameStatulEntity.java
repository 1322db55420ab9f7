/*
 * Public status code, region and country fields added on top of HttpDataEntity.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class GameStatulEntity extends HttpDataEntity {
    public int status;
    public String region;
    public String country;
}
