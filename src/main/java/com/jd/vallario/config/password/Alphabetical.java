/*
 * Holds one password rule that Gson reads from JSON: a regex, minCount and maxCount integers and a
 * RequiredEnum value, reached only through plain getters and setters. Nothing here compiles the
 * regex or checks a password.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class Alphabetical {

    /**
     * When the JSON lacks maxCount, Gson leaves this at the int default of 0; minCount behaves the
     * same way.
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
     * Null when the key is missing or its value matches no RequiredEnum constant.
     */
    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        return "Alphabetical{regex = '" + regex + '\'' +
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
