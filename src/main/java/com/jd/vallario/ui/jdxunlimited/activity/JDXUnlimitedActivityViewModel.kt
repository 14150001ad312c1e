/*
 * Decides which JDX Unlimited screen to open and exposes that choice, plus a loading flag, as
 * LiveData for the activity to observe. loadScreen runs a coroutine that checks login state, then
 * customer id, then fetched customer details. The private helpers judge the fetched Customer in a
 * fixed priority: delivery surname, enrolment, then age. getCartQuantity is a separate synchronous
 * read of the cached cart count.
 */
package com.jd.vallario.ui.jdxunlimited.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.navigation.ActionBarManager

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.Loyalty
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * Models the behaviour of the JDX Activity
 *
 */

class JDXUnlimitedActivityViewModel(
        private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
        private val getCustomerIdUseCase: GetCustomerIdUseCase,
        private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
        private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
        val actionBarManager: ActionBarManager
) : ViewModel() {

    /**
     * Posted true just before the customer id check and false on each path after that, so the
     * loader is never left showing.
     */
    private val _showScreenLoader = MutableLiveData<Boolean>()
    val showScreenLoader: LiveData<Boolean> = _showScreenLoader

    //control launching of various main screens
    enum class JDXScreen {
        REGISTRATION, ENROLLED, PURCHASE, HOME
    }

    /**
     * Not posted at all when the customer id is null or the details fetch fails, so observers keep
     * whatever screen they had.
     */
    private val _launchJDXScreen = MutableLiveData<JDXScreen>()
    val launchJDXScreen: LiveData<JDXScreen> = _launchJDXScreen

    /**
     * Determine if the supplied dob (day-month-year) is missing or less than 3 years before today
     *
     * @return true if dob is missing or less than 3 years before today, else false
     */
    private fun fallsInErrorRange(dob: String?): Boolean {
        // The literal text "null" is treated the same as a missing value.
        if (dob == null || dob == "null") {
            // a null dob falls in error range
            return true
        }
        val birthDate: Calendar
        // Expects day-month-year numbers joined by dashes; dropLastWhile strips empty pieces left
        // by a trailing dash, and fewer than three parts or non-numeric parts throw.
        val dobSplit = dob.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dobYear  : Int = dobSplit[2].toString().toInt()
        val month: Int = dobSplit[1].toString().toInt()
        val day: Int = dobSplit[0].toString().toInt()

        birthDate = Calendar.getInstance()
        // Calendar months are zero-based, so a dob month of 1 becomes 0.
        birthDate.set(dobYear, month - 1, day)

        val today: Calendar = Calendar.getInstance()
        // Whole-year age, reduced by one when today's day of year is before the birthday's.
        // Example: birth year three below the current year with a later day of year gives 3 - 1 =
        // 2, which is below 3, so true.
        var thresholdDobAge = today.get(Calendar.YEAR) - dobYear
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
            thresholdDobAge--
        }
        return thresholdDobAge < 3
    }

    /**
     * Determine if the customer is enrolled with JDXUnlimited
     *
     * @return true if customer is enrolled
     */
    private fun jdxUnlimitedActive(customer: Customer): Boolean {
        // A customer with no loyalty credentials counts as not enrolled.
        val loyaltyCreds: Loyalty? = customer.loyaltyCredentials
        if (loyaltyCreds != null) {
            return loyaltyCreds.isEnrolled
        }
        return false
    }

    /**
     * Check the surname on the delivery address.
     *
     * @return true if the customer has a delivery address without a last name
     */

    private fun surnameValid(customer: Customer): Boolean {
        if (customer.lastName == null || customer.lastName != null) {
            // Returns true only when a delivery address exists and its lastName is null; no
            // delivery address gives false.
            if (customer.deliveryAddress() != null) {
                val address: Address? = customer.deliveryAddress()
                if (address?.lastName == null) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * validate the dob is present and at least 3 years before today
     *
     * @return true if valid
     */
    private fun validAge(customer: Customer): Boolean {
        // True only when the dob is present and the customer is at least three whole years old.
        if (customer.dateOfBirth != null && fallsInErrorRange(customer.dateOfBirth) == false) {
            return true
        }
        return false
    }

    fun getCartQuantity(): Int {
        // Reads the cached count synchronously, with no coroutine or LiveData involved.
        return getCachedCartQuantityUseCase.invoke()
    }

    fun loadScreen(showRegistrationScreen: Boolean) {
        viewModelScope.launch {
            // The flag skips every login and customer check.
            if (showRegistrationScreen) {
                _launchJDXScreen.postValue(JDXScreen.REGISTRATION)
            } else {
                // Logged-out users go straight to HOME and the loader is never shown.
                if (isCustomerLoggedInUseCase.invoke() == false) {
                    _launchJDXScreen.postValue(JDXScreen.HOME)
                } else {
                    val customerId = getCustomerIdUseCase.invoke()
                    // The loader goes up before the id check, so a null id has to take it down
                    // again and ends with no screen posted.
                    _showScreenLoader.postValue(true)
                    if (customerId == null) {
                        _showScreenLoader.postValue(false)
                        return@launch
                    }
                    when (val customerDetails = getCustomerDetailsUseCase.invoke()) {
                        is Result.Error -> {
                            // A failed fetch only hides the loader; no screen is chosen.
                            _showScreenLoader.postValue(false)
                        }
                        is Result.Success -> {
                            customerDetails.data.let {
                                // Checks run in priority order, so an enrolled customer whose
                                // delivery address lacks a lastName still gets REGISTRATION.
                                if (surnameValid(it)) {
                                    _launchJDXScreen.postValue(JDXScreen.REGISTRATION)
                                } else if (jdxUnlimitedActive(it)) {
                                    _launchJDXScreen.postValue(JDXScreen.ENROLLED)
                                } else if (validAge(it)) {
                                    _launchJDXScreen.postValue(JDXScreen.PURCHASE)
                                } else {
                                    _launchJDXScreen.postValue(JDXScreen.HOME)
                                }
                                // Posted after the screen choice, so both values are queued in
                                // that order.
                                _showScreenLoader.postValue(false)
                            }

                        }
                    }
                }
            }
        }
    }

}
