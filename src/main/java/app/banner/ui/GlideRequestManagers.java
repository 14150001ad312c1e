/*
 * Static entry points that fetch Glide's request manager for an activity, context or fragment and
 * cast it to GlideRequestManager; the cast holds only when Glide is set up to create that
 * subclass.
 */
package app.banner.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public abstract class GlideRequestManagers {

	public static GlideRequestManager with(Activity activity) {
		return (GlideRequestManager) Glide.with(activity);
	}

	public static GlideRequestManager with(Context context) {
		return (GlideRequestManager) Glide.with(context);
	}

	public static GlideRequestManager with(Fragment fragment) {
		return (GlideRequestManager) Glide.with(fragment);
	}

	public static GlideRequestManager with(FragmentActivity activity) {
		return (GlideRequestManager) Glide.with(activity);
	}
}
