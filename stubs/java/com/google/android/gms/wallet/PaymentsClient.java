// Stand-in for Google Pay's PaymentsClient (com.google.android.gms:play-services-wallet is not served
// here). Google Pay is a payment service that can't be had: it answers that it is not ready and
// hands back no payment data, so no money is ever taken, unless a test sets the readiness and the
// payment data's JSON through setTestResult.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay;
    private static String paymentDataJson;

    /** For tests only: whether Google Pay answers ready, and the payment data it then hands back. */
    public static void setTestResult(boolean ready, String json) {
        readyToPay = ready;
        paymentDataJson = json;
    }

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (readyToPay && paymentDataJson != null) {
            return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
    }
}
