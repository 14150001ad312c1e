package com.jd.vallario.ui.customviews.pagerzoom.touchview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.ui.ImageLoader;

/**
 * Custom view that holds a zoomable image view, loaded from a url,
 * together with a loading animation.
 */
public class UrlTouchImageView extends RelativeLayout {
	
	protected TouchImageView imageView;
	protected Context context;
	
	// shows the loading animation
	private WebView webView; 
	
	/**
	 * constructor
	 * 
	 * @param context the context the view runs in
	 */
	public UrlTouchImageView(Context context) {
		super(context);
		// The context must be assigned before setupViews runs, because setupViews builds every
		// inner view from it.
		this.context=context;
		// Inner views are built during construction, so a subclass overriding setupViews runs
		// before its own field initialisers.
		setupViews();
	}
	
	/**
	 * setup inner views
	 */
	protected void setupViews() {
		// custom image view for allowing zooming functionality
		imageView=new TouchImageView(this.context);
    	LayoutParams imageParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	imageView.setLayoutParams(imageParam);  
    	
    	//add to view
    	addView(imageView);
    	
    	// hide view
    	imageView.setVisibility(View.GONE);
    	
		// Sizes below scale by xdpi / 160 (xdpi is a float); at 320 xdpi the loader box is 80 * 2
		// = 160 px wide with a 20 * 2 = 40 px left margin.
		DisplayMetrics displaymetrics = this.context.getResources().getDisplayMetrics();
	    
    	// the below relative layouts and webview are for handling the loading gif animation
    	int imageViewerSize = Math.round(80*(displaymetrics.xdpi / 160));
    	
    	// create new layout param which is used to center the loading animation
    	LayoutParams params = new LayoutParams(imageViewerSize, ViewGroup.LayoutParams.WRAP_CONTENT);
    	int leftMargin = Math.round(20*(displaymetrics.xdpi / 160));
		params.setMargins(leftMargin,0,0,0);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
    	params.addRule(RelativeLayout.CENTER_IN_PARENT);

		RelativeLayout layout = new RelativeLayout(this.context);
		layout.setLayoutParams (params);
					    	
		webView = new WebView (this.context); 
		// A WebView is used so the GIF from the app assets plays as an animation.
		webView.loadUrl("file:///android_asset/loader.gif");
		layout.addView (webView);
		// Added after the image view, so the loader is drawn on top of it.
		addView(layout);
	}
	
	/**
	 * load image into touch view from external url. 
	 * 
	 * @param url the url which the image to be loaded into the container view from
	 */
	public void loadImage(AppCompatActivity activity, final String url) {
		// The image view is shown at once, as Glide sizes its target only once it is laid out;
		// the loading animation above it stays until the load ends.
		imageView.setVisibility(View.VISIBLE);
		ImageLoader.load(activity, url, imageView, isLoading -> {
			if (!isLoading) webView.setVisibility(View.GONE);
		});
	}
	
	/**
	 * gets the image view
	 * 
	 * @return the zoomable image view
	 */
	public TouchImageView getImageView() {
		return imageView;
	}
}
