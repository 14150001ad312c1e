/*
 * Holds the numerical rule of the password settings as read by Gson: a regex, a minCount and
 * maxCount pair and a RequiredEnum value. It exposes them through getters and setters and performs
 * no matching or counting itself.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class Numerical {

    /**
     * Both counts are primitives, so a missing key yields 0 rather than null.
     */
    @SerializedName("maxCount")
    @Expose
    private int maxCount;

    @SerializedName("minCount")
    @Expose
    private int minCount;

    @SerializedName("regex")
    @Expose
    private String regex;

    /**
     * Gson sets this to null for a missing key or an unrecognised enum name.
     */
    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        return "Numerical{regex = '" + regex + '\'' +
                ",minCount = '" + minCount + '\'' +
                ",maxCount = '" + maxCount + '\'' +
                ",required = '" + required + '\'' +
                '}';
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public String getRegex() {
        return regex;
    }

    public RequiredEnum getRequired() {
        return required;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setRequired(RequiredEnum required) {
        this.required = required;
    }
}
