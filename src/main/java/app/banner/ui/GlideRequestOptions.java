/*
 * Subclass of Glide's RequestOptions whose fluent setters return GlideRequestOptions, so chains
 * stay typed as the subclass, which GlideRequestManager keeps as its default options. Each
 * override forwards to super and casts the result, which holds as long as the parent returns this
 * object or a clone of it. Unlike GlideRequestBuilder, it keeps the parent's generic signatures,
 * so transformations and option values are type-checked.
 */
package app.banner.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Because the class is final, GlideRequestManager's instanceof check in setRequestOptions matches
 * exactly this class.
 */
public final class GlideRequestOptions extends RequestOptions {

	@Override
	public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
		return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
	}

	@Override
	public GlideRequestOptions optionalCenterCrop() {
		return (GlideRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestOptions optionalCenterInside() {
		return (GlideRequestOptions) super.optionalCenterInside();
	}

	@Override
	public GlideRequestOptions optionalCircleCrop() {
		return (GlideRequestOptions) super.optionalCircleCrop();
	}

	@Override
	public GlideRequestOptions optionalFitCenter() {
		return (GlideRequestOptions) super.optionalFitCenter();
	}

	/**
	 * Applies to Bitmap results and is skipped for resource types that have no matching
	 * transformation.
	 */
	@Override
	public GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
		return (GlideRequestOptions) super.optionalTransform(transformation);
	}

	/**
	 * Y ties the transformation to resourceClass, so a Transformation<Bitmap> can only be paired
	 * with Bitmap.class.
	 */
	@Override
	public <Y> GlideRequestOptions optionalTransform(Class<Y> resourceClass,
												 Transformation<Y> transformation) {
		return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
	}

	/**
	 * The single argument serves as both width and height despite its name, so override(300)
	 * requests 300 by 300 pixels.
	 */
	@Override
	public GlideRequestOptions override(int width) {
		return (GlideRequestOptions) super.override(width);
	}

	@Override
	public GlideRequestOptions override(int width, int height) {
		return (GlideRequestOptions) super.override(width, height);
	}

	@Override
	public GlideRequestOptions placeholder(int resourceId) {
		return (GlideRequestOptions) super.placeholder(resourceId);
	}

	@Override
	public GlideRequestOptions placeholder(Drawable drawable) {
		return (GlideRequestOptions) super.placeholder(drawable);
	}

	@Override
	public GlideRequestOptions priority(Priority priority) {
		return (GlideRequestOptions) super.priority(priority);
	}

	/**
	 * T ties value to the option's type, so a mismatched value does not compile here, unlike with
	 * the raw set in GlideRequestBuilder.
	 */
	@Override
	public <T> GlideRequestOptions set(Option<T> option, T value) {
		return (GlideRequestOptions) super.set(option, value);
	}

	@Override
	public GlideRequestOptions signature(Key signature) {
		return (GlideRequestOptions) super.signature(signature);
	}

	/**
	 * Only values from 0 to 1 are accepted; 0.5f loads at half the target's size in each
	 * dimension.
	 */
	@Override
	public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
		return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
		return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public GlideRequestOptions theme(Resources.Theme theme) {
		return (GlideRequestOptions) super.theme(theme);
	}

	/**
	 * timeout is in milliseconds, the unit GlideRequestBuilder's timeoutMs parameter names.
	 */
	@Override
	public GlideRequestOptions timeout(int timeout) {
		return (GlideRequestOptions) super.timeout(timeout);
	}

	@Override
	public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
		return (GlideRequestOptions) super.transform(transformation);
	}

	@Override
	public <Y> GlideRequestOptions transform(Class<Y> resourceClass,
										 Transformation<Y> transformation) {
		return (GlideRequestOptions) super.transform(resourceClass, transformation);
	}

	@SafeVarargs
	@Override
	public final GlideRequestOptions transform(Transformation<Bitmap>... transformations) {
		return (GlideRequestOptions) super.transform(transformations);
	}

	@SafeVarargs
	@Override
	public final GlideRequestOptions transforms(Transformation<Bitmap>... transformations) {
		return (GlideRequestOptions) super.transforms(transformations);
	}

	@Override
	public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
		return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
	}

	@Override
	public GlideRequestOptions useUnlimitedSourceGeneratorsPool(
			boolean useUnlimitedSourceGeneratorsPool) {
		return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(
				useUnlimitedSourceGeneratorsPool);
	}

	/**
	 * Options set in o overwrite the matching ones here and the rest stay; GlideRequestManager
	 * relies on this to turn plain options into this subclass.
	 */
	@Override
	public GlideRequestOptions apply(BaseRequestOptions<?> o) {
		return (GlideRequestOptions) super.apply(o);
	}

	/**
	 * After autoClone, each later setter returns a changed clone and leaves this object untouched.
	 */
	@Override
	public GlideRequestOptions autoClone() {
		return (GlideRequestOptions) super.autoClone();
	}

	@Override
	public GlideRequestOptions centerCrop() {
		return (GlideRequestOptions) super.centerCrop();
	}

	@Override
	public GlideRequestOptions centerInside() {
		return (GlideRequestOptions) super.centerInside();
	}

	@Override
	public GlideRequestOptions circleCrop() {
		return (GlideRequestOptions) super.circleCrop();
	}

	@Override
	public GlideRequestOptions clone() {
		return (GlideRequestOptions) super.clone();
	}

	/**
	 * Sets the resource class that is decoded before any transcoding, such as Bitmap.class.
	 */
	@Override
	public GlideRequestOptions decode(Class<?> resourceClass) {
		return (GlideRequestOptions) super.decode(resourceClass);
	}

	@Override
	public GlideRequestOptions disallowHardwareConfig() {
		return (GlideRequestOptions) super.disallowHardwareConfig();
	}

	@Override
	public GlideRequestOptions diskCacheStrategy(
			DiskCacheStrategy strategy) {
		return (GlideRequestOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideRequestOptions dontAnimate() {
		return (GlideRequestOptions) super.dontAnimate();
	}

	@Override
	public GlideRequestOptions dontTransform() {
		return (GlideRequestOptions) super.dontTransform();
	}

	@Override
	public GlideRequestOptions downsample(DownsampleStrategy strategy) {
		return (GlideRequestOptions) super.downsample(strategy);
	}

	@Override
	public GlideRequestOptions encodeFormat(Bitmap.CompressFormat format) {
		return (GlideRequestOptions) super.encodeFormat(format);
	}

	@Override
	public GlideRequestOptions encodeQuality(int quality) {
		return (GlideRequestOptions) super.encodeQuality(quality);
	}

	@Override
	public GlideRequestOptions error(int resourceId) {
		return (GlideRequestOptions) super.error(resourceId);
	}

	@Override
	public GlideRequestOptions error(Drawable drawable) {
		return (GlideRequestOptions) super.error(drawable);
	}

	/**
	 * Shown in place of a request whose model is null.
	 */
	@Override
	public GlideRequestOptions fallback(int resourceId) {
		return (GlideRequestOptions) super.fallback(resourceId);
	}

	@Override
	public GlideRequestOptions fallback(Drawable drawable) {
		return (GlideRequestOptions) super.fallback(drawable);
	}

	@Override
	public GlideRequestOptions fitCenter() {
		return (GlideRequestOptions) super.fitCenter();
	}

	@Override
	public GlideRequestOptions format(DecodeFormat format) {
		return (GlideRequestOptions) super.format(format);
	}

	/**
	 * Picks the video frame to decode; 1000000 selects the frame at one second.
	 */
	@Override
	public GlideRequestOptions frame(long frameTimeMicros) {
		return (GlideRequestOptions) super.frame(frameTimeMicros);
	}

	/**
	 * Once locked without autoClone, any further setter call throws instead of changing these
	 * options.
	 */
	@Override
	public GlideRequestOptions lock() {
		return (GlideRequestOptions) super.lock();
	}
}
