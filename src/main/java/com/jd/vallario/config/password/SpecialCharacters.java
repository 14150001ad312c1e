/*
 * Models the specialCharacters rule of the password JSON. Gson fills a regex, minCount, maxCount
 * and a RequiredEnum flag, and other code reads them back through the getters. Nothing here ties
 * the counts together or validates the regex.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class SpecialCharacters {

    @SerializedName("maxCount")
    @Expose
    private int maxCount;

    @SerializedName("minCount")
    @Expose
    private int minCount;

    /**
     * Kept as a raw string and never compiled here; it is null when the JSON lacks it.
     */
    @SerializedName("regex")
    @Expose
    private String regex;

    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        // Lists regex, minCount, maxCount and required, each in single quotes.
        return "SpecialCharacters{regex = '" + regex + '\'' +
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
