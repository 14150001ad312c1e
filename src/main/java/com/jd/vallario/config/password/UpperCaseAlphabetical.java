/*
 * Carries the upperCaseAlphabetical rule of the password JSON as Gson deserializes it: a regex,
 * two integer counts and a RequiredEnum value, exposed through getters and setters with no further
 * logic.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.config.password.RequiredEnum;

public class UpperCaseAlphabetical {

    /**
     * Gson writes the JSON key maxCount here, or leaves 0 when the key is missing; minCount works
     * the same way.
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
     * Null if the JSON omits required or gives a name that no RequiredEnum constant matches.
     */
    @SerializedName("required")
    @Expose
    private RequiredEnum required;

    @Override
    public String toString() {
        return "UpperCaseAlphabetical{regex = '" + regex + '\'' +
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
