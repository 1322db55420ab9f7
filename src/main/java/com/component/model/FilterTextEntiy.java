/*
 * Holds a response whose data part is one DataBean carrying a message, a score, a spam value, a
 * uuid and two lists of label entries. Nothing here computes or checks anything: each getter
 * returns the stored field and each setter overwrites it, so sizes and presence flags stay
 * whatever was written into them. Everything nested is reached through getData, which returns null
 * until something assigns data.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class FilterTextEntiy extends HttpEntity {
    /**
     * Starts null, so callers have to check getData before reading nested values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each value field has a matching boolean set* flag, and the two are independent:
     * setMsg(String) stores the text but leaves the setMsg flag false, and only setSetMsg changes
     * the flag. Read the flags with isSet* and the values with get*.
     */
    public static class DataBean {
        private String msg;
        /**
         * The score is kept as text while spam is an int, so any numeric use of the score needs a
         * parse by the caller.
         */
        private String score;
        private int spam;
        private List<LabelsBean> labels;
        private String uuid;
        private boolean setMsg;
        private boolean setScore;
        private boolean setSpam;
        private boolean setUuid;
        private boolean setLabels;
        /**
         * labelsSize is stored on its own and never derived from labels: with labels holding 3
         * entries it still reads 0 unless setLabelsSize(3) was called.
         */
        private int labelsSize;
        /**
         * labelsIterator is a separate list of a separate type, and filling labels does not fill
         * it.
         */
        private List<LabelsIteratorBean> labelsIterator;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getLabelsSize() {
            return labelsSize;
        }

        public void setLabelsSize(int labelsSize) {
            this.labelsSize = labelsSize;
        }

        public boolean isSetSpam() {
            return setSpam;
        }

        public void setSetSpam(boolean setSpam) {
            this.setSpam = setSpam;
        }

        public boolean isSetUuid() {
            return setUuid;
        }

        public void setSetUuid(boolean setUuid) {
            this.setUuid = setUuid;
        }

        public int getSpam() {
            return spam;
        }

        public void setSpam(int spam) {
            this.spam = spam;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public boolean isSetMsg() {
            return setMsg;
        }

        public void setSetMsg(boolean setMsg) {
            this.setMsg = setMsg;
        }

        public boolean isSetLabels() {
            return setLabels;
        }

        public void setSetLabels(boolean setLabels) {
            this.setLabels = setLabels;
        }

        public boolean isSetScore() {
            return setScore;
        }

        public void setSetScore(boolean setScore) {
            this.setScore = setScore;
        }

        /**
         * Returns the stored list reference rather than a copy, so changes made through it are
         * seen by every holder of this DataBean; null until set.
         */
        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        public List<LabelsIteratorBean> getLabelsIterator() {
            return labelsIterator;
        }

        public void setLabelsIterator(List<LabelsIteratorBean> labelsIterator) {
            this.labelsIterator = labelsIterator;
        }

        /**
         * One label with its list of hit strings; hitSize and hitIterator are kept apart from hit
         * in the same way labelsSize is kept apart from labels.
         */
        public static class LabelsBean {
            private String label;
            private List<String> hit;
            private boolean setHit;
            private boolean setLabel;
            private int hitSize;
            private List<String> hitIterator;

            public boolean isSetHit() {
                return setHit;
            }

            public void setSetHit(boolean setHit) {
                this.setHit = setHit;
            }

            public boolean isSetLabel() {
                return setLabel;
            }

            public void setSetLabel(boolean setLabel) {
                this.setLabel = setLabel;
            }

            public int getHitSize() {
                return hitSize;
            }

            public void setHitSize(int hitSize) {
                this.hitSize = hitSize;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getHitIterator() {
                return hitIterator;
            }

            public void setHitIterator(List<String> hitIterator) {
                this.hitIterator = hitIterator;
            }

            public List<String> getHit() {
                return hit;
            }

            public void setHit(List<String> hit) {
                this.hit = hit;
            }
        }

        /**
         * Has the same fields and accessors as LabelsBean but is a distinct type, so an instance
         * of one cannot go into the other's list, and copying between them means moving each field
         * by hand.
         */
        public static class LabelsIteratorBean {
            private String label;
            private List<String> hit;
            private boolean setHit;
            private boolean setLabel;
            private int hitSize;
            private List<String> hitIterator;

            public boolean isSetHit() {
                return setHit;
            }

            public void setSetHit(boolean setHit) {
                this.setHit = setHit;
            }

            public boolean isSetLabel() {
                return setLabel;
            }

            public void setSetLabel(boolean setLabel) {
                this.setLabel = setLabel;
            }

            public int getHitSize() {
                return hitSize;
            }

            public void setHitSize(int hitSize) {
                this.hitSize = hitSize;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getHitIterator() {
                return hitIterator;
            }

            public void setHitIterator(List<String> hitIterator) {
                this.hitIterator = hitIterator;
            }

            public List<String> getHit() {
                return hit;
            }

            public void setHit(List<String> hit) {
                this.hit = hit;
            }
        }
    }
}
