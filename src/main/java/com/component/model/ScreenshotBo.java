/*
 * Holds one InfoEntity with a cover, a gold amount stored as a double, and a head URL.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class ScreenshotBo extends HttpDataEntity {

    public InfoEntity info;

    /**
     * A non-static inner class, so building one in code needs an enclosing ScreenshotBo.
     */
    public class InfoEntity {
        public String cover;
        public double gold;
        public String headUrl;

        @Override
        public String toString() {
            return "InfoEntity{" +
                    "cover='" + cover + '\'' +
                    ", gold=" + gold +
                    ", headUrl='" + headUrl + '\'' +
                    '}';
        }
    }
}
