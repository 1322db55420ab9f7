/*
 * Holds a raw, untyped devices list that starts empty, plus the nested DeviceEntity record shape.
 */
package com.component.model;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoBo {
    public List devices = new ArrayList<>();

    public static class DeviceEntity {
        public String ip;
        public String loginTime;
        public String device;
    }
}
