/*
 * HTTP entity whose data payload holds a status, time values, labels and a score. The payload
 * field is public but can also be reached through the lower-case getdata and setdata accessors,
 * while the score is the only private field and sits behind its own getter and setter.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataIngarlEntity extends HttpEntity {


    /**
     * Gson maps the JSON key data to this field explicitly.
     */
    @SerializedName("data")
    public DataBean data;

  public DataBean getdata() {
        return data;
    }

  public void setdata(DataBean data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return "DataIngarlEntity{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        public String status;
        /**
         * now and expirationTime are longs while banTime is a string, so each needs its own
         * handling.
         */
        public long now;
        public String banTime;

        public long expirationTime;
        public List<String> labels;

        private double score;  //用户的绑架力

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "score=" + score +
                    ", banTime='" + banTime + '\'' +
                    ", status='" + status + '\'' +
                    ", labels=" + labels +
                    ", expirationTime=" + expirationTime +
                    ", now=" + now +
                    '}';
        }
    }
}
