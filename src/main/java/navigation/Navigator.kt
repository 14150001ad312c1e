package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.checkout.CheckoutActivity

/**
 * The older screens' navigator, one for the app: it opens the basket and the main screen from the
 * context that each caller hands in, as DeepLinkNavigator does for the newer screens.
 */
class Navigator private constructor() {

    /** Opens the basket; from a context that is no activity it starts a new task. */
    fun openBasket(context: Context, clearTop: Boolean, jwtToken: String?) {
        val intent = Intent(context, CheckoutActivity::class.java)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Back to the main screen's navigation, over the screens opened above it. */
    fun showHomeScreen(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.action = "com.jd.vallario.managers.ACTION_NAV_MANAGER"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    companion object {
        private val instance = Navigator()

        @JvmStatic
        fun getInstance() = instance
    }
}
