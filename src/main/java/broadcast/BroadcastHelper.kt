package broadcast

import android.content.Context
import android.content.Intent
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.Loyalty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tells the app's screens of a login or logout, and whether a customer's loyalty membership is
 * active at a given time.
 */
object BroadcastHelper {

    /** Sends [action] to the app's own receivers. */
    @JvmStatic
    fun sendAction(context: Context?, action: String) {
        context ?: return
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }

    @JvmStatic
    fun sendBroadcast(context: Context?, action: String) = sendAction(context, action)

    /**
     * A member is enrolled and their membership expires at or after [date]; an expiry date that
     * can't be read counts as not a member.
     */
    @JvmStatic
    fun isJdxMember(customer: Customer?, date: Date): Boolean {
        val loyalty = customer?.loyaltyCredentials ?: return false
        if (!loyalty.isEnrolled) return false
        return try {
            val expiry = SimpleDateFormat(Loyalty.LOYALTY_DATE_FORMAT, Locale.getDefault()).parse(loyalty.expiryDate)
            expiry != null && expiry >= date
        } catch (e: ParseException) {
            false
        }
    }

    @JvmStatic
    fun isJdxMemberOn(customer: Customer?, date: Date): Boolean = isJdxMember(customer, date)

    @JvmStatic
    fun isEligible(customer: Customer?, date: Date): Boolean = isJdxMember(customer, date)
}
