/*
 * Carries the password rule found under lowerCaseAlphabetical in PasswordConfig's JSON: a regex,
 * minimum and maximum counts and a RequiredEnum value. The class only stores these for other code
 * to read and applies none of them.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class LowerCaseAlphabetical {

    /**
     * An absent maxCount key leaves 0 here, the Java default for int.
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

    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        // Prints regex first, then minCount, maxCount and required, each in single quotes.
        return "LowerCaseAlphabetical{regex = '" + regex + '\'' +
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
