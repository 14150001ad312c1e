/*
 * Shared app constants: permission and result request codes, build-type names, standard Java
 * cryptography algorithm names, API hosts and base URLs for each environment, channel identifiers,
 * date patterns and tag strings. Every field is a compile-time constant, so the compiler copies
 * its value into each caller, and changing a value means rebuilding those callers.
 */
package com.jd.vallario.config;

/**
 * App constants class
 */
public class AppConstants {
    /**
     * The permission request codes take the distinct values 0, 1, 3, 4, 5 and 6, so a permission
     * result callback can tell each request apart by its code.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 0;
    public static final int MY_PERMISSIONS_REQUEST_PHONE = 3;
    public static final int MY_PERMISSIONS_MULTIPLE_PERMISSIONS = 5;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 6;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 4;
    /**
     * Holds the string debug, so a build-type comparison made through this UAT constant matches a
     * build type named debug.
     */
    public static final String BUILD_TYPE_UAT = "debug";
    public static final String BUILD_TYPE_RELEASE = "release";
    /**
     * These four hold standard Java cryptography algorithm names; the last is a full Cipher
     * transformation naming algorithm, mode and padding.
     */
    public static final String VALUE_B = "HmacSHA256";
    public static final String VALUE_DAY = "PBKDF2WithHmacSHA1";
    public static final String VALUE_MONTH = "AES";
    public static final String VALUE_YEAR = "AES/CBC/PKCS5Padding";
    /*FAQ detail fragment*/
    public static final int FAQ_DETAIL_FRAGMENT = 6;
    public static final String MY_STYLES_TARGET = "myjdstyle";
    public static final String COUNTRY_CODE_IE = "ie";
    /**
     * Ends with a slash, so a page name can be appended directly.
     */
    public static final String MESH_HOLDING_PAGE_BASE = "https://s3-eu-west-1.amazonaws.com/example-holding-pages/";
    public static final String MESH_API_CHANNEL_PHONE = "android-app-phone";
    public static final String MESH_API_CHANNEL_TABLET = "android-app-tablet";
    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Each mosaic channel is the matching phone or tablet channel with -mosaic appended.
     */
    public static final String MOSAIC_API_CHANNEL_PHONE = "android-app-phone-mosaic";
    public static final String MOSAIC_API_CHANNEL_TABLET = "android-app-tablet-mosaic";
    public static final String MESH_API_VERSION = "stores";
    public static final String MESH_SOCIAL_API_DEV = "https://dev.social-api.example";
    public static final String MESH_SOCIAL_API_UAT = "https://uat.social-api.example";
    public static final String MESH_SOCIAL_API_LIVE = "https://social-api.example";
    /**
     * Each _HOST constant is its base URL without the scheme: HTTPS_PROTOCOL plus
     * MESH_API_ROOT_DEV_HOST gives exactly MESH_API_ROOT_DEV, and the same holds for UAT and live.
     */
    public static final String MESH_API_ROOT_DEV_HOST = "dev.shop-api.example";
    public static final String MESH_API_ROOT_DEV = "https://dev.shop-api.example";
    public static final String MESH_API_ROOT_UAT_HOST = "uat.shop-api.example";
    public static final String MESH_API_ROOT_UAT = "https://uat.shop-api.example";
    public static final String MESH_API_ROOT_LIVE_HOST = "prod.shop-api.example";
    public static final String MESH_API_ROOT_LIVE = "https://prod.shop-api.example";
    public static final String IN_STOCK = "IN STOCK";
    public static final int KVIBRATEDURATION = 500;
    public static final String SIZE_DIALOG = "sizeDialog";
    public static final String WISH_LIST_DIALOG = "wishListDialog";
    public static final int BANNERS_COMPRESSION_RATE = 60;
    public static final int COMPRESSION_RATE = 80;
    public static final int PRODUCT_LIST_COMPRESSION_RATE = 60;
    public static final int PRODUCT_DETAILS_COMPRESSION_RATE = 60;
    public static final String RENDAVO_BASE_URL_HOST = "engine.rendavo.net";
    public static final String RENDAVO_BASE_URL = "https://engine.rendavo.net/api/engine/v1/decide/example-store";
    public static final String MELNETO_BASE_URL_HOST = "api.melneto.com";
    public static final String JD_X_TARGET = "jdradio";
    public static final String APP_STORE_RATE = "appstorerate";
    public static final String SIZE_LAUNCHES_PACKAGE = "size.launch";
    public static final String WEB_VIEW_FROM_BANNERS = "webViewFromBanners";
    public static final String STORE_LOCATOR_NEAREST_STORE_LIST = "nearestStoreList";
    public static final String STORE_LOCATOR_ATOZ_STORE_LIST = "aToZStoreList";
    public static final String STORE_LOCATOR_FAVOURITE_STORE_LIST = "favouriteStoreList";

    public static final java.lang.String PACKAGE_GOOGLE_MAPS = "com.google.android.apps.maps";
    public static final java.lang.String LOYALTY = "loyalty";
    /**
     * Two decimal places, so a plain string comparison matches 0.00 but not 0 or 0.0.
     */
    public static final java.lang.String ZERO_BALANCE = "0.00";
    /**
     * The quoted T is a literal separator; neither this pattern nor DEFAULT_DATE_TIME_FORMAT has
     * zone or fraction-of-second fields.
     */
    public static final java.lang.String LOYALTY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * 1005 differs from every permission request code above.
     */
    public static final int GOOGLE_PAY_DATA_REQUEST_CODE = 1005;
    public static final String HTTPS_PROTOCOL = "https://";
}
