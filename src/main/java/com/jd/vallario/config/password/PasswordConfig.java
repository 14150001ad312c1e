/*
 * Groups the password rules read from one JSON object. Gson maps each of eight keys to its own
 * rule class, and each rule class carries a regex, two counts and a RequiredEnum value. Callers
 * pick a rule through its getter and read its fields. The object holds data only: no method here
 * combines the rules or checks a password, and nothing forces all eight rules to be present.
 */
package com.jd.vallario.config.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordConfig {

    /**
     * Each rule field is null when its key is absent from the JSON, so a caller must check a
     * getter's result before reading counts or a regex from it.
     */
    @SerializedName("noSameCharacterRepeatedConsecutively")
    @Expose
    private NoSameCharacterRepeatedConsecutively noSameCharacterRepeatedConsecutively;

    @SerializedName("numerical")
    @Expose
    private Numerical numerical;

    @SerializedName("alphabetical")
    @Expose
    private Alphabetical alphabetical;

    @SerializedName("upperCaseAlphabetical")
    @Expose
    private UpperCaseAlphabetical upperCaseAlphabetical;

    @SerializedName("length")
    @Expose
    private Length length;

    @SerializedName("specialCharacters")
    @Expose
    private SpecialCharacters specialCharacters;

    @SerializedName("lowerCaseAlphabetical")
    @Expose
    private LowerCaseAlphabetical lowerCaseAlphabetical;

    @SerializedName("noWhiteSpaces")
    @Expose
    private NoWhiteSpaces noWhiteSpaces;

    @Override
    public String toString() {
        // Builds the text from each rule's own toString. String concatenation turns a missing rule
        // into 'null' instead of throwing.
        return "PasswordConfig{" +
                "noSameCharacterRepeatedConsecutively = '" + noSameCharacterRepeatedConsecutively + '\'' +
                ",numerical = '" + numerical + '\'' +
                ",alphabetical = '" + alphabetical + '\'' +
                ",upperCaseAlphabetical = '" + upperCaseAlphabetical + '\'' +
                ",length = '" + length + '\'' +
                ",specialCharacters = '" + specialCharacters + '\'' +
                ",lowerCaseAlphabetical = '" + lowerCaseAlphabetical + '\'' +
                ",noWhiteSpaces = '" + noWhiteSpaces + '\'' +
                '}';
    }

    /**
     * Returns the stored rule object itself, not a copy, so changes made through its setters show
     * up in this config.
     */
    public Alphabetical getAlphabetical() {
        return alphabetical;
    }

    public Length getLength() {
        return length;
    }

    public LowerCaseAlphabetical getLowerCaseAlphabetical() {
        return lowerCaseAlphabetical;
    }

    public NoSameCharacterRepeatedConsecutively getNoSameCharacterRepeatedConsecutively() {
        return noSameCharacterRepeatedConsecutively;
    }

    public NoWhiteSpaces getNoWhiteSpaces() {
        return noWhiteSpaces;
    }

    public Numerical getNumerical() {
        return numerical;
    }

    public SpecialCharacters getSpecialCharacters() {
        return specialCharacters;
    }

    public UpperCaseAlphabetical getUpperCaseAlphabetical() {
        return upperCaseAlphabetical;
    }

    /**
     * Setters store the given reference as is; passing null makes the matching getter return null
     * and makes toString print 'null' for that rule.
     */
    public void setAlphabetical(Alphabetical alphabetical) {
        this.alphabetical = alphabetical;
    }

    public void setLength(Length length) {
        this.length = length;
    }

    public void setLowerCaseAlphabetical(LowerCaseAlphabetical lowerCaseAlphabetical) {
        this.lowerCaseAlphabetical = lowerCaseAlphabetical;
    }

    public void setNoSameCharacterRepeatedConsecutively(NoSameCharacterRepeatedConsecutively noSameCharacterRepeatedConsecutively) {
        this.noSameCharacterRepeatedConsecutively = noSameCharacterRepeatedConsecutively;
    }

    public void setNoWhiteSpaces(NoWhiteSpaces noWhiteSpaces) {
        this.noWhiteSpaces = noWhiteSpaces;
    }

    public void setNumerical(Numerical numerical) {
        this.numerical = numerical;
    }

    public void setSpecialCharacters(SpecialCharacters specialCharacters) {
        this.specialCharacters = specialCharacters;
    }

    public void setUpperCaseAlphabetical(UpperCaseAlphabetical upperCaseAlphabetical) {
        this.upperCaseAlphabetical = upperCaseAlphabetical;
    }
}
