/*
 * Stores the settings of one password rule as Gson maps them from JSON: regex, minCount, maxCount
 * and required. The class has no behaviour beyond getters, setters and toString, so any use of the
 * regex or counts happens in other code.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class NoSameCharacterRepeatedConsecutively {

    @SerializedName("maxCount")
    @Expose
    private int maxCount;

    @SerializedName("minCount")
    @Expose
    private int minCount;

    /**
     * Null when the JSON has no regex key, so callers reading it must allow for that.
     */
    @SerializedName("regex")
    @Expose
    private String regex;

    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        return "NoSameCharacterRepeatedConsecutively{regex = '" + regex + '\'' +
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
