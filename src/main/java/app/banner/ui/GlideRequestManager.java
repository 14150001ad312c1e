/*
 * Extends Glide's RequestManager so that the builders it hands out are GlideRequestBuilder and its
 * stored default options are GlideRequestOptions. The overridden as builds the subclass directly.
 * The parent's asBitmap, asDrawable, asFile, asGif, download and load methods create their
 * builders through as, and that is what makes their casts hold. setRequestOptions converts any
 * plain RequestOptions before the parent stores it.
 */
package app.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {

	public GlideRequestManager(Glide glide, Lifecycle lifecycle,
							   RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public GlideRequestManager addDefaultRequestListener(
			RequestListener requestListener) {
		return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
	}

	/**
	 * Merges requestOptions into the manager's defaults, which builders created from then on start
	 * from.
	 */
	@Override
	public synchronized GlideRequestManager applyDefaultRequestOptions(
			RequestOptions requestOptions) {
		return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
	}

	@Override
	public GlideRequestBuilder as(Class resourceClass) {
		// Constructs the subclass itself instead of calling super, so every builder obtained
		// through this manager is a GlideRequestBuilder.
		return new GlideRequestBuilder(glide, this, resourceClass, context);
	}

	@Override
	public GlideRequestBuilder asBitmap() {
		return (GlideRequestBuilder) super.asBitmap();
	}

	@Override
	public GlideRequestBuilder asDrawable() {
		return (GlideRequestBuilder) super.asDrawable();
	}

	@Override
	public GlideRequestBuilder asFile() {
		return (GlideRequestBuilder) super.asFile();
	}

	@Override
	public GlideRequestBuilder asGif() {
		return (GlideRequestBuilder) super.asGif();
	}

	@Override
	public GlideRequestBuilder download(Object model) {
		return (GlideRequestBuilder) super.download(model);
	}

	@Override
	public GlideRequestBuilder downloadOnly() {
		return (GlideRequestBuilder) super.downloadOnly();
	}

	@Override
	public GlideRequestBuilder load(Bitmap bitmap) {
		return (GlideRequestBuilder) super.load(bitmap);
	}

	@Override
	public GlideRequestBuilder load(Drawable drawable) {
		return (GlideRequestBuilder) super.load(drawable);
	}

	@Override
	public GlideRequestBuilder load(Uri uri) {
		return (GlideRequestBuilder) super.load(uri);
	}

	@Override
	public GlideRequestBuilder load(File file) {
		return (GlideRequestBuilder) super.load(file);
	}

	@Override
	public GlideRequestBuilder load(Integer resourceId) {
		return (GlideRequestBuilder) super.load(resourceId);
	}

	@Override
	public GlideRequestBuilder load(Object model) {
		return (GlideRequestBuilder) super.load(model);
	}

	@Override
	public GlideRequestBuilder load(String string) {
		return (GlideRequestBuilder) super.load(string);
	}

	@Override
	public GlideRequestBuilder load(URL url) {
		return (GlideRequestBuilder) super.load(url);
	}

	@Override
	public GlideRequestBuilder load(byte[] model) {
		return (GlideRequestBuilder) super.load(model);
	}

	/**
	 * Replaces the defaults entirely instead of merging them, routing the new value through
	 * setRequestOptions.
	 */
	@Override
	public synchronized GlideRequestManager setDefaultRequestOptions(
			RequestOptions requestOptions) {
		return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
	}

	@Override
	protected void setRequestOptions(RequestOptions requestOptions) {
		// Options already of the subclass pass straight through. Any other RequestOptions is
		// applied onto a fresh GlideRequestOptions, so only the subclass reaches the parent's
		// setter.
		if (requestOptions instanceof GlideRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
		}
	}
}
