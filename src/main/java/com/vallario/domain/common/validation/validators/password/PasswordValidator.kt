/*
 * Checks a password against the optional rules in a PasswordConfig and reports the result through
 * a PasswordValidationCallback. validate runs the rule checks in a fixed order. A failing check
 * calls isNotValid with its own exception and returns false, which stops the chain. So each call
 * makes exactly one callback: isNotValid for the first failing rule, or isValid once every rule
 * passes. A rule whose config section is null is skipped and counts as passed.
 */
package com.vallario.domain.common.validation.validators.password

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.entities.config.password.RequiredEnum
import com.vallario.domain.exception.validation.PasswordLengthError
import com.vallario.domain.exception.validation.PasswordShouldHaveANumber
import com.vallario.domain.exception.validation.PasswordShouldHaveASpecialCharacter
import com.vallario.domain.exception.validation.PasswordShouldHaveLetters
import com.vallario.domain.exception.validation.PasswordShouldHaveLowerCase
import com.vallario.domain.exception.validation.PasswordShouldHaveSameConsecutiveCharacters
import com.vallario.domain.exception.validation.PasswordShouldHaveSpaces
import com.vallario.domain.exception.validation.PasswordShouldHaveUpperCase
import com.vallario.domain.exception.validation.PasswordShouldNotHaveANumber
import com.vallario.domain.exception.validation.PasswordShouldNotHaveASpecialCharacter
import com.vallario.domain.exception.validation.PasswordShouldNotHaveLetters
import com.vallario.domain.exception.validation.PasswordShouldNotHaveLowerCase
import com.vallario.domain.exception.validation.PasswordShouldNotHaveSameConsecutiveCharacters
import com.vallario.domain.exception.validation.PasswordShouldNotHaveSpaces
import com.vallario.domain.exception.validation.PasswordShouldNotHaveUpperCase
import java.util.regex.Pattern

/**
 * Holds no state beyond the callback and the config, so one instance can check many values. Every
 * result goes to the callback and validate returns nothing.
 */
class PasswordValidator(private val callback: PasswordValidationCallback,private val paswordConfig: PasswordConfig) : Validator.Single<String?> {

    override fun validate(value: String?) {
        if(value == null) { // A missing password is reported as a length error
            callback.isNotValid(PasswordLengthError())
            return
        }
        // The order of these checks decides which error is reported when several rules fail. For
        // example, a password that is too short and also has no number gets only
        // PasswordLengthError.
        if(!hasValidLength(value)) return
        if(!hasValidAlphabetical(value)) return
        if(!hasValidLowerCaseAlphabetical(value)) return
        if(!hasValidUpperCaseAlphabetical(value)) return
        if(!hasValidSameCharacterRepeating(value)) return
        if(!hasValidSpecialCharacters(value)) return
        if(!hasValidNumerical(value)) return
        if(!hasValidWhiteSpaces(value)) return

        // Reached only when every configured rule passed, which includes the case where every
        // config section is null.
        callback.isValid()
    }

    /**
     * Unlike the other rules, length uses isMatching. Its regex must therefore match the whole
     * password, not just occur somewhere in it.
     */
    private fun hasValidLength(value: String): Boolean {
        val passLength = paswordConfig.length
        if(passLength != null) {
            if(!isMatching(passLength.regex,value)) {
                callback.isNotValid(PasswordLengthError())
                return false
            }
        }
        return true
    }

