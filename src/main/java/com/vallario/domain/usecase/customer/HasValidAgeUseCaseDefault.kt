/*
 * Works out the stored customer's age in whole years from a day-month-year birth date and returns
 * a Boolean based on that age.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository
import java.util.Calendar

class HasValidAgeUseCaseDefault(
    private val customerRepository: CustomerRepository
) : HasValidAgeUseCase {
    override fun invoke(): Boolean {
        // A missing customer or birth date returns true.
        val customerDateString = customerRepository.peekCustomer()?.dateOfBirth ?: return true

        // Date of birth is stored as day-month-year
        val (day, month, year) = customerDateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val customerCalendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one.
        customerCalendar.set(year.toInt(), month.toInt() - 1, day.toInt())

        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - year.toInt()
        // Birthday not yet reached this year: born 10-05-2001 and checked on 1 March 2023 gives
        // 22, reduced to 21.
        if (today.get(Calendar.DAY_OF_YEAR) < customerCalendar.get(Calendar.DAY_OF_YEAR)) {
            age--
        }

        return age < 3
    }
}
