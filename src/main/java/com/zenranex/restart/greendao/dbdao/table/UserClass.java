/*
 * Holds one friend request row and keeps its reason column as a Gson-encoded JSON array of Reason
 * objects. getReasonList decodes that column into a fresh list on each call, so edits to the
 * returned list do not change reason. Only addReason, which decodes, appends and re-encodes, or
 * setReason change the column.
 */
package com.zenranex.restart.greendao.dbdao.table;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend request between fromUid and toUid ("user_class_table"). Every reason the requester gave
 * is kept, oldest first, as a JSON list in the reason column.
 */
public class UserClass {
    public Long id;
    public String fromUid;
    public String toUid;
    public String reason;
    public int status;
    public String updateDt;
    /**
     * Two independent flags; setting one never touches the other.
     */
    public boolean fromReadStatus;
    public boolean toReadStatus;
    public int classState;

    public UserClass() {
    }

    public UserClass(Long id, String fromUid, String toUid, String reason, int status, String updateDt,
                     boolean fromReadStatus, boolean toReadStatus, int classState) {
        this.id = id;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.reason = reason;
        this.status = status;
        this.updateDt = updateDt;
        this.fromReadStatus = fromReadStatus;
        this.toReadStatus = toReadStatus;
        this.classState = classState;
    }

    /** One reason of a request and when (ms, as text) it was given. */
    public static class Reason {
        public String time;
        public String text;

        /**
         * Gson fills time and text by field name, so renaming either field makes previously stored
         * reasons decode with nulls.
         */
        public Reason(String time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override
        public String toString() {
            return "Reason{time='" + time + "', text='" + text + "'}";
        }
    }

    /** The reasons, oldest first; empty when there are none or the column is not such a list. */
    public List<Reason> getReasonList() {
        // Null or empty text means no reasons yet and returns a new empty list, not an error.
        if (reason == null || reason.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // The TypeToken subclass carries the generic List<Reason> type, which Gson needs in
            // order to build Reason objects rather than maps.
            List<Reason> list = new Gson().fromJson(reason, new TypeToken<List<Reason>>() {
            }.getType());
            // Gson returns null for input such as the JSON literal null; that becomes an empty
            // list, so callers can always add to the result.
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    /** Appends a reason given at time. */
    public void addReason(String time, String text) {
        // If the stored text did not parse, the list starts empty and the rewrite below discards
        // the old text; e.g. reason "abc" becomes a one-element array.
        List<Reason> list = getReasonList();
        list.add(new Reason(time, text));
        // The whole list is re-encoded each time, so two calls on a null column leave a JSON array
        // of two time/text objects, oldest first.
        reason = new Gson().toJson(list);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public boolean getFromReadStatus() {
        return fromReadStatus;
    }

    public void setFromReadStatus(boolean fromReadStatus) {
        this.fromReadStatus = fromReadStatus;
    }

    public boolean getToReadStatus() {
        return toReadStatus;
    }

    public void setToReadStatus(boolean toReadStatus) {
        this.toReadStatus = toReadStatus;
    }

    public int getClassState() {
        return classState;
    }

    public void setClassState(int classState) {
        this.classState = classState;
    }

    @Override
    public String toString() {
        return "UserClass{" +
                "id=" + id +
                ", fromUid='" + fromUid + '\'' +
                ", toUid='" + toUid + '\'' +
                ", reason='" + reason + '\'' +
                ", status=" + status +
                ", updateDt='" + updateDt + '\'' +
                ", fromReadStatus=" + fromReadStatus +
                ", toReadStatus=" + toReadStatus +
                ", classState=" + classState +
                '}';
    }
}
