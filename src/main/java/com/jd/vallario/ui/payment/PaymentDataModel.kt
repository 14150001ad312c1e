/*
 * Carries one payment method's data between Android components through hand-written Parcelable
 * code: client key, base URL, the Adyen method or stored method, and identifiers. A Parcel holds
 * values without names, so writeToParcel and createFromParcel must keep the same field order and
 * types.
 */
package com.jd.vallario.ui.payment

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod

data class PaymentDataModel(
    val clientKey: String?,
    val baseURL: String,
    val paymentMethod: PaymentMethod?,
    val paymentMethodType: String?,
    val paymentMethodName: String?,
    val paymentId : String?,
    val storedPaymentMethod: StoredPaymentMethod?,
    val paymentMethodNumber: Int
) : Parcelable {

    /**
     * Named CREATOR because Android looks up that field to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDataModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDataModel {
            // Reads in write order. baseURL is asserted non-null to match its property, while the
            // other strings may come back null. The class loader lets the nested method objects be
            // found.
            return PaymentDataModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable<PaymentMethod>(PaymentDataModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<StoredPaymentMethod>(PaymentDataModel::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added to the constructor must be written here and read back at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientKey)
        parcel.writeString(baseURL)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeString(paymentMethodType)
        parcel.writeString(paymentMethodName)
        parcel.writeString(paymentId)
        parcel.writeParcelable(storedPaymentMethod, flags)
        parcel.writeInt(paymentMethodNumber)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
