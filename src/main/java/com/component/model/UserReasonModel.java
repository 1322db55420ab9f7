/*
 * Groups a list of time and reason string pairs; the list starts null.
 */
package com.component.model;

import java.util.List;

public class UserReasonModel {
    public List<UserReason> userReasonList;

    public static class UserReason {
        public String time;
        public String reason;
    }
}
