/*
 * Wraps Glide's RequestBuilder so that every fluent option returns GlideRequestBuilder instead of
 * the parent type, so callers can chain calls without casting. Each override forwards to super and
 * casts the result. The cast holds as long as the parent returns this builder or a clone of it,
 * since a clone keeps its runtime class. GlideRequestManager creates instances through as, and
 * getDownloadOnlyRequest makes a File-typed copy. The class keeps no state of its own; every
 * option lives in the parent.
 */
package app.banner.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The parent is used as a raw type, so the compiler does not check that listeners,
 * transformations, thumbnails or error builders match the transcode class.
 */
public class GlideRequestBuilder extends RequestBuilder {

	/**
	 * Copies {@code toCopy} with a new transcode class; used by
	 * {@link #getDownloadOnlyRequest()}.
	 */
	GlideRequestBuilder(Class transcodeClass, RequestBuilder toCopy) {
		// The new builder starts from toCopy's Glide instance, manager, model and options but
		// delivers transcodeClass results.
		super(transcodeClass, toCopy);
	}


	@Override
	protected GlideRequestBuilder getDownloadOnlyRequest() {
		// Applies DOWNLOAD_ONLY_OPTIONS to the new File-typed copy rather than to this builder, so
		// the image request held here keeps its own options.
		return new GlideRequestBuilder(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	public GlideRequestBuilder format(DecodeFormat format) {
		return (GlideRequestBuilder) super.format(format);
	}

	/**
	 * value is a frame time in microseconds, the unit GlideRequestOptions.frame names for the same
	 * option.
	 */
	@Override
	public GlideRequestBuilder frame(long value) {
		return (GlideRequestBuilder) super.frame(value);
	}

	/**
	 * Replaces any listeners set earlier, whereas addListener appends to them; passing null here
	 * leaves no listener at all.
	 */
	@Override
	public GlideRequestBuilder listener(
			RequestListener requestListener) {
		return (GlideRequestBuilder) super.listener(requestListener);
	}

	/**
	 * Each load overload sets the model to fetch; a later load call replaces the earlier model
	 * rather than adding a second one.
	 */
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

	/**
	 * Accepts any model type, and nothing here checks that a loader exists for it.
	 */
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
	 * After lock, setters can no longer change these options in place; after autoClone, each later
	 * setter works on a clone and leaves this builder as it was.
	 */
	@Override
	public GlideRequestBuilder lock() {
		return (GlideRequestBuilder) super.lock();
	}

	/**
	 * With true, the result comes only from the memory or disk cache, and the request fails
	 * instead of fetching the source.
	 */
	@Override
	public GlideRequestBuilder onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
		return (GlideRequestBuilder) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
	}

	/**
	 * The optional transforms are skipped for resource types that have no matching transformation,
	 * while centerCrop and the other plain forms require one.
	 */
	@Override
	public GlideRequestBuilder optionalCenterCrop() {
		return (GlideRequestBuilder) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestBuilder optionalCenterInside() {
		return (GlideRequestBuilder) super.optionalCenterInside();
	}

	@Override
	public GlideRequestBuilder optionalCircleCrop() {
		return (GlideRequestBuilder) super.optionalCircleCrop();
	}

	@Override
	public GlideRequestBuilder optionalFitCenter() {
		return (GlideRequestBuilder) super.optionalFitCenter();
	}

	@Override
	public GlideRequestBuilder optionalTransform(
			Transformation transformation) {
		return (GlideRequestBuilder) super.optionalTransform(transformation);
	}

	@Override
	public GlideRequestBuilder optionalTransform(Class resourceClass,
												 Transformation transformation) {
		return (GlideRequestBuilder) super.optionalTransform(resourceClass, transformation);
	}

	/**
	 * Uses size for both width and height, so override(200) asks for a 200 by 200 pixel result.
	 */
	@Override
	public GlideRequestBuilder override(int size) {
		return (GlideRequestBuilder) super.override(size);
	}

	@Override
	public GlideRequestBuilder override(int width, int height) {
		return (GlideRequestBuilder) super.override(width, height);
	}

	@Override
	public GlideRequestBuilder placeholder(int resourceId) {
		return (GlideRequestBuilder) super.placeholder(resourceId);
	}

	@Override
	public GlideRequestBuilder placeholder(Drawable drawable) {
		return (GlideRequestBuilder) super.placeholder(drawable);
	}

	@Override
	public GlideRequestBuilder addListener(RequestListener requestListener) {
		return (GlideRequestBuilder) super.addListener(requestListener);
	}

	@Override
	public GlideRequestBuilder priority(Priority priority) {
		return (GlideRequestBuilder) super.priority(priority);
	}

	/**
	 * Fields set in toApply replace the matching ones here, and fields it leaves unset keep their
	 * current values.
	 */
	@Override
	public GlideRequestBuilder apply(BaseRequestOptions toApply) {
		return (GlideRequestBuilder) super.apply(toApply);
	}

	@Override
	public GlideRequestBuilder set(Option option, Object value) {
		return (GlideRequestBuilder) super.set(option, value);
	}

	@Override
	public GlideRequestBuilder autoClone() {
		return (GlideRequestBuilder) super.autoClone();
	}

	@Override
	public GlideRequestBuilder signature(Key key) {
		return (GlideRequestBuilder) super.signature(key);
	}

	@Override
	public GlideRequestBuilder centerCrop() {
		return (GlideRequestBuilder) super.centerCrop();
	}

	/**
	 * Glide accepts only values from 0 to 1; for example, 0.5f decodes at half the target's width
	 * and height.
	 */
	@Override
	public GlideRequestBuilder sizeMultiplier(float value) {
		return (GlideRequestBuilder) super.sizeMultiplier(value);
	}

	@Override
	public GlideRequestBuilder centerInside() {
		return (GlideRequestBuilder) super.centerInside();
	}

	@Override
	public GlideRequestBuilder skipMemoryCache(boolean skipMemoryCache) {
		return (GlideRequestBuilder) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public GlideRequestBuilder circleCrop() {
		return (GlideRequestBuilder) super.circleCrop();
	}

	@Override
	public GlideRequestBuilder clone() {
		return (GlideRequestBuilder) super.clone();
	}

	@Override
	public GlideRequestBuilder theme(Resources.Theme theme) {
		return (GlideRequestBuilder) super.theme(theme);
	}

	@Override
	public GlideRequestBuilder decode(Class resourceClass) {
		return (GlideRequestBuilder) super.decode(resourceClass);
	}

	/**
	 * Loads the same model a second time at sizeMultiplier of the full size, so 0.25f shows a
	 * quarter-size preview until the full image is ready.
	 */
	@Override
	public GlideRequestBuilder thumbnail(float sizeMultiplier) {
		return (GlideRequestBuilder) super.thumbnail(sizeMultiplier);
	}

	@Override
	public GlideRequestBuilder disallowHardwareConfig() {
		return (GlideRequestBuilder) super.disallowHardwareConfig();
	}

	@Override
	public GlideRequestBuilder thumbnail(RequestBuilder thumbnailRequest) {
		return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
	}

	@Override
	public GlideRequestBuilder thumbnail(List thumbnailRequests) {
		return (GlideRequestBuilder) super.thumbnail(thumbnailRequests);
	}

	@Override
	public GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
		return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
	}

	@Override
	public final GlideRequestBuilder thumbnail(RequestBuilder... requests) {
		return (GlideRequestBuilder) super.thumbnail(requests);
	}

	@Override
	public GlideRequestBuilder dontAnimate() {
		return (GlideRequestBuilder) super.dontAnimate();
	}

	@Override
	public GlideRequestBuilder timeout(int timeoutMs) {
		return (GlideRequestBuilder) super.timeout(timeoutMs);
	}

	@Override
	public GlideRequestBuilder dontTransform() {
		return (GlideRequestBuilder) super.dontTransform();
	}

	@Override
	public GlideRequestBuilder transform(Transformation transformation) {
		return (GlideRequestBuilder) super.transform(transformation);
	}

	@Override
	public GlideRequestBuilder downsample(DownsampleStrategy strategy) {
		return (GlideRequestBuilder) super.downsample(strategy);
	}

	@Override
	public GlideRequestBuilder transform(Class resourceClass,
										 Transformation transformation) {
		return (GlideRequestBuilder) super.transform(resourceClass, transformation);
	}

	@Override
	public GlideRequestBuilder transform(Transformation... transformations) {
		return (GlideRequestBuilder) super.transform(transformations);
	}

	@Override
	public GlideRequestBuilder transforms(Transformation... transformations) {
		return (GlideRequestBuilder) super.transforms(transformations);
	}

	@Override
	public GlideRequestBuilder encodeFormat(Bitmap.CompressFormat format) {
		return (GlideRequestBuilder) super.encodeFormat(format);
	}

	@Override
	public GlideRequestBuilder transition(
			TransitionOptions transitionOptions) {
		return (GlideRequestBuilder) super.transition(transitionOptions);
	}

	@Override
	public GlideRequestBuilder encodeQuality(int quality) {
		return (GlideRequestBuilder) super.encodeQuality(quality);
	}

	@Override
	public GlideRequestBuilder useAnimationPool(boolean toUse) {
		return (GlideRequestBuilder) super.useAnimationPool(toUse);
	}

	@Override
	public GlideRequestBuilder error(int resourceId) {
		return (GlideRequestBuilder) super.error(resourceId);
	}

	@Override
	public GlideRequestBuilder useUnlimitedSourceGeneratorsPool(boolean toUse) {
		return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(toUse);
	}

	@Override
	public GlideRequestBuilder error(Drawable drawable) {
		return (GlideRequestBuilder) super.error(drawable);
	}

	/**
	 * On failure, starts errorBuilder as a separate request instead of showing a fixed image.
	 */
	@Override
	public GlideRequestBuilder error(RequestBuilder errorBuilder) {
		return (GlideRequestBuilder) super.error(errorBuilder);
	}

	@Override
	public GlideRequestBuilder error(Object errorPlaceholder) {
		return (GlideRequestBuilder) super.error(errorPlaceholder);
	}

	/**
	 * The fallback is shown when the model is null; the error image is shown when a non-null model
	 * fails to load.
	 */
	@Override
	public GlideRequestBuilder fallback(int resourceId) {
		return (GlideRequestBuilder) super.fallback(resourceId);
	}

	@Override
	public GlideRequestBuilder fallback(Drawable drawable) {
		return (GlideRequestBuilder) super.fallback(drawable);
	}

	@Override
	public GlideRequestBuilder fitCenter() {
		return (GlideRequestBuilder) super.fitCenter();
	}


	/**
	 * Called through {@link GlideRequestManager#as(Class)}.
	 */
	GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
								  Context context) {
		// transcodeClass fixes the type the finished request delivers, such as Bitmap or File.
		super(glide, requestManager, transcodeClass, context);
	}

}