    /**
     * With required YES the password needs at least minCount matches of the regex. With NO, any
     * single match fails, whatever minCount is. With any other required value the rule passes. The
     * lower-case, upper-case, special-character and numeric checks follow the same scheme, each
     * with its own exceptions.
     */
    private fun hasValidAlphabetical(value: String):Boolean {
        val alphaBetical = paswordConfig.alphabetical
        if(alphaBetical != null) {
            val isRequired = alphaBetical.required
            val regex = alphaBetical.regex
            val requiredCount = alphaBetical.minCount

            val foundCount = getMatchCount(regex,value)

            // Example: with minCount 2 and a regex matching one letter, "1a!" counts 1, so
            // PasswordShouldHaveLetters is reported. "ab1" counts 2 and passes. A minCount of 0
            // always passes under YES.
            if(isRequired == RequiredEnum.YES) {
                if (foundCount < requiredCount) {
                    callback.isNotValid(PasswordShouldHaveLetters())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveLetters())
                    return false
                }
            }
        }
        return true
    }

    private fun hasValidLowerCaseAlphabetical(value: String):Boolean {
        val alphaBetical = paswordConfig.lowerCaseAlphabetical
        if(alphaBetical != null) {
            val isRequired = alphaBetical.required
            val regex = alphaBetical.regex
            val requiredCount = alphaBetical.minCount

            val foundCount = getMatchCount(regex,value)

            if(isRequired == RequiredEnum.YES) {
                if (foundCount < requiredCount) {
                    callback.isNotValid(PasswordShouldHaveLowerCase())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveLowerCase())
                    return false
                }
            }
        }
        return true
    }

    private fun hasValidUpperCaseAlphabetical(value: String):Boolean {
        val alphaBetical = paswordConfig.upperCaseAlphabetical
        if(alphaBetical != null) {
            val isRequired = alphaBetical.required
            val regex = alphaBetical.regex
            val requiredCount = alphaBetical.minCount

            val foundCount = getMatchCount(regex,value)

            if(isRequired == RequiredEnum.YES) {
                if (foundCount < requiredCount) {
                    callback.isNotValid(PasswordShouldHaveUpperCase())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveUpperCase())
                    return false
                }
            }
        }
        return true
    }


    private fun hasValidSpecialCharacters(value: String):Boolean {
        val specialCharacters = paswordConfig.specialCharacters
        if(specialCharacters != null) {
            val isRequired = specialCharacters.required
            val regex = specialCharacters.regex
            val requiredCount = specialCharacters.minCount

            val foundCount = getMatchCount(regex,value)

            if(isRequired == RequiredEnum.YES) {
                if (foundCount < requiredCount) {
                    callback.isNotValid(PasswordShouldHaveASpecialCharacter())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveASpecialCharacter())
                    return false
                }
            }
        }
        return true
    }

    private fun hasValidSameCharacterRepeating(value: String):Boolean {
        val noSameCharacterRepeatedConsecutively = paswordConfig.noSameCharacterRepeatedConsecutively
        if(noSameCharacterRepeatedConsecutively != null) {
            val isRequired = noSameCharacterRepeatedConsecutively.required
            // The rule is a prohibition, so "required" inverts the check:
            // If Required -> Should Not -> so invert it here
            val regex = noSameCharacterRepeatedConsecutively.regex
            val foundCount = getMatchCount(regex,value)

            // Required YES fails on even one match, and NO fails only when nothing matches.
            // minCount is never read for this rule.
            if(isRequired == RequiredEnum.YES) {
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveSameConsecutiveCharacters())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if (foundCount <= 0) {
                    callback.isNotValid(PasswordShouldHaveSameConsecutiveCharacters())
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses the same inverted scheme as the consecutive-character rule. Required YES rejects any
     * match, and NO fails unless at least one match is found. minCount is not read here either.
     */
    private fun hasValidWhiteSpaces(value: String):Boolean {
        val noWhiteSpaces = paswordConfig.noWhiteSpaces
        if(noWhiteSpaces != null) {
            val isRequired = noWhiteSpaces.required
            val regex = noWhiteSpaces.regex

            val foundCount = getMatchCount(regex,value)

            if(isRequired == RequiredEnum.YES) {
                if (foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveSpaces())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if(foundCount <= 0) {
                    callback.isNotValid(PasswordShouldHaveSpaces())
                    return false
                }
            }
        }
        return true
    }

    /**
     * Example with a single-digit regex: under required YES with minCount 1, "abc" counts 0 and
     * gives PasswordShouldHaveANumber. Under required NO, "abc1" counts 1 and gives
     * PasswordShouldNotHaveANumber.
     */
    private fun hasValidNumerical(value: String):Boolean {
        val numerical = paswordConfig.numerical
        if(numerical != null) {
            val isRequired = numerical.required
            val regex = numerical.regex
            val requiredCount = numerical.minCount

            val foundCount = getMatchCount(regex,value)

            if(isRequired == RequiredEnum.YES) {
                if (foundCount < requiredCount) {
                    callback.isNotValid(PasswordShouldHaveANumber())
                    return false
                }
            } else if (isRequired == RequiredEnum.NO){
                if(foundCount > 0) {
                    callback.isNotValid(PasswordShouldNotHaveANumber())
                    return false
                }
            }
        }
        return true
    }

    /**
     * Compiles the regex on every call. A regex that fails to compile throws
     * PatternSyntaxException out of validate instead of reaching the callback.
     */
    private fun isMatching(regex: String,value: String): Boolean {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(value)
        return matcher.matches()
    }

    /**
     * Counts the non-overlapping matches found by successive find calls, so the result depends on
     * how the regex is written. For example, "[a-z]" on "ab1c" counts 3, while "[a-z]+" counts 2
     * because "ab" is a single match.
     */
    private fun getMatchCount(regex: String,value: String): Int {
        var count = 0
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(value)
        while(matcher.find()) {
            count +=1
        }
        return count
    }
}
