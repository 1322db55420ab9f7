/*
 * Response with a key, a tourist switch and nested settings.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class InitBo extends HttpEntity {
    public String key;
    /**
     * SettingsEntity is a non-static inner class, so creating one in code needs an enclosing
     * InitBo instance.
     */
    public SettingsEntity settings;

    public boolean enableTourist;

    public class SettingsEntity {
        public List<String> disablePay;
        public String identity;
        public String report;
    }
}
