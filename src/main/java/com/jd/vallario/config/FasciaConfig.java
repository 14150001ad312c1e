/*
 * Keeps brand-wide and per-country store settings in one lazily created singleton, read from the
 * raw JSON resource fascia_properties. setProperties reads the brand-level keys, the fonts and the
 * stores array. It then takes the country code saved in private SharedPreferences and, if one is
 * saved, hands it to setConfig, which copies that country's store entry into fields and loads its
 * password rules. Before setProperties has run with a Context, the getters return field defaults
 * such as null or false. setCountryConfig compares a country code with the one loaded last and,
 * when they differ, wipes this class's preferences and the user preferences, then saves the new
 * code.
 */
package com.jd.vallario.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import errors.AppUtils;
import errors.CountryLookup;

import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.config.password.PasswordConfig;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.WishListRepository;

import java.util.ArrayList;
import java.util.List;

import resources.RawResourceReader;
import reporting.CountryChangeNotifier;
import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FasciaConfig {

  /**
   * Fixed image sizes for detail, zoom, 360 and inspiration views, each split by phone or tablet
   * and by low or high; unlike the thumbnail sizes further down, nothing in this class changes
   * them.
   */
  public static final int IMAGE_RES_DETAIL_PHONE_LOW = 400;
  public static final int IMAGE_RES_DETAIL_PHONE_HIGH = 550;
  public static final int IMAGE_RES_DETAIL_TABLET_LOW = 500;
  public static final int IMAGE_RES_DETAIL_TABLET_HIGH = 900;

  public static final int IMAGE_RES_ZOOM_PHONE_LOW = 500;
  public static final int IMAGE_RES_ZOOM_PHONE_HIGH = 1100;
  public static final int IMAGE_RES_ZOOM_TABLET_LOW = 1000;
  public static final int IMAGE_RES_ZOOM_TABLET_HIGH = 1200;

  public static final int IMAGE_RES_360_PHONE_LOW = 400;
  public static final int IMAGE_RES_360_PHONE_HIGH = 500;
  public static final int IMAGE_RES_360_TABLET_LOW = 500;
  public static final int IMAGE_RES_360_TABLET_HIGH = 700;

  public static final int IMAGE_RES_INSPIRATION_PHONE_LOW = 200;
  public static final int IMAGE_RES_INSPIRATION_PHONE_HIGH = 350;
  public static final int IMAGE_RES_INSPIRATION_TABLET_LOW = 500;
  public static final int IMAGE_RES_INSPIRATION_TABLET_HIGH = 700;

  /**
   * Private preferences file holding the analytics id and the chosen country code;
   * clearFasciaPreferences empties the whole file, so a country change removes both keys together.
   */
  private static final String PREFS_NAME = "FasciaConfigPrefsFile";
  private static final String PREFS_KEY_GA = "ga_id";
  private static final String PREFS_KEY_SELECTED_STORE = "StoreCountryCode";
  /**
   * Fallback raw resource names for password rules; fetchPasswordConfigFortheStore prefers the
   * fascia file and takes the global one only when the package has no fascia resource.
   */
  private static final String GLOBAL_PASSWORD_CONFIG_FILE = "password_config_default";
  private static final String FASIA_PASSWORD_CONFIG_FILE = "password_config_fascia_default";

  /**
   * The shared instance, created on the first getInstance call and never replaced afterwards.
   */
  private static FasciaConfig instance;

  /**
   * Thumbnail sizes used until setProperties finds the matching productListingImage key in the
   * properties file.
   */
  private static final int DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW = 200;
  private static final int DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW = 200;
  private static final int DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH = 480;
  private static final int DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH = 480;

  public static final String BOTTOM_NAV_MORE = "more";
  public static final String BOTTOM_NAV_DEFAULT = "default";

  /**
   * Static, so the static getters can return these without the singleton; each starts at its
   * default and is overwritten only when its key is present and not JSON null.
   */
  private static int imageResThumbnailWidthLow = DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW;
  private static int imageResThumbnailHeightLow = DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW;
  private static int imageResThumbnailWidthHigh = DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH;
  private static int imageResThumbnailHeightHigh = DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH;

  public String appNameForContentEditor;

  private PasswordConfig passwordConfig;

  public enum ReleaseType {
    DEV,
    STORE,
    UAT,
    LIVE
  }

  private Typeface typeFace;
  private Typeface boldTypeFace;
  private String androidPayStoreName;
  private String chromecastId;
  private String fasciaName;
  private String store;
  private String country;
  /**
   * Every store entry from the properties file; setConfig searches it by country and
   * getCountrySelectionOptions lists its country codes. It is null until setProperties reads it.
   */
  private JSONArray stores;
  private JSONArray restrictedCountries;
  private boolean customLoader;
  private boolean customerAccountsAvailable;
  private String defaultStore;
  private boolean internationalDelivery;
  private String departmentChannelTablet;
  private String departmentChannelPhone;
  private String apiKeyOAuth;
  private String loyaltyProduct;
  private String affiliateID;
  private ReleaseType releaseType;
  private String socialWallCampaignName;
  private String socialWallAPIKey;
  private String socialWallStoryId;
  private String myStylesCampaignName;
  private String myStylesAPIKey;
  private String myStylesStoryId;
  private String pushCampaignURL;
  private String faceOfJDCampaignName;
  private String faceOfJDAPIKey;
  private String faceOfJDChannel;
  private String googleAnalyticsId;
  private boolean createAccountNeedsAddress;
  private String inStoreWifiSSID;
  private String inStoreWifiPassword;
  private String instagramURL;
  private String micrositeLiveUrl;
  private String facebookAppID;

  public boolean isMelnetoEnabled() {
    return melnetoEnabled;
  }

  private boolean melnetoEnabled;
  private boolean googlePayEnabled;
  private boolean idealPayEnabled;
  private boolean nikeConnectedEnabled;
  private String oauth2storeCredential;
  private ForceStore[] forceStores;
  /**
   * False unless a store entry's predictiveAddressAvailable key or a setPredictiveAddress call
   * says otherwise.
   */
  private boolean predictiveAddress = false;
  private JSONArray oauth2values;
  public String getMobileSiteUrl() {
    return mobileSiteUrl;
  }

  private String mobileSiteUrl;
  private boolean hasWishlistOnAccount;
  private boolean isNewHomeContentEnabled;
  private String launchesTabNavSlug;
  private String rendavoChannelID;

  public String getRendavoChannelID() {
    return rendavoChannelID;
  }

  private boolean messageCentreEnabled = false;

  public boolean isMessageCentreEnabled() {
    return messageCentreEnabled;
  }

  /**
   * Replaced only by a store entry's bottomNavType string, which is stored as given without
   * checking it against BOTTOM_NAV_MORE or BOTTOM_NAV_DEFAULT.
   */
  private String bottomNavStyle = BOTTOM_NAV_DEFAULT;

  /**
   * Protected, so code outside this package that is not a subclass cannot create instances and
   * must use getInstance.
   */
  protected FasciaConfig() {
  }

  /**
   * Removes every key in this class's preferences file, analytics id and country code included,
   * and commit writes to disk before returning. The in-memory googleAnalyticsId is left as it is,
   * so getGoogleAnalyticsId keeps returning it in this process.
   */
  private void clearFasciaPreferences(Context c) {
    SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = settings.edit();
    edit.clear();
    edit.commit();
  }

  /**
   * Picks the password rules file in three steps: the entry's own passwordConfig name, else the
   * brand file when getIdentifier finds it (it returns 0 for a missing resource), else the global
   * file. The chosen raw resource is read as text and parsed by Gson into a PasswordConfig.
   */
  private PasswordConfig fetchPasswordConfigFortheStore(final Context c, JSONObject stores) throws JSONException {
    String passwordConfigFileToLoad;
    // isNull is true for a missing key and for a JSON null, so either case falls through to the
    // default files.
    if (!stores.isNull("passwordConfig")) {
      passwordConfigFileToLoad = stores.getString("passwordConfig");
    } else if (c.getResources().getIdentifier(FASIA_PASSWORD_CONFIG_FILE, "raw", c.getPackageName()) > 0) {
      passwordConfigFileToLoad = FASIA_PASSWORD_CONFIG_FILE;
    } else {
      passwordConfigFileToLoad = GLOBAL_PASSWORD_CONFIG_FILE;
    }

    int passwordConfigID = c.getResources().getIdentifier(passwordConfigFileToLoad, "raw", c.getPackageName());
    String passwordConfigString = RawResourceReader.readText(c, passwordConfigID);
    return new Gson().fromJson(passwordConfigString.toString(), PasswordConfig.class);
  }

  /**
   * Synchronized so that two threads making the first call cannot create two instances. Nothing is
   * loaded here, so callers need setProperties before the getters return configured values.
   */
  public static synchronized FasciaConfig getInstance() {
    if (instance == null) {
      instance = new FasciaConfig();
    }
    return instance;
  }

  /**
   * Applies the settings of the store entry found for the given country.
   */
  private void setConfig(Context c, String country, CustomerRepository customerRepository, CartRepository cartRepository, NavigationRepository navigationRepository, WishListRepository wishListRepository) {
    // Fields are filled in order inside one try. If a required key (store,
    // customerAccountsAvailable, internationalDelivery, restrictedCountries, affiliateID) is
    // missing, getString, getBoolean or getJSONArray throws. Every field after it then keeps its
    // previous value and passwordConfig is not reloaded; optional keys are guarded by isNull.
    try {
      JSONObject countryConfig = CountryLookup.findCountryOrDefault(country, stores);
      // Runs before any field is read, so the preference wipe in setCountryConfig happens even if
      // this entry later fails to parse. It acts only when the entry's country differs from the
      // country field set in setProperties.
      setCountryConfig(countryConfig.optString("country"), c, true, customerRepository, cartRepository, navigationRepository, wishListRepository);
      store = countryConfig.getString("store");
      if (!countryConfig.isNull("apiKeyOAuth")) {
        apiKeyOAuth = countryConfig.getString("apiKeyOAuth");
      }
      if (!countryConfig.isNull("departmentChannel")) {
        // Only the field for the current device class gets set, with a suffix: for a
        // departmentChannel of "x" a tablet stores "xtablet" and leaves departmentChannelPhone
        // untouched, while a phone stores "xphone".
        final String departmentChannelCode = countryConfig.getString("departmentChannel");

        if (AppUtils.isTablet(c)) {
          departmentChannelTablet = departmentChannelCode + "tablet";
        } else {
          departmentChannelPhone = departmentChannelCode + "phone";
        }
      }
      customerAccountsAvailable = countryConfig.getBoolean("customerAccountsAvailable");
      internationalDelivery = countryConfig.getBoolean("internationalDelivery");
      restrictedCountries = countryConfig.getJSONArray("restrictedCountries");
      // optBoolean yields false when customLoader is absent, unlike the required getBoolean keys
      // above, which throw.
      customLoader = countryConfig.optBoolean("customLoader");
      affiliateID = countryConfig.getString("affiliateID");

      // Pick the ReleaseType whose name matches the release name
      for (ReleaseType type : ReleaseType.values()) {
        if (type.name().equalsIgnoreCase("store")) {
          releaseType = type;
          break;
        }
      }

      // Each optional key below overwrites its field only when present and not JSON null, so a
      // value set by an earlier call survives when the new entry omits the key.
      if (!countryConfig.isNull("pushCampaign")) {
        pushCampaignURL = countryConfig.getString("pushCampaign");
      }

      if (!countryConfig.isNull("faceOfJDCampaignName")) {
        faceOfJDCampaignName = countryConfig.getString("faceOfJDCampaignName");
      }

      if (!countryConfig.isNull("faceOfJDAPIKey")) {
        faceOfJDAPIKey = countryConfig.getString("faceOfJDAPIKey");
      }

      if (!countryConfig.isNull("faceOfJDChannel")) {
        faceOfJDChannel = countryConfig.getString("faceOfJDChannel");
      }

      if (!countryConfig.isNull("socialWallCampaignName")) {
        socialWallCampaignName = countryConfig.getString("socialWallCampaignName");
      }

      if (!countryConfig.isNull("mobileSiteUrl")) {
        mobileSiteUrl = countryConfig.getString("mobileSiteUrl");
      }

      if (!countryConfig.isNull("socialWallAPIKey")) {
        socialWallAPIKey = countryConfig.getString("socialWallAPIKey");
      }

      if (!countryConfig.isNull("socialWallStoryId")) {
        socialWallStoryId = countryConfig.getString("socialWallStoryId");
      }

      if (!countryConfig.isNull("myStylesCampaignName")) {
        myStylesCampaignName = countryConfig.getString("myStylesCampaignName");
      }

      if (!countryConfig.isNull("myStylesAPIKey")) {
        myStylesAPIKey = countryConfig.getString("myStylesAPIKey");
      }

      if (!countryConfig.isNull("myStylesStoryId")) {
        myStylesStoryId = countryConfig.getString("myStylesStoryId");
      }

      if (!countryConfig.isNull("instagramURL")) {
        instagramURL = countryConfig.getString("instagramURL");
      }

      if (!countryConfig.isNull("predictiveAddressAvailable")) {
        predictiveAddress = countryConfig.getBoolean("predictiveAddressAvailable");
      }

      if (!countryConfig.isNull("OAuth2values")) {
        this.oauth2values = countryConfig.getJSONArray("OAuth2values");
      }

      if (!countryConfig.isNull("melnetoEnabled")) {
        melnetoEnabled = countryConfig.getBoolean("melnetoEnabled");
      }

      if (!countryConfig.isNull("googlePayEnabled")) {
        googlePayEnabled = countryConfig.getBoolean("googlePayEnabled");
      }

      if (!countryConfig.isNull("idealPayEnabled")) {
        idealPayEnabled = countryConfig.getBoolean("idealPayEnabled");
      }

      if (!countryConfig.isNull("nikeConnectedEnabled")) {
        nikeConnectedEnabled = countryConfig.getBoolean("nikeConnectedEnabled");
      }

      if (!countryConfig.isNull("OAuth2storeCredential")) {
        oauth2storeCredential = countryConfig.getString("OAuth2storeCredential");
      }

      passwordConfig = fetchPasswordConfigFortheStore(c, countryConfig);

      // Only the Live Rendavo id is read from the entry.
      if (!countryConfig.isNull("rendavoChannelIdLive")) {
        rendavoChannelID = countryConfig.getString("rendavoChannelIdLive");
      }

      if (!countryConfig.isNull("messageCentreEnabled")) {
        messageCentreEnabled = countryConfig.getBoolean("messageCentreEnabled");
      }

      if (!countryConfig.isNull("bottomNavType")) {
        bottomNavStyle = countryConfig.getString("bottomNavType");
      }

      if (!countryConfig.isNull("micrositeDebugUrl")) {
        micrositeDebugUrl = countryConfig.getString("micrositeDebugUrl");
      }

      if (!countryConfig.isNull("micrositeLiveUrl")) {
        micrositeLiveUrl = countryConfig.getString("micrositeLiveUrl");
      }

      if (!countryConfig.isNull("launchesTabNavSlug")) {
        launchesTabNavSlug = countryConfig.getString("launchesTabNavSlug");
      }

    } catch (JSONException e) {
      // Logged and swallowed, so the caller is not told that configuration stopped part-way.
      ErrorLogger.log(e, true);
    }

  }

  private String micrositeDebugUrl;

  public String getMicrositeDebugUrl() {
    return micrositeDebugUrl;
  }

  public String getMicrositeLiveUrl() {
    return micrositeLiveUrl;
  }

  public String getLaunchesTabNavSlug() {
    return launchesTabNavSlug;
  }

  /**
   * Keeps the order of the stores array and does not remove duplicates, so two entries with the
   * same country give that code twice. stores must already be loaded by setProperties.
   */
  public List<String> getCountrySelectionOptions() {
    List<String> countrySelectionOptions = new ArrayList<>();
    for (int i = 0; i < stores.length(); i++) {
      // Thailand is left out of the country drop down
      if (!stores.optJSONObject(i).optString("country").equals("TH")) {
        countrySelectionOptions.add(stores.optJSONObject(i).optString("country"));
      }
    }
    return countrySelectionOptions;
  }

  public Boolean getCustomerAccountsAvailable() {
    return customerAccountsAvailable;
  }

  /**
   * Prefers the value set in this process by setGoogleAnalyticsId and otherwise falls back to the
   * saved copy, returning null when neither exists, as in a new process after a country change has
   * cleared the preferences.
   */
  public String getGoogleAnalyticsId(final Context c) {
    if (googleAnalyticsId != null) {
      return googleAnalyticsId;
    }
    SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return settings.getString(PREFS_KEY_GA, null);
  }

  public Boolean getInternationalDelivery() {
    return internationalDelivery;
  }

  /**
   * Returns the saved country code, or the empty string when nothing is saved; setProperties
   * treats that as no selection and skips setConfig.
   */
  public String getSelectedStore(Context c) {
    SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return settings.getString(PREFS_KEY_SELECTED_STORE, "");
  }

  public String getStore() {
    return store;
  }

  /**
   * Saves any string under the country key; setCountryConfig passes a country code here, and
   * commit blocks until the write reaches disk.
   */
  public void saveStoreSelection(String store, Context c) {
    SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(PREFS_KEY_SELECTED_STORE, store);
    editor.commit();
  }

  /**
   * country must not be null, since equals is called on it. When it differs from the loaded
   * country, this clears the visitor id, this class's preferences and the user preferences before
   * saving the new code; saving first would be undone by the clear. The country field itself is
   * not updated here.
   */
  public void setCountryConfig(String country, final Context c, boolean forceChange, CustomerRepository customerRepository, CartRepository cartRepository, NavigationRepository navigationRepository, WishListRepository wishListRepository) {
    if (!country.equals(this.country)) {
      MelneToUiUtil.INSTANCE.clearVisitorId(c);
      clearFasciaPreferences(c);
      AppUtils.clearUserPreferences(c);
      saveStoreSelection(country, c);
      if (!forceChange) {
        new CountryChangeNotifier();
      }
    }
  }

  /**
   * Memory is updated at once, and apply writes to disk in the background, unlike the commit calls
   * elsewhere in this class.
   */
  public void setGoogleAnalyticsId(final String googleAnalyticsId, final Context c) {
    this.googleAnalyticsId = googleAnalyticsId;

    SharedPreferences settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(PREFS_KEY_GA, googleAnalyticsId);
    editor.apply();
  }

  /**
   * Does nothing when c is null. Brand-level keys are read first, then the saved country decides
   * whether setConfig applies a store entry. That order matters, since setConfig searches the
   * stores array set here.
   */
  public void setProperties(final Context c, CustomerRepository customerRepository, CartRepository cartRepository, NavigationRepository navigationRepository, WishListRepository wishListRepository) {
    JSONObject fasciaPropertiesJson;

    if (c != null) {
      fasciaPropertiesJson = RawResourceReader.readJson(c, R.raw.fascia_properties);
      try {
        // If the resource could not be read as JSON, stores and all brand settings keep their
        // current values, but the saved country is still looked up below.
        if (fasciaPropertiesJson != null) {
          stores = fasciaPropertiesJson.getJSONArray("stores");
        }
        if (fasciaPropertiesJson != null) {
          if (!fasciaPropertiesJson.isNull("productListingImageLowResWidth")) {
            imageResThumbnailWidthLow = fasciaPropertiesJson.getInt("productListingImageLowResWidth");
          }
          if (!fasciaPropertiesJson.isNull("productListingImageLowResHeight")) {
            imageResThumbnailHeightLow = fasciaPropertiesJson.getInt("productListingImageLowResHeight");
          }
          if (!fasciaPropertiesJson.isNull("productListingImageHighResWidth")) {
            imageResThumbnailWidthHigh = fasciaPropertiesJson.getInt("productListingImageHighResWidth");
          }
          if (!fasciaPropertiesJson.isNull("productListingImageHighResHeight")) {
            imageResThumbnailHeightHigh = fasciaPropertiesJson.getInt("productListingImageHighResHeight");
          }

          if (!fasciaPropertiesJson.isNull("fascia")) {
            fasciaName = fasciaPropertiesJson.getString("fascia");
          }
          if (!fasciaPropertiesJson.isNull("hasWishlistOnAccount")) {
            hasWishlistOnAccount = fasciaPropertiesJson.getBoolean("hasWishlistOnAccount");
          }

          if (!fasciaPropertiesJson.isNull("newHomeContentEnabled")) {
            isNewHomeContentEnabled = fasciaPropertiesJson.getBoolean("newHomeContentEnabled");
          }

          if (!fasciaPropertiesJson.isNull("appNameForContentEditor")) {
            appNameForContentEditor = fasciaPropertiesJson.getString("appNameForContentEditor");
          }

          if (!fasciaPropertiesJson.isNull("facebookAppID")) {
            facebookAppID = fasciaPropertiesJson.getString("facebookAppID");
          }

          // font and boldFont are required: if either is missing, getString throws and the catch
          // below logs it. The remaining keys, the country lookup and setConfig are then all
          // skipped.
          String fontName = fasciaPropertiesJson.getString("font");
          String boldFontName = fasciaPropertiesJson.getString("boldFont");

          // A non-empty name is loaded from the assets fonts folder, so "a.ttf" becomes
          // fonts/a.ttf; an empty name falls back to the platform default or default bold face.
          if (!fontName.equals("")) {
            typeFace = Typeface.createFromAsset(c.getAssets(), "fonts/" + fontName);
          } else {
            typeFace = Typeface.DEFAULT;
          }

          if (!boldFontName.equals("")) {
            boldTypeFace = Typeface.createFromAsset(c.getAssets(), "fonts/" + boldFontName);
          } else {
            boldTypeFace = Typeface.DEFAULT_BOLD;
          }

          if (!fasciaPropertiesJson.isNull("androidPayStoreName")) {
            androidPayStoreName = fasciaPropertiesJson.getString("androidPayStoreName");
          }

          if (!fasciaPropertiesJson.isNull("chromeCastId")) {
            chromecastId = fasciaPropertiesJson.getString("chromeCastId");
          }

          if (!fasciaPropertiesJson.isNull("defaultStore")) {
            defaultStore = fasciaPropertiesJson.getString("defaultStore");
          }

          if (!fasciaPropertiesJson.isNull("createAccountNeedsAddress")) {
            createAccountNeedsAddress = fasciaPropertiesJson.getBoolean("createAccountNeedsAddress");
          }

          // instoreWifi is a nested object, and ssid and password are each optional inside it.
          if (!fasciaPropertiesJson.isNull("instoreWifi")) {
            final JSONObject wifiDetails = fasciaPropertiesJson.getJSONObject("instoreWifi");

            if (!wifiDetails.isNull("ssid")) {
              inStoreWifiSSID = wifiDetails.getString("ssid");
            }

            if (!wifiDetails.isNull("password")) {
              inStoreWifiPassword = wifiDetails.getString("password");
            }
          }

          // Gson maps each array element onto ForceStore by field name, so an element needs
          // countryCode and store keys to fill both fields.
          if (!fasciaPropertiesJson.isNull("forceLocaleToStore")) {
            final JSONArray forceStoresJson = fasciaPropertiesJson.getJSONArray("forceLocaleToStore");
            forceStores = new Gson().fromJson(forceStoresJson.toString(), ForceStore[].class);
          }
        }

        // Re-read from preferences on every call, so it reflects the last saveStoreSelection;
        // setCountryConfig compares against this value.
        country = getSelectedStore(c);

        // With no saved selection no store entry is applied, and the store-level getters keep
        // their defaults.
        if (country != null && !"".equals(country)) {
          setConfig(c, country, customerRepository, cartRepository, navigationRepository, wishListRepository);
        }

      } catch (JSONException e) {
        ErrorLogger.log(e, true);
      }

    }
  }

  @SuppressWarnings("unused")
  private JSONObject getStore(String country) {
    for (int i = 0; i < stores.length(); i++) {
      try {
        JSONObject storeJSON = stores.getJSONObject(i);
        if (storeJSON.getString("country").equals(country)) {
          return storeJSON;
        }
      } catch (JSONException e) {
        ErrorLogger.log(e, true);
      }
    }
    return null;
  }

  /**
   * Static like their fields, so they work before getInstance is called and return the defaults
   * until setProperties overrides them.
   */
  public static int getImageResThumbnailWidthLow() {
    return imageResThumbnailWidthLow;
  }

  public static int getImageResThumbnailHeightLow() {
    return imageResThumbnailHeightLow;
  }

  public static int getImageResThumbnailWidthHigh() {
    return imageResThumbnailWidthHigh;
  }

  public static int getImageResThumbnailHeightHigh() {
    return imageResThumbnailHeightHigh;
  }

  public String getAPIKeyOAuth() {
    return apiKeyOAuth;
  }

  public String getDepartmentTablet() {
    return this.departmentChannelTablet;
  }

  public String getDepartmentPhone() {
    return this.departmentChannelPhone;
  }

  public String getApiChannel(final boolean tablet) {
      return "apiChannel";
  }

  public String getMosaicApiChannel(final boolean tablet) {
    return tablet ? "android-app-tablet-mosaic" : "android-app-phone-mosaic";
  }

  /**
   * Not read from any JSON in this class; setLoyaltyProduct is its only source here.
   */
  public String getLoyaltyProduct() {
    return loyaltyProduct;
  }

  public void setLoyaltyProduct(String loyaltyProduct) {
    this.loyaltyProduct = loyaltyProduct;
  }

  public String getAffiliateID() {
    return affiliateID;
  }

  public boolean hasCustomLoader() {
    return customLoader;
  }

  public ReleaseType getReleaseType() {
    return releaseType;
  }

  /**
   * Returns the array this instance holds, not a copy, so changes made by a caller show up in
   * later calls.
   */
  public JSONArray getRestrictedCountries() {
    return restrictedCountries;
  }

  public String getSocialWallCampaignName() {
    return socialWallCampaignName;
  }

  public String getSocialWallAPIKey() {
    return socialWallAPIKey;
  }

  public String getSocialWallStoryId() {
    return socialWallStoryId;
  }

  public String getMyStylesCampaignName() {
    return myStylesCampaignName;
  }

  public String getMyStylesAPIKey() {
    return myStylesAPIKey;
  }

  public String getMyStylesStoryId() {
    return myStylesStoryId;
  }

  public String getPushCampaignURL() {
    return pushCampaignURL;
  }

  public String getFaceOfJDCampaignName() {
    return faceOfJDCampaignName;
  }

  public String getFaceOfJDAPIKey() {
    return faceOfJDAPIKey;
  }

  public String getFaceOfJDChannel() {
    return faceOfJDChannel;
  }

  public Typeface getTypeface() {
    return typeFace;
  }

  public Typeface getBoldTypeface() {
    return boldTypeFace;
  }

  public String getAndroidPayStoreName() {
    return androidPayStoreName;
  }

  public String getChromecastId() {
    return chromecastId;
  }

  /**
   * Returns the whole stores array of entries, the same one setConfig searches, not a list of
   * codes.
   */
  public JSONArray getCountries() {
    return this.stores;
  }

  /**
   * The country code read from preferences by the last setProperties call, or null before any
   * call.
   */
  public String getCountry() {
    return country;
  }

  public String getDefaultStore() {
    return defaultStore;
  }

  public String getFasciaName() {
    return fasciaName;
  }

  public boolean isCreateAccountNeedsAddress() {
    return this.createAccountNeedsAddress;
  }

  public String getInStoreWifiSSID() {
    return inStoreWifiSSID;
  }

  public String getInStoreWifiPassword() {
    return inStoreWifiPassword;
  }

  public String getInstagramURL() {
    return instagramURL;
  }

  public boolean isIdealPayEnabled() {
    return idealPayEnabled;
  }

  public boolean isGooglePayEnabled() {
    return googlePayEnabled;
  }

  public boolean isNikeConnectedEnabled() {
    return nikeConnectedEnabled;
  }

  public String getOauth2storeCredential() {
    return oauth2storeCredential;
  }

  public boolean hasPredictiveAddress() {
    return predictiveAddress;
  }

  public void setPredictiveAddress(boolean value) {
    predictiveAddress = value;
  }

  public JSONArray getOauth2values() {
    return oauth2values;
  }

  public String getFacebookAppID() {
    return facebookAppID;
  }

  /**
   * Null until setConfig has reached the password step for a store entry.
   */
  public PasswordConfig getPasswordConfig() {
    return passwordConfig;
  }

  public boolean hasWishlistOnAccount() {
    return hasWishlistOnAccount;
  }

  public boolean isNewHomeContentEnabled() {
    return isNewHomeContentEnabled;
  }

  public String getAppNameForContentEditor() {
    return appNameForContentEditor;
  }

  public String getBottomNavStyle() {
    return bottomNavStyle;
  }
}
