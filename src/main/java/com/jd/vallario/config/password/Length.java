/*
 * Stores the password rule read from the JSON key length: a regex, minCount and maxCount integers
 * and a RequiredEnum value, with plain getters and setters and no validation logic of its own.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class Length {

    @SerializedName("maxCount")
    @Expose
    private int maxCount;

    /**
     * Stays 0 if the JSON omits minCount; the setters accept any int, so nothing keeps it at or
     * below maxCount.
     */
    @SerializedName("minCount")
    @Expose
    private int minCount;

    @SerializedName("regex")
    @Expose
    private String regex;

    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a missing regex prints as 'null'.
        return "Length{regex = '" + regex + '\'' +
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
