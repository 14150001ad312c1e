/*
 * Maps each data-binding layout of the app to the generated binding class that wraps an inflated
 * view of it. A static SparseIntArray turns the incoming R.layout value into a dense local id from
 * 1 to 183. getDataBinder then reads the root view's tag, picks one of four private builders by
 * the id's block of fifty, and that builder's switch matches the tag against each allowed folder
 * variant and constructs the paired binding. getLayoutId runs the reverse path, from a tag string
 * back to its R.layout value, through a HashMap built on first use inside a nested class, and
 * collectDependencies adds the library's base-adapter mapper.
 */
package com.jd.vallario;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PaymentActivityBinding;
import app.databinding.BillingAddressBinding;
import app.databinding.DeliveryMethodBinding;
import app.databinding.OrderConfirmationBinding;
import app.databinding.RecommendedProductsBinding;
import app.databinding.SlideImageBinding;
import app.databinding.GiftCardTimeBinding;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.PaymentChooserBindingImpl;
import app.databinding.StoreCountryItemBindingImpl;
import app.databinding.MarketingGdprBindingImpl;
import app.databinding.InStoreWifiConnectBindingImpl;
import app.databinding.CreateAccountBindingImpl;
import app.databinding.ProductDetailsAppBarBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.FilterCategoryBinding;
import app.databinding.HomeBluePrintsBindingImpl;
import app.databinding.DeliveryOptionsBindingImpl;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.RefineListBinding;
import app.databinding.PermissionBinding;
import app.databinding.GiftCardPinBinding;
import app.databinding.OrderLineBinding;
import app.databinding.ProductDetailOverviewBinding;
import app.databinding.StoredCardItemBinding;
import app.databinding.ProductListBindingImpl;
import app.databinding.UnlinkAccountBinding;
import app.databinding.HomeBluePrintsBindingLandImpl;
import app.databinding.JdxUnlimitedLandingBinding;
import app.databinding.CheckoutDeliveryBinding;
import app.databinding.ConnectedToolbarBinding;
import app.databinding.UnlinkDialogBindingSw533dpImpl;
import app.databinding.HomeBluePrintsBindingSw533dpImpl;
import app.databinding.UnlimitedLandingBinding;
import app.databinding.StoreCountryBinding;
import app.databinding.TryonListItemBinding;
import app.databinding.AddressFormBinding;
import app.databinding.HomeListBinding;
import app.databinding.EtaViewBinding;
import app.databinding.ProductListItemBindingImpl;
import app.databinding.StoreDeliveryBinding;
import app.databinding.ProductInfoSectionBindingImpl;
import app.databinding.OrdersListFragmentBinding;
import app.databinding.ProductInfoSectionBindingSw533dpImpl;
import app.databinding.TabbedViewPagerBinding;
import app.databinding.CustomArticleBindingImpl;
import app.databinding.FaqCategoryItemBindingImpl;
import app.databinding.BrandConnectedBinding2;
import app.databinding.GiftCardBalanceBindingImpl;
import app.databinding.JdxUnlimitedPurchaseBindingImpl;
import app.databinding.StoreDeliveryBindingImpl;
import app.databinding.JdxUnlimitedCardBindingImpl;
import app.databinding.DateOfBirthBindingImpl;
import app.databinding.OrderDetailsSummaryBindingImpl;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.DeliveryOptionBindingImpl;
import app.databinding.BrandConnectedBindingImpl;
import app.databinding.JdxUnlimitedInfoBindingImpl;
import app.databinding.PaymentDetailsBindingImpl;
import app.databinding.CustomisationBinding;
import app.databinding.ProductListHeaderBinding;
import app.databinding.InstoreTryonBinding;
import app.databinding.CustomisationPriceBinding;
import app.databinding.ArticleBinding;
import app.databinding.GiftCardCustomisationBindingImpl;
import app.databinding.StoreDetailsBinding;
import app.databinding.BannerBinding;
import app.databinding.JdxEmailBinding;
import app.databinding.OrderTotalsViewBindingImpl;
import app.databinding.QuickRefineBinding;
import app.databinding.ThumbRecyclerBinding;
import app.databinding.CardManagerFragmentBindingImpl;
import app.databinding.CustomerLoginFragmentBinding;
import app.databinding.PaymentTypesFragmentBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.TryOnIndicatorBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.TotalPriceBinding;
import app.databinding.SupportOptionsBinding;
import app.databinding.OrderTrackingBinding;
import app.databinding.StoreSelectorListBinding;
import app.databinding.GiftCardBasketBinding;
import app.databinding.JdxNameBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.RecommendedProductBindingImpl;
import app.databinding.SpotItemBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.DefaultPaymentBindingImpl;
import app.databinding.SearchHomeBindingImpl;
import app.databinding.PaypalPaymentsBindingImpl;
import app.databinding.FaqBindingImpl;
import app.databinding.WishlistItemBindingImpl;
import app.databinding.ListItemCheckboxBinding;
import app.databinding.Product360ImageBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.StoredCardsFragmentBinding;
import app.databinding.GiftCardDeliveryDateBinding;
import app.databinding.UnlimitedGenderBinding;
import app.databinding.OrderDetailsRiderBinding;
import app.databinding.RecommendedProductsViewBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.StoreDetailsBinding2;
import app.databinding.ScrollableContentBindingImpl;
import app.databinding.GiftCardBinding;
import app.databinding.IconSpinnerBinding;
import app.databinding.HomePageBinding;
import app.databinding.WebViewPageBinding;
import app.databinding.PersonalisedEmailBinding;
import app.databinding.JdxLastNameBinding;
import app.databinding.OrderSummaryBinding4;
import app.databinding.RetryViewBinding;
import app.databinding.ImageModuleBinding2;
import app.databinding.BasketListItemBindingImpl;
import app.databinding.CreateAccountBinding2;
import app.databinding.ModalBinding;
import app.databinding.ProductDetailDescriptionBindingImpl;
import app.databinding.IconEditTextBinding;
import app.databinding.AddressEditBindingImpl;
import app.databinding.SingleRecyclerBinding;
import app.databinding.WishListBinding;
import app.databinding.GiftCardRecipientBindingImpl;
import app.databinding.PasswordFormBindingImpl;
import app.databinding.ProgressSpinnerBindingImpl;
import app.databinding.SearchViewBindingImpl;
import app.databinding.CarouselModuleBindingImpl;
import app.databinding.PriceSummaryBindingImpl;
import app.databinding.DeliveryAddressCardBindingImpl;
import app.databinding.CustomerAccountBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.ReturnsBinding;
import app.databinding.InstoreModeBindingImpl;
import app.databinding.DeliveryAddressBinding;
import app.databinding.InfoPageBinding;
import app.databinding.WishlistHomeBindingImpl;
import app.databinding.ContactEditBindingImpl;
import app.databinding.JdxPhoneNumberBindingImpl;
import app.databinding.PaymentErrorDialogBindingImpl;
import app.databinding.ShareToStoryBindingImpl;
import app.databinding.ImageModuleBindingImpl;
import app.databinding.PromoGroupTitleBindingImpl;
import app.databinding.AddressManagerBindingImpl;
import app.databinding.CustomerDetailsBindingImpl;
import app.databinding.FavStoresBinding;
import app.databinding.ProductDetailOverviewFragmentBindingImpl;
import app.databinding.NewsLetterBindingImpl;
import app.databinding.DeliveryMessageBinding;
import app.databinding.CustomerDetailsBindingSw533dpImpl;
import app.databinding.InStoreHomeBinding;
import app.databinding.ProductDetailOverviewFragmentBindingSw533dpImpl;
import app.databinding.TimePickerDialogBindingImpl;
import app.databinding.GiftCardRecipientBinding;
import app.databinding.MicroSiteBindingImpl;
import app.databinding.OrderDetailPaymentBinding;
import app.databinding.VideoModuleBindingImpl;
import app.databinding.BillingAddressControlBindingImpl;
import app.databinding.AzStoresFragmentBinding;
import app.databinding.BrandsListFragmentBinding;
import app.databinding.NikeConnectedFragmentBinding;
import app.databinding.DeliveryChooserBinding;
import app.databinding.CustomerLoginBinding;
import app.databinding.InstoreTryOnBinding;
import app.databinding.SizeGuideBinding;
import app.databinding.GiftCardItemBinding;
import app.databinding.GiftCardSenderBinding;
import app.databinding.MiniBasketBinding;
import app.databinding.PaymentTypeItemBinding;
import app.databinding.CountryListBinding;
import app.databinding.OrderConfirmationBillingBindingImpl;
import app.databinding.BrandListItemBindingImpl;
import app.databinding.BasketBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingPagerBindingImpl;
import app.databinding.CountrySelectionBindingImpl;
import app.databinding.DeliveryOptionBinding;
import app.databinding.BasketFragmentBinding;
import app.databinding.DeliveryAddressFragmentBindingImpl;
import app.databinding.JdxUnlimitedInfoBinding2;
import app.databinding.FragmentProductListBinding;
import app.databinding.GiftCardPinDialogBindingImpl;
import app.databinding.PersonalisedSmsBinding;
import app.databinding.OrderDetailsAddressBinding;
import app.databinding.PaymentTypeListItemBindingImpl;
import app.databinding.OrderConfirmationDeliveryBinding;
import app.databinding.JdxUnlimitedBinding;
import app.databinding.FragmentOrderConfirmationBindingImpl;
import app.databinding.PaymentActivityBinding3;
import app.databinding.StoreCountryItemBinding;
import app.databinding.CheckoutDrawerBinding;
import app.databinding.GiftCardCustomisationBinding3;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.AddressCardBinding;
import app.databinding.FilterOptionBinding;
import app.databinding.WishlistListBinding;
import app.databinding.CategoryListBinding;
import app.databinding.AccountDeletionBindingImpl;
import app.databinding.ShareToStoryOptionBinding;
import app.databinding.ButtonModuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides four of its methods: collectDependencies, getLayoutId and
 * the two getDataBinder forms. Everything it holds is static and filled once in class
 * initializers, so an instance carries no state of its own and any number of instances answer
 * alike. Supporting a new layout takes four matching edits here: a constant with the next free
 * local id, a put into layoutIds, a case in the builder whose block covers that id, and one sKeys
 * entry per tag variant. Leaving any of them out makes that layout come back as null from
 * getDataBinder or as 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps, because 0 is what layoutIds.get returns for a key
   * it does not hold, and getDataBinder treats any value not above 0 as an unknown layout. These
   * fields are compile-time constants, so they can serve as case labels in the four builder
   * switches. The number given to a layout is the only link between its put in the static block
   * and the case that builds its binding, so changing one value means checking both of those
   * places as well as which block the new value falls in.
   */
  private static final int LAYOUT_ACTIVITYBLUEPRINTVIEW = 1;
  private static final int LAYOUT_ACTIVITYBRANDCONNECTED = 2;
  private static final int LAYOUT_ACTIVITYCHECKOUTNEW = 3;
  private static final int LAYOUT_ACTIVITYCUSTOMISATION = 4;
  private static final int LAYOUT_ACTIVITYCUSTOMISATIONNEW = 5;
  private static final int LAYOUT_ACTIVITYFAQ = 6;
  private static final int LAYOUT_ACTIVITYGIFTCARD = 7;
  private static final int LAYOUT_ACTIVITYGIFTCARDCUSTOMISATION = 8;
  private static final int LAYOUT_ACTIVITYINSTOREMODE = 9;
  private static final int LAYOUT_ACTIVITYNEWSLETTER = 10;
  private static final int LAYOUT_ACTIVITYNIKECONNECTEDWEBVIEW = 11;
  private static final int LAYOUT_ACTIVITYONBOARDING = 12;
  /**
   * One local id covers both folder variants of activity_payment, the default one and
   * layout-sw533dp. The variant is settled later by comparing the root view's tag, not by a
   * separate id, so no second constant exists for the wider folder and none is needed.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 13;
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 14;
  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 15;
  private static final int LAYOUT_ACTIVITYSTOREFINDER = 16;
  private static final int LAYOUT_ACTIVITYTRYONREQUESTS = 17;
  /**
   * activity_video is likewise one id for two tags, and both of its accepted tags carry a -v11
   * folder qualifier. The builder for ids 1 to 50 decides between them purely from the tag string,
   * so this constant does not encode orientation or platform level in any way.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 18;
  private static final int LAYOUT_ADDRESSMANAGERLISTITEM = 19;
  private static final int LAYOUT_BASKETLISTITEMV2 = 20;
  private static final int LAYOUT_BASKETLISTPROMOITEMFOOTER = 21;
  private static final int LAYOUT_BASKETLISTPROMOITEMHEADER = 22;
  private static final int LAYOUT_BILLINGADDRESSTOPCONTROLVIEW = 23;
  private static final int LAYOUT_BRANDLISTITEM = 24;
  private static final int LAYOUT_CHILDFACETVALUELISTITEM = 25;
  private static final int LAYOUT_CONNECTINSTOREWIFILAYOUT = 26;
  private static final int LAYOUT_CONNECTEDUNLINKDIALOGLAYOUT = 27;
  private static final int LAYOUT_CUSTOMARTICLELAYOUT = 28;
  private static final int LAYOUT_CUSTOMISATIONBALANCEITEM = 29;
  private static final int LAYOUT_CUSTOMISATIONBALANCETOTAL = 30;
  private static final int LAYOUT_CUSTOMISATIONROWBOOLEAN = 31;
  private static final int LAYOUT_CUSTOMISATIONROWSPINNER = 32;
  private static final int LAYOUT_CUSTOMISATIONROWSTRING = 33;
  private static final int LAYOUT_DELIVERYADDRESSTOPCONTROLVIEW = 34;
  private static final int LAYOUT_DELIVERYMETHODCLOSED = 35;
  private static final int LAYOUT_DELIVERYMETHODVIEW = 36;
  private static final int LAYOUT_DELIVERYOPTIONLISTITEM = 37;
  private static final int LAYOUT_DIALOGNEWWISHLIST = 38;
  private static final int LAYOUT_FACETLISTITEM = 39;
  private static final int LAYOUT_FAQCAGEGORYLAYOUT = 40;
  private static final int LAYOUT_FAQCATEGORYITEM = 41;
  private static final int LAYOUT_FAQDETAILITEM = 42;
  private static final int LAYOUT_FAQOTHERWAYHELP = 43;
  private static final int LAYOUT_FRAGMENT360GALLERY = 44;
  private static final int LAYOUT_FRAGMENTACCOUNTDELETION = 45;
  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 46;
  private static final int LAYOUT_FRAGMENTADDRESSMANAGER = 47;
  private static final int LAYOUT_FRAGMENTATOZSTOREFINDER = 48;
  private static final int LAYOUT_FRAGMENTBASKET = 49;
  /**
   * 50 closes the first block: (50 - 1) / 50 is 0 by integer division, so this id and every lower
   * one are built by createBindingFor1To50, which has a case for each of ids 1 to 50. Any id
   * placed here must therefore have its case in that builder and nowhere else.
   */
  private static final int LAYOUT_FRAGMENTBILLINGADDRESS = 50;
  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so ids 51 to 100 are dispatched to
   * internalGetViewDataBinding0. The boundary falls here only because of the arithmetic in
   * getDataBinder; renumbering across it would move a layout to a different builder.
   */
  private static final int LAYOUT_FRAGMENTBLUEPRINTVIEW = 51;
  private static final int LAYOUT_FRAGMENTBRANDCONNECTED = 52;
  private static final int LAYOUT_FRAGMENTCARDMANAGER = 53;
  private static final int LAYOUT_FRAGMENTCARDPAYMENT = 54;
  private static final int LAYOUT_FRAGMENTCONNECTEDWEBVIEW = 55;
  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 56;
  private static final int LAYOUT_FRAGMENTCUSTOMERACCOUNT = 57;
  private static final int LAYOUT_FRAGMENTCUSTOMERDETAILS = 58;
  private static final int LAYOUT_FRAGMENTCUSTOMERLOGIN = 59;
  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 60;
  private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 61;
  private static final int LAYOUT_FRAGMENTEXPRESSPAYMENTDIALOG = 62;
  private static final int LAYOUT_FRAGMENTFAQHOME = 63;
  private static final int LAYOUT_FRAGMENTGIFTCARDBALANCE = 64;
  private static final int LAYOUT_FRAGMENTGIFTCARDCUSTOMISATION = 65;
  private static final int LAYOUT_FRAGMENTGUESTORDERTRACKING = 66;
  private static final int LAYOUT_FRAGMENTHOME = 67;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 68;
  private static final int LAYOUT_FRAGMENTHOMETAB = 69;
  private static final int LAYOUT_FRAGMENTINFOPAGE = 70;
  private static final int LAYOUT_FRAGMENTINSTOREHOME = 71;
  private static final int LAYOUT_FRAGMENTINSTORETRYONREQUESTS = 72;
  private static final int LAYOUT_FRAGMENTJDXENROLLEDPAGE = 73;
  private static final int LAYOUT_FRAGMENTJDXUNLIMITEDACCOUNTFORM = 74;
  private static final int LAYOUT_FRAGMENTJDXUNLIMITEDHOME = 75;
  private static final int LAYOUT_FRAGMENTJDXUNLIMITEDPURCHASEFRAGMENT = 76;
  private static final int LAYOUT_FRAGMENTJDXUNLIMITEDSIGNIN = 77;
  private static final int LAYOUT_FRAGMENTLIVESEARCH = 78;
  private static final int LAYOUT_FRAGMENTMAPSTOREFINDER = 79;
  private static final int LAYOUT_FRAGMENTMODALPAGE = 80;
  private static final int LAYOUT_FRAGMENTMOREMENU = 81;
  private static final int LAYOUT_FRAGMENTNEARESTSTOREFINDER = 82;
  private static final int LAYOUT_FRAGMENTNEWBRANDS = 83;
  private static final int LAYOUT_FRAGMENTONBOARDING = 84;
  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 85;
  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 86;
  private static final int LAYOUT_FRAGMENTORDERSTRACKINGLIST = 87;
  private static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 88;
  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 89;
  private static final int LAYOUT_FRAGMENTPAYPALPAYMENT = 90;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILDELIVERY = 91;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILDESCRIPTION = 92;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILRETURNS = 93;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILTAB1OVERVIEW = 94;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILTAB3SIZEGUIDE = 95;
  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 96;
  private static final int LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS = 97;
  private static final int LAYOUT_FRAGMENTREFINE = 98;
  private static final int LAYOUT_FRAGMENTSTORECOUNTRYSELECTOR = 99;
  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 is still 1; the store-delivery
   * fragment with this id is therefore handled by internalGetViewDataBinding0, where its case
   * closes that switch.
   */
  private static final int LAYOUT_FRAGMENTSTOREDELIVERY = 100;
  /**
   * 101 opens the third block: (101 - 1) / 50 is 2, so from here to 150 the bindings come from
   * internalGetViewDataBinding1, starting with the store-details fragment.
   */
  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 101;
  private static final int LAYOUT_FRAGMENTSTORESELECTORLIST = 102;
  private static final int LAYOUT_FRAGMENTSTOREDCARDPAYMENT = 103;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 104;
  private static final int LAYOUT_FRAGMENTWISHLIST = 105;
  private static final int LAYOUT_FRAGMENTWISHLISTHOME = 106;
  private static final int LAYOUT_GIFTCARDDELIVERYTIMEDAILOG = 107;
  private static final int LAYOUT_GIFTCARDLISTITEM = 108;
  private static final int LAYOUT_GIFTCARDPINDIALOG = 109;
  private static final int LAYOUT_HOMEBLUEPRINTSSLIDEITEM = 110;
  private static final int LAYOUT_INSTOREPRODUCTNOTFOUND = 111;
  private static final int LAYOUT_INSTORETRYONREQUESTLISTITEM = 112;
  private static final int LAYOUT_JDXUNLIMITEDLAUNCHBANNER = 113;
  private static final int LAYOUT_JDXUPGRADEPOPUP = 114;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONADDTOBASKET = 115;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONDATESELECTOR = 116;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONEMAILMESSAGE = 117;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTEMAIL = 118;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTNAME = 119;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTSMS = 120;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSENDER = 121;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSMSMESSAGE = 122;
  private static final int LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONTIMESELECTOR = 123;
  private static final int LAYOUT_LAYOUTGIFTCARDPIN = 124;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDBILLINGINPUT = 125;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDDATEOFBIRTH = 126;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDEMAIL = 127;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDFIRSTNAME = 128;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDGENDERSELECTION = 129;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDLASTNAME = 130;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDPASSWORDINPUT = 131;
  private static final int LAYOUT_LAYOUTJDXUNLIMITEDPHONENUMBER = 132;
  private static final int LAYOUT_MICROSITEFRAGMENT = 133;
  private static final int LAYOUT_MINIBASKETDIALOG = 134;
  private static final int LAYOUT_ORDERADDRESSLAYOUT = 135;
  private static final int LAYOUT_ORDERITEMSLAYOUT = 136;
  private static final int LAYOUT_ORDERITEMSRECYCLERROW = 137;
  private static final int LAYOUT_ORDERSTATUSETAVIEWLAYOUT = 138;
  private static final int LAYOUT_ORDERSUMMARYLAYOUT = 139;
  private static final int LAYOUT_ORDERTOTALSVIEW = 140;
  private static final int LAYOUT_ORDERTRACKINGFRAGMENT = 141;
  private static final int LAYOUT_ORDERTRACKINGRIDERLAYOUT = 142;
  private static final int LAYOUT_ORDERSLISTITEM = 143;
  private static final int LAYOUT_PAGINGLOADINGPROGRESSVIEW = 144;
  private static final int LAYOUT_PAYMENTERRORDIALOG = 145;
  private static final int LAYOUT_PAYMENTMETHODLAYOUT = 146;
  private static final int LAYOUT_PAYMENTTYPEANDROIDPAYLISTITEM = 147;
  private static final int LAYOUT_PAYMENTTYPELISTITEM = 148;
  private static final int LAYOUT_PAYMENTTYPEVIEW = 149;
  /**
   * 150 is the last id of the third block, (150 - 1) / 50 being 2; its case is the final one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PRODUCTDETAILDESCRIPTIONCONTENT = 150;
  /**
   * 151 opens the fourth block: (151 - 1) / 50 is 3, routing to internalGetViewDataBinding2. That
   * block can hold ids up to 200 before groupId would reach 4, a value for which getDataBinder's
   * switch has no case.
   */
  private static final int LAYOUT_PRODUCTLISTITEM = 151;
  private static final int LAYOUT_QUICKFINEBUTTON = 152;
  private static final int LAYOUT_QUICKREFINEHEADER = 153;
  private static final int LAYOUT_RECOMMENDEDPRODUCT = 154;
  private static final int LAYOUT_RECOMMENDEDPRODUCTSVIEW = 155;
  private static final int LAYOUT_RETRYNOCONNECTIONLAYOUT = 156;
  private static final int LAYOUT_SEARCHLAYOUT = 157;
  private static final int LAYOUT_SHARESTORYDIALOG = 158;
  private static final int LAYOUT_SHARINGOPTIONSROW = 159;
  private static final int LAYOUT_STARTUPCOUNTRYSELECTORLAYOUT = 160;
  private static final int LAYOUT_STARTUPSTORECOUNTRYLISTITEM = 161;
  private static final int LAYOUT_STORECARDITEMLIST = 162;
  private static final int LAYOUT_STOREDELIVERYVIEW = 163;
  private static final int LAYOUT_STORESELECTIONLISTITEM = 164;
  private static final int LAYOUT_THUMBNAILINDICATORLAYOUT = 165;
  private static final int LAYOUT_VIEWBLUEPRINTSPOT = 166;
  private static final int LAYOUT_VIEWHOMEBUTTONMODULE = 167;
  private static final int LAYOUT_VIEWHOMECAROUSELITEM = 168;
  private static final int LAYOUT_VIEWHOMECAROUSELMODULE = 169;
  private static final int LAYOUT_VIEWHOMEIMAGEMODULE = 170;
  private static final int LAYOUT_VIEWHOMEVIDEOMODULE = 171;
  private static final int LAYOUT_VIEWORDERDETAILSBILLING = 172;
  private static final int LAYOUT_VIEWORDERDETAILSDELIVERY = 173;
  private static final int LAYOUT_VIEWORDERDETAILSGDPR = 174;
  private static final int LAYOUT_VIEWORDERDETAILSMAIN = 175;
  private static final int LAYOUT_VIEWPRODUCTINFOSECTION = 176;
  private static final int LAYOUT_VIEWPRODUCTLISTBANNER = 177;
  private static final int LAYOUT_VIEWTRYONINDICATOR = 178;
  /**
   * Ids 1 to 179 follow the order of the layout names, while 180 to 183 come after them outside
   * that order. Nothing in the class depends on the sort; only each id's value and the block it
   * lands in matter.
   */
  private static final int LAYOUT_WISHLISTLISTHOMEITEM = 179;

  /** activity_new_brand_list, added after the others: the last group now holds ids 151 to 180. */
  private static final int LAYOUT_ACTIVITYNEWBRANDLIST = 180;

  /** The Klarna in-store layouts, added after activity_new_brand_list: ids 181 to 183. */
  private static final int LAYOUT_ACTIVITYKLARNAINSTORE = 181;
  /**
   * 182, like 180 and 181, sits in the fourth block, since (182 - 1) / 50 is 3, so its case
   * belongs in internalGetViewDataBinding2; a case for it in any other builder could never be
   * reached through getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTKLARNAINSTORESIGNUP = 182;
  /**
   * 183 is the highest local id. The next layout would take 184, still inside the fourth block,
   * which ends at 200; an id of 201 or more would give groupId 4, and getDataBinder's switch would
   * then return null for it until a case 4 and a fifth builder existed.
   */
  private static final int LAYOUT_KLARNAINSTOREWELCOME = 183;

  /**
   * Keyed by the R.layout value a caller passes as layoutId and valued by the local ids above.
   * SparseIntArray stores primitive int pairs without boxing, and its get returns 0 for a missing
   * key, which is why no local id is ever 0. The 179 passed in only sizes the backing arrays up
   * front; a SparseIntArray enlarges itself as further keys are put, so every put in the static
   * block below is kept.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(179);

  static {
    // Runs once, while the class is first initialized, before any method here can read layoutIds.
    // Each put pairs one layout with one local id; a layout with several folder variants still
    // appears only once, since all its variants share one R.layout value and only the view tag
    // tells them apart later. Putting the same key twice would keep just the last value, silently
    // moving that layout to another id.
    layoutIds.put(R.layout.activity_blueprint_view, LAYOUT_ACTIVITYBLUEPRINTVIEW);
    layoutIds.put(R.layout.activity_brand_connected, LAYOUT_ACTIVITYBRANDCONNECTED);
    layoutIds.put(R.layout.activity_checkout_new, LAYOUT_ACTIVITYCHECKOUTNEW);
    layoutIds.put(R.layout.activity_customisation, LAYOUT_ACTIVITYCUSTOMISATION);
    layoutIds.put(R.layout.activity_customisation_new, LAYOUT_ACTIVITYCUSTOMISATIONNEW);
    layoutIds.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    layoutIds.put(R.layout.activity_giftcard, LAYOUT_ACTIVITYGIFTCARD);
    layoutIds.put(R.layout.activity_giftcard_customisation, LAYOUT_ACTIVITYGIFTCARDCUSTOMISATION);
    layoutIds.put(R.layout.activity_instore_mode, LAYOUT_ACTIVITYINSTOREMODE);
    layoutIds.put(R.layout.activity_newsletter, LAYOUT_ACTIVITYNEWSLETTER);
    layoutIds.put(R.layout.activity_nike_connected_web_view, LAYOUT_ACTIVITYNIKECONNECTEDWEBVIEW);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    // activity_payment gets a single entry here, yet two tags are accepted in its builder case,
    // the default folder and layout-sw533dp, and they resolve to different binding classes,
    // PaymentActivityBinding3 and PaymentActivityBinding.
    layoutIds.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    layoutIds.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutIds.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    layoutIds.put(R.layout.activity_store_finder, LAYOUT_ACTIVITYSTOREFINDER);
    layoutIds.put(R.layout.activity_tryon_requests, LAYOUT_ACTIVITYTRYONREQUESTS);
    // activity_video is looked up here like any other layout, but its builder case accepts only
    // the layout-land-v11 and layout-v11 tags, not a plain layout/ one; a root tagged from the
    // default folder would therefore pass this lookup and then throw.
    layoutIds.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    layoutIds.put(R.layout.address_manager_list_item, LAYOUT_ADDRESSMANAGERLISTITEM);
    layoutIds.put(R.layout.basket_list_item_v2, LAYOUT_BASKETLISTITEMV2);
    layoutIds.put(R.layout.basket_list_promo_item_footer, LAYOUT_BASKETLISTPROMOITEMFOOTER);
    layoutIds.put(R.layout.basket_list_promo_item_header, LAYOUT_BASKETLISTPROMOITEMHEADER);
    layoutIds.put(R.layout.billing_address_top_control_view, LAYOUT_BILLINGADDRESSTOPCONTROLVIEW);
    layoutIds.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    layoutIds.put(R.layout.child_facet_value_list_item, LAYOUT_CHILDFACETVALUELISTITEM);
    layoutIds.put(R.layout.connect_instore_wifi_layout, LAYOUT_CONNECTINSTOREWIFILAYOUT);
    layoutIds.put(R.layout.connected_unlink_dialog_layout, LAYOUT_CONNECTEDUNLINKDIALOGLAYOUT);
    layoutIds.put(R.layout.custom_article_layout, LAYOUT_CUSTOMARTICLELAYOUT);
    layoutIds.put(R.layout.customisation_balance_item, LAYOUT_CUSTOMISATIONBALANCEITEM);
    layoutIds.put(R.layout.customisation_balance_total, LAYOUT_CUSTOMISATIONBALANCETOTAL);
    layoutIds.put(R.layout.customisation_row_boolean, LAYOUT_CUSTOMISATIONROWBOOLEAN);
    layoutIds.put(R.layout.customisation_row_spinner, LAYOUT_CUSTOMISATIONROWSPINNER);
    layoutIds.put(R.layout.customisation_row_string, LAYOUT_CUSTOMISATIONROWSTRING);
    layoutIds.put(R.layout.delivery_address_top_control_view, LAYOUT_DELIVERYADDRESSTOPCONTROLVIEW);
    layoutIds.put(R.layout.delivery_method_closed, LAYOUT_DELIVERYMETHODCLOSED);
    layoutIds.put(R.layout.delivery_method_view, LAYOUT_DELIVERYMETHODVIEW);
    layoutIds.put(R.layout.delivery_option_list_item, LAYOUT_DELIVERYOPTIONLISTITEM);
    layoutIds.put(R.layout.dialog_new_wishlist, LAYOUT_DIALOGNEWWISHLIST);
    layoutIds.put(R.layout.facet_list_item, LAYOUT_FACETLISTITEM);
    layoutIds.put(R.layout.faq_cagegory_layout, LAYOUT_FAQCAGEGORYLAYOUT);
    layoutIds.put(R.layout.faq_category_item, LAYOUT_FAQCATEGORYITEM);
    layoutIds.put(R.layout.faq_detail_item, LAYOUT_FAQDETAILITEM);
    layoutIds.put(R.layout.faq_other_way_help, LAYOUT_FAQOTHERWAYHELP);
    layoutIds.put(R.layout.fragment_360_gallery, LAYOUT_FRAGMENT360GALLERY);
    layoutIds.put(R.layout.fragment_account_deletion, LAYOUT_FRAGMENTACCOUNTDELETION);
    layoutIds.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    layoutIds.put(R.layout.fragment_address_manager, LAYOUT_FRAGMENTADDRESSMANAGER);
    layoutIds.put(R.layout.fragment_atoz_store_finder, LAYOUT_FRAGMENTATOZSTOREFINDER);
    layoutIds.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    layoutIds.put(R.layout.fragment_billing_address, LAYOUT_FRAGMENTBILLINGADDRESS);
    layoutIds.put(R.layout.fragment_blueprint_view, LAYOUT_FRAGMENTBLUEPRINTVIEW);
    layoutIds.put(R.layout.fragment_brand_connected, LAYOUT_FRAGMENTBRANDCONNECTED);
    layoutIds.put(R.layout.fragment_card_manager, LAYOUT_FRAGMENTCARDMANAGER);
    layoutIds.put(R.layout.fragment_card_payment, LAYOUT_FRAGMENTCARDPAYMENT);
    layoutIds.put(R.layout.fragment_connected_web_view, LAYOUT_FRAGMENTCONNECTEDWEBVIEW);
    layoutIds.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    layoutIds.put(R.layout.fragment_customer_account, LAYOUT_FRAGMENTCUSTOMERACCOUNT);
    layoutIds.put(R.layout.fragment_customer_details, LAYOUT_FRAGMENTCUSTOMERDETAILS);
    layoutIds.put(R.layout.fragment_customer_login, LAYOUT_FRAGMENTCUSTOMERLOGIN);
    layoutIds.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    layoutIds.put(R.layout.fragment_delivery_method, LAYOUT_FRAGMENTDELIVERYMETHOD);
    layoutIds.put(R.layout.fragment_express_payment_dialog, LAYOUT_FRAGMENTEXPRESSPAYMENTDIALOG);
    layoutIds.put(R.layout.fragment_faqhome, LAYOUT_FRAGMENTFAQHOME);
    layoutIds.put(R.layout.fragment_giftcard_balance, LAYOUT_FRAGMENTGIFTCARDBALANCE);
    layoutIds.put(R.layout.fragment_giftcard_customisation, LAYOUT_FRAGMENTGIFTCARDCUSTOMISATION);
    layoutIds.put(R.layout.fragment_guest_order_tracking, LAYOUT_FRAGMENTGUESTORDERTRACKING);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIds.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    layoutIds.put(R.layout.fragment_info_page, LAYOUT_FRAGMENTINFOPAGE);
    layoutIds.put(R.layout.fragment_instore_home, LAYOUT_FRAGMENTINSTOREHOME);
    layoutIds.put(R.layout.fragment_instore_try_on_requests, LAYOUT_FRAGMENTINSTORETRYONREQUESTS);
    layoutIds.put(R.layout.fragment_jdx_enrolled_page, LAYOUT_FRAGMENTJDXENROLLEDPAGE);
    layoutIds.put(R.layout.fragment_jdx_unlimited_account_form, LAYOUT_FRAGMENTJDXUNLIMITEDACCOUNTFORM);
    layoutIds.put(R.layout.fragment_jdx_unlimited_home, LAYOUT_FRAGMENTJDXUNLIMITEDHOME);
    layoutIds.put(R.layout.fragment_jdx_unlimited_purchase_fragment, LAYOUT_FRAGMENTJDXUNLIMITEDPURCHASEFRAGMENT);
    layoutIds.put(R.layout.fragment_jdx_unlimited_sign_in, LAYOUT_FRAGMENTJDXUNLIMITEDSIGNIN);
    layoutIds.put(R.layout.fragment_live_search, LAYOUT_FRAGMENTLIVESEARCH);
    layoutIds.put(R.layout.fragment_map_store_finder, LAYOUT_FRAGMENTMAPSTOREFINDER);
    layoutIds.put(R.layout.fragment_modal_page, LAYOUT_FRAGMENTMODALPAGE);
    layoutIds.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
    layoutIds.put(R.layout.fragment_nearest_store_finder, LAYOUT_FRAGMENTNEARESTSTOREFINDER);
    layoutIds.put(R.layout.fragment_new_brands, LAYOUT_FRAGMENTNEWBRANDS);
    layoutIds.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIds.put(R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    layoutIds.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    layoutIds.put(R.layout.fragment_orders_tracking_list, LAYOUT_FRAGMENTORDERSTRACKINGLIST);
    layoutIds.put(R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    layoutIds.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    layoutIds.put(R.layout.fragment_paypal_payment, LAYOUT_FRAGMENTPAYPALPAYMENT);
    layoutIds.put(R.layout.fragment_product_detail_delivery, LAYOUT_FRAGMENTPRODUCTDETAILDELIVERY);
    layoutIds.put(R.layout.fragment_product_detail_description, LAYOUT_FRAGMENTPRODUCTDETAILDESCRIPTION);
    layoutIds.put(R.layout.fragment_product_detail_returns, LAYOUT_FRAGMENTPRODUCTDETAILRETURNS);
    layoutIds.put(R.layout.fragment_product_detail_tab_1_overview, LAYOUT_FRAGMENTPRODUCTDETAILTAB1OVERVIEW);
    layoutIds.put(R.layout.fragment_product_detail_tab_3_sizeguide, LAYOUT_FRAGMENTPRODUCTDETAILTAB3SIZEGUIDE);
    layoutIds.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    layoutIds.put(R.layout.fragment_recommended_products, LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS);
    layoutIds.put(R.layout.fragment_refine, LAYOUT_FRAGMENTREFINE);
    layoutIds.put(R.layout.fragment_store_country_selector, LAYOUT_FRAGMENTSTORECOUNTRYSELECTOR);
    layoutIds.put(R.layout.fragment_store_delivery, LAYOUT_FRAGMENTSTOREDELIVERY);
    layoutIds.put(R.layout.fragment_store_details, LAYOUT_FRAGMENTSTOREDETAILS);
    layoutIds.put(R.layout.fragment_store_selector_list, LAYOUT_FRAGMENTSTORESELECTORLIST);
    layoutIds.put(R.layout.fragment_stored_card_payment, LAYOUT_FRAGMENTSTOREDCARDPAYMENT);
    layoutIds.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    layoutIds.put(R.layout.fragment_wish_list_home, LAYOUT_FRAGMENTWISHLISTHOME);
    layoutIds.put(R.layout.gift_card_delivery_time_dailog, LAYOUT_GIFTCARDDELIVERYTIMEDAILOG);
    layoutIds.put(R.layout.gift_card_list_item, LAYOUT_GIFTCARDLISTITEM);
    layoutIds.put(R.layout.gift_card_pin_dialog, LAYOUT_GIFTCARDPINDIALOG);
    layoutIds.put(R.layout.home_blue_prints_slide_item, LAYOUT_HOMEBLUEPRINTSSLIDEITEM);
    layoutIds.put(R.layout.instore_product_not_found, LAYOUT_INSTOREPRODUCTNOTFOUND);
    layoutIds.put(R.layout.instore_tryon_request_list_item, LAYOUT_INSTORETRYONREQUESTLISTITEM);
    layoutIds.put(R.layout.jdx_unlimited_launch_banner, LAYOUT_JDXUNLIMITEDLAUNCHBANNER);
    layoutIds.put(R.layout.jdx_upgrade_popup, LAYOUT_JDXUPGRADEPOPUP);
    layoutIds.put(R.layout.layout_gift_card_customisation_add_to_basket, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONADDTOBASKET);
    layoutIds.put(R.layout.layout_gift_card_customisation_date_selector, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONDATESELECTOR);
    layoutIds.put(R.layout.layout_gift_card_customisation_email_message, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONEMAILMESSAGE);
    layoutIds.put(R.layout.layout_gift_card_customisation_recipient_email, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTEMAIL);
    layoutIds.put(R.layout.layout_gift_card_customisation_recipient_name, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTNAME);
    layoutIds.put(R.layout.layout_gift_card_customisation_recipient_sms, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTSMS);
    layoutIds.put(R.layout.layout_gift_card_customisation_sender, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSENDER);
    layoutIds.put(R.layout.layout_gift_card_customisation_sms_message, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSMSMESSAGE);
    layoutIds.put(R.layout.layout_gift_card_customisation_time_selector, LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONTIMESELECTOR);
    layoutIds.put(R.layout.layout_gift_card_pin, LAYOUT_LAYOUTGIFTCARDPIN);
    layoutIds.put(R.layout.layout_jdx_unlimited_billing_input, LAYOUT_LAYOUTJDXUNLIMITEDBILLINGINPUT);
    layoutIds.put(R.layout.layout_jdx_unlimited_date_of_birth, LAYOUT_LAYOUTJDXUNLIMITEDDATEOFBIRTH);
    layoutIds.put(R.layout.layout_jdx_unlimited_email, LAYOUT_LAYOUTJDXUNLIMITEDEMAIL);
    layoutIds.put(R.layout.layout_jdx_unlimited_first_name, LAYOUT_LAYOUTJDXUNLIMITEDFIRSTNAME);
    layoutIds.put(R.layout.layout_jdx_unlimited_gender_selection, LAYOUT_LAYOUTJDXUNLIMITEDGENDERSELECTION);
    layoutIds.put(R.layout.layout_jdx_unlimited_last_name, LAYOUT_LAYOUTJDXUNLIMITEDLASTNAME);
    layoutIds.put(R.layout.layout_jdx_unlimited_password_input, LAYOUT_LAYOUTJDXUNLIMITEDPASSWORDINPUT);
    layoutIds.put(R.layout.layout_jdx_unlimited_phone_number, LAYOUT_LAYOUTJDXUNLIMITEDPHONENUMBER);
    layoutIds.put(R.layout.microsite_fragment, LAYOUT_MICROSITEFRAGMENT);
    layoutIds.put(R.layout.mini_basket_dialog, LAYOUT_MINIBASKETDIALOG);
    layoutIds.put(R.layout.order_address_layout, LAYOUT_ORDERADDRESSLAYOUT);
    layoutIds.put(R.layout.order_items_layout, LAYOUT_ORDERITEMSLAYOUT);
    layoutIds.put(R.layout.order_items_recycler_row, LAYOUT_ORDERITEMSRECYCLERROW);
    layoutIds.put(R.layout.order_status_eta_view_layout, LAYOUT_ORDERSTATUSETAVIEWLAYOUT);
    layoutIds.put(R.layout.order_summary_layout, LAYOUT_ORDERSUMMARYLAYOUT);
    layoutIds.put(R.layout.order_totals_view, LAYOUT_ORDERTOTALSVIEW);
    layoutIds.put(R.layout.order_tracking_fragment, LAYOUT_ORDERTRACKINGFRAGMENT);
    layoutIds.put(R.layout.order_tracking_rider_layout, LAYOUT_ORDERTRACKINGRIDERLAYOUT);
    layoutIds.put(R.layout.orders_list_item, LAYOUT_ORDERSLISTITEM);
    layoutIds.put(R.layout.paging_loading_progress_view, LAYOUT_PAGINGLOADINGPROGRESSVIEW);
    layoutIds.put(R.layout.payment_error_dialog, LAYOUT_PAYMENTERRORDIALOG);
    layoutIds.put(R.layout.payment_method_layout, LAYOUT_PAYMENTMETHODLAYOUT);
    layoutIds.put(R.layout.payment_type_android_pay_list_item, LAYOUT_PAYMENTTYPEANDROIDPAYLISTITEM);
    layoutIds.put(R.layout.payment_type_list_item, LAYOUT_PAYMENTTYPELISTITEM);
    layoutIds.put(R.layout.payment_type_view, LAYOUT_PAYMENTTYPEVIEW);
    layoutIds.put(R.layout.product_detail_description_content, LAYOUT_PRODUCTDETAILDESCRIPTIONCONTENT);
    layoutIds.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    layoutIds.put(R.layout.quick_fine_button, LAYOUT_QUICKFINEBUTTON);
    layoutIds.put(R.layout.quick_refine_header, LAYOUT_QUICKREFINEHEADER);
    layoutIds.put(R.layout.recommended_product, LAYOUT_RECOMMENDEDPRODUCT);
    layoutIds.put(R.layout.recommended_products_view, LAYOUT_RECOMMENDEDPRODUCTSVIEW);
    layoutIds.put(R.layout.retry_no_connection_layout, LAYOUT_RETRYNOCONNECTIONLAYOUT);
    layoutIds.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    layoutIds.put(R.layout.share_story_dialog, LAYOUT_SHARESTORYDIALOG);
    layoutIds.put(R.layout.sharing_options_row, LAYOUT_SHARINGOPTIONSROW);
    layoutIds.put(R.layout.startup_country_selector_layout, LAYOUT_STARTUPCOUNTRYSELECTORLAYOUT);
    layoutIds.put(R.layout.startup_store_country_list_item, LAYOUT_STARTUPSTORECOUNTRYLISTITEM);
    layoutIds.put(R.layout.store_card_item_list, LAYOUT_STORECARDITEMLIST);
    layoutIds.put(R.layout.store_delivery_view, LAYOUT_STOREDELIVERYVIEW);
    layoutIds.put(R.layout.store_selection_list_item, LAYOUT_STORESELECTIONLISTITEM);
    layoutIds.put(R.layout.thumbnail_indicator_layout, LAYOUT_THUMBNAILINDICATORLAYOUT);
    layoutIds.put(R.layout.view_blueprint_spot, LAYOUT_VIEWBLUEPRINTSPOT);
    layoutIds.put(R.layout.view_home_button_module, LAYOUT_VIEWHOMEBUTTONMODULE);
    layoutIds.put(R.layout.view_home_carousel_item, LAYOUT_VIEWHOMECAROUSELITEM);
    layoutIds.put(R.layout.view_home_carousel_module, LAYOUT_VIEWHOMECAROUSELMODULE);
    layoutIds.put(R.layout.view_home_image_module, LAYOUT_VIEWHOMEIMAGEMODULE);
    layoutIds.put(R.layout.view_home_video_module, LAYOUT_VIEWHOMEVIDEOMODULE);
    layoutIds.put(R.layout.view_order_details_billing, LAYOUT_VIEWORDERDETAILSBILLING);
    layoutIds.put(R.layout.view_order_details_delivery, LAYOUT_VIEWORDERDETAILSDELIVERY);
    layoutIds.put(R.layout.view_order_details_gdpr, LAYOUT_VIEWORDERDETAILSGDPR);
    layoutIds.put(R.layout.view_order_details_main, LAYOUT_VIEWORDERDETAILSMAIN);
    layoutIds.put(R.layout.view_product_info_section, LAYOUT_VIEWPRODUCTINFOSECTION);
    layoutIds.put(R.layout.view_product_list_banner, LAYOUT_VIEWPRODUCTLISTBANNER);
    layoutIds.put(R.layout.view_tryon_indicator, LAYOUT_VIEWTRYONINDICATOR);
    layoutIds.put(R.layout.wishlist_list_home_item, LAYOUT_WISHLISTLISTHOMEITEM);
    // The four puts from here on carry ids 180 to 183. Their place at the end of the block has no
    // effect on lookup, because a SparseIntArray keeps its keys sorted by key value whatever order
    // they are put in, and get finds them by binary search.
    layoutIds.put(R.layout.activity_new_brand_list, LAYOUT_ACTIVITYNEWBRANDLIST);
    layoutIds.put(R.layout.activity_klarna_instore, LAYOUT_ACTIVITYKLARNAINSTORE);
    layoutIds.put(R.layout.fragment_klarna_instore_sign_up, LAYOUT_FRAGMENTKLARNAINSTORESIGNUP);
    layoutIds.put(R.layout.klarna_instore_welcome, LAYOUT_KLARNAINSTOREWELCOME);
  }

  /**
   * Returns the other mappers this one depends on, so that the data binding framework can also
   * resolve layouts belonging to them. A new ArrayList is built on every call, so a caller may
   * modify the returned list without affecting what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added on the next line; adding another mapper
    // would just make the list grow past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data binding library, written with its full package name
    // because its simple name, DataBinderMapperImpl, is the same as this class's own name and
    // could not be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local ids 1 to 50, one case per id. Each case compares the tag against
   * the exact strings of that layout's variants, constructs the class paired with the match, and
   * otherwise throws IllegalArgumentException naming the layout and echoing the tag. A
   * localizedLayoutId outside 1 to 50 matches no case and yields null, so only getDataBinder's
   * block dispatch keeps every id in its proper builder.
   */
  private ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case body ends in a return or a throw, so no case falls through into the next one;
    // adding a case means keeping that shape, or control would run into the following layout's
    // checks.
    switch(localizedLayoutId) {
      // Tags have the shape folder/layoutname_0, where the folder is layout or a qualified folder
      // such as layout-sw533dp, layout-land or layout-v11. A root inflated from the default folder
      // for activity_blueprint_view, for instance, carries layout/activity_blueprint_view_0 and is
      // passed to the constructor below along with the component.
      case  LAYOUT_ACTIVITYBLUEPRINTVIEW: {
        // The string literal is the receiver of equals, so a tag of some other type simply fails
        // the comparison, and a null tag, already refused in getDataBinder, could not raise a
        // NullPointerException here either. The comparison is exact and case-sensitive.
        if ("layout/activity_blueprint_view_0".equals(tag)) {
          // The class built for a layout comes only from this pairing, and its name need not echo
          // the layout's: activity_blueprint_view gets ProductDetailsAppBarBinding. Renaming or
          // replacing a binding class means changing this constructor call and its import
          // together.
          return new ProductDetailsAppBarBinding(component, view);
        }
        // The message names the layout and appends the tag through string concatenation, which
        // prints the tag's toString. It fires when the view holds a tag but not one listed for
        // this layout, for example a root inflated from another layout but passed in with this
        // layout's id.
        throw new IllegalArgumentException("The tag for activity_blueprint_view is invalid. Received: " + tag);
      }
      // activity_brand_connected builds ConnectedToolbarBinding; as with the other cases, only
      // this single equality test against the default-folder tag stands between the view and the
      // throw.
      case  LAYOUT_ACTIVITYBRANDCONNECTED: {
        if ("layout/activity_brand_connected_0".equals(tag)) {
          return new ConnectedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTNEW: {
        if ("layout/activity_checkout_new_0".equals(tag)) {
          return new CheckoutDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMISATION: {
        if ("layout/activity_customisation_0".equals(tag)) {
          return new CustomisationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customisation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMISATIONNEW: {
        if ("layout/activity_customisation_new_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customisation_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new FaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARD: {
        if ("layout/activity_giftcard_0".equals(tag)) {
          return new GiftCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDCUSTOMISATION: {
        if ("layout/activity_giftcard_customisation_0".equals(tag)) {
          return new GiftCardCustomisationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_customisation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTOREMODE: {
        if ("layout/activity_instore_mode_0".equals(tag)) {
          return new InstoreModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instore_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLETTER: {
        if ("layout/activity_newsletter_0".equals(tag)) {
          return new NewsLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsletter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIKECONNECTEDWEBVIEW: {
        if ("layout/activity_nike_connected_web_view_0".equals(tag)) {
          return new NikeConnectedFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nike_connected_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // activity_payment is the first layout in this builder with two folder variants. The tests
      // below are exact matches on two distinct strings, so at most one can succeed, and their
      // order does not change which class is returned.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new PaymentActivityBinding3(component, view);
        }
        // A root of the same layout from the layout-sw533dp folder gets PaymentActivityBinding
        // instead of PaymentActivityBinding3; both tags map back to activity_payment in sKeys, so
        // getLayoutId cannot tell the two apart.
        if ("layout-sw533dp/activity_payment_0".equals(tag)) {
          return new PaymentActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ToolbarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREFINDER: {
        if ("layout/activity_store_finder_0".equals(tag)) {
          return new TabbedViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRYONREQUESTS: {
        if ("layout/activity_tryon_requests_0".equals(tag)) {
          return new InstoreTryonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tryon_requests is invalid. Received: " + tag);
      }
      // activity_video accepts two tags, both carrying a -v11 qualifier, and neither is the plain
      // layout/ form most cases take; a root tagged layout/activity_video_0 would land on the
      // throw.
      case  LAYOUT_ACTIVITYVIDEO: {
        // The landscape variant is tested first, but as everywhere else the strings differ, so the
        // order only decides which comparison runs first; the landscape root gets
        // VideoPlayerBinding and the other VideoPlayerBindingImpl.
        if ("layout-land-v11/activity_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        if ("layout-v11/activity_video_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // address_manager_list_item gets AddressCardBinding; the layout and class names differ, and
      // only this case links them.
      case  LAYOUT_ADDRESSMANAGERLISTITEM: {
        if ("layout/address_manager_list_item_0".equals(tag)) {
          return new AddressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_manager_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETLISTITEMV2: {
        if ("layout/basket_list_item_v2_0".equals(tag)) {
          return new BasketListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_list_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETLISTPROMOITEMFOOTER: {
        if ("layout/basket_list_promo_item_footer_0".equals(tag)) {
          return new PriceSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_list_promo_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETLISTPROMOITEMHEADER: {
        if ("layout/basket_list_promo_item_header_0".equals(tag)) {
          return new PromoGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_list_promo_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGADDRESSTOPCONTROLVIEW: {
        if ("layout/billing_address_top_control_view_0".equals(tag)) {
          return new BillingAddressControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_address_top_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDLISTITEM: {
        if ("layout/brand_list_item_0".equals(tag)) {
          return new BrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFACETVALUELISTITEM: {
        if ("layout/child_facet_value_list_item_0".equals(tag)) {
          return new FilterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for child_facet_value_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTINSTOREWIFILAYOUT: {
        if ("layout/connect_instore_wifi_layout_0".equals(tag)) {
          return new InStoreWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connect_instore_wifi_layout is invalid. Received: " + tag);
      }
      // connected_unlink_dialog_layout has two variants: the default folder gets
      // UnlinkAccountBinding and layout-sw533dp gets UnlinkDialogBindingSw533dpImpl. Both are
      // returned as ViewDataBinding, so the caller receives whichever was built.
      case  LAYOUT_CONNECTEDUNLINKDIALOGLAYOUT: {
        if ("layout/connected_unlink_dialog_layout_0".equals(tag)) {
          return new UnlinkAccountBinding(component, view);
        }
        if ("layout-sw533dp/connected_unlink_dialog_layout_0".equals(tag)) {
          return new UnlinkDialogBindingSw533dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connected_unlink_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMARTICLELAYOUT: {
        if ("layout/custom_article_layout_0".equals(tag)) {
          return new CustomArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_article_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISATIONBALANCEITEM: {
        if ("layout/customisation_balance_item_0".equals(tag)) {
          return new CustomisationPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisation_balance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISATIONBALANCETOTAL: {
        if ("layout/customisation_balance_total_0".equals(tag)) {
          return new TotalPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisation_balance_total is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISATIONROWBOOLEAN: {
        if ("layout/customisation_row_boolean_0".equals(tag)) {
          return new ListItemCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisation_row_boolean is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISATIONROWSPINNER: {
        if ("layout/customisation_row_spinner_0".equals(tag)) {
          return new IconSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisation_row_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISATIONROWSTRING: {
        if ("layout/customisation_row_string_0".equals(tag)) {
          return new IconEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisation_row_string is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYADDRESSTOPCONTROLVIEW: {
        if ("layout/delivery_address_top_control_view_0".equals(tag)) {
          return new DeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_top_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYMETHODCLOSED: {
        if ("layout/delivery_method_closed_0".equals(tag)) {
          return new DeliveryMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_method_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYMETHODVIEW: {
        if ("layout/delivery_method_view_0".equals(tag)) {
          return new DeliveryChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_method_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYOPTIONLISTITEM: {
        if ("layout/delivery_option_list_item_0".equals(tag)) {
          return new DeliveryOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_option_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWWISHLIST: {
        if ("layout/dialog_new_wishlist_0".equals(tag)) {
          return new WishlistListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FACETLISTITEM: {
        if ("layout/facet_list_item_0".equals(tag)) {
          return new FilterCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for facet_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQCAGEGORYLAYOUT: {
        if ("layout/faq_cagegory_layout_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_cagegory_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQCATEGORYITEM: {
        if ("layout/faq_category_item_0".equals(tag)) {
          return new FaqCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQDETAILITEM: {
        if ("layout/faq_detail_item_0".equals(tag)) {
          return new ArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQOTHERWAYHELP: {
        if ("layout/faq_other_way_help_0".equals(tag)) {
          return new SupportOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_other_way_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT360GALLERY: {
        if ("layout/fragment_360_gallery_0".equals(tag)) {
          return new Product360ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_360_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDELETION: {
        if ("layout/fragment_account_deletion_0".equals(tag)) {
          return new AccountDeletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_deletion is invalid. Received: " + tag);
      }
      // fragment_address_edit splits the same way: the default folder gets AddressEditBindingImpl,
      // while layout-sw533dp gets DeliveryAddressCardBindingImpl, a class whose name does not
      // repeat the layout's.
      case  LAYOUT_FRAGMENTADDRESSEDIT: {
        if ("layout/fragment_address_edit_0".equals(tag)) {
          return new AddressEditBindingImpl(component, view);
        }
        if ("layout-sw533dp/fragment_address_edit_0".equals(tag)) {
          return new DeliveryAddressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSMANAGER: {
        if ("layout/fragment_address_manager_0".equals(tag)) {
          return new AddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATOZSTOREFINDER: {
        if ("layout/fragment_atoz_store_finder_0".equals(tag)) {
          return new AzStoresFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_atoz_store_finder is invalid. Received: " + tag);
      }
      // fragment_basket tests the layout-sw533dp tag before the default one, the reverse of
      // activity_payment's order above; since both tests are exact matches on different strings,
      // neither order can hide the other variant.
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout-sw533dp/fragment_basket_0".equals(tag)) {
          return new BasketFragmentBinding(component, view);
        }
        if ("layout/fragment_basket_0".equals(tag)) {
          return new BasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      // 50, the highest id this builder handles and the last case in its switch; id 51 onward is
      // sent to internalGetViewDataBinding0 instead.
      case  LAYOUT_FRAGMENTBILLINGADDRESS: {
        if ("layout/fragment_billing_address_0".equals(tag)) {
          return new BillingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_address is invalid. Received: " + tag);
      }
    }
    // Only an id without a case reaches this line, because every case above either returns a
    // binding or throws. getDataBinder hands the null straight back to its caller.
    return null;
  }

  /**
   * Second builder, for local ids 51 to 100, shaped like createBindingFor1To50: exact tag strings
   * per case, a constructor for the match, IllegalArgumentException for any other tag, and null
   * for an id it does not list. getDataBinder sends it every id for which (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_blueprint_view is the only layout with three variants. Traced: a root from the
      // layout-sw533dp folder, tagged layout-sw533dp/fragment_blueprint_view_0, arrives with local
      // id 51; getDataBinder computes (51 - 1) / 50 = 1, calls this method, and the first test
      // constructs HomeBluePrintsBindingSw533dpImpl.
      case  LAYOUT_FRAGMENTBLUEPRINTVIEW: {
        if ("layout-sw533dp/fragment_blueprint_view_0".equals(tag)) {
          return new HomeBluePrintsBindingSw533dpImpl(component, view);
        }
        if ("layout/fragment_blueprint_view_0".equals(tag)) {
          return new HomeBluePrintsBindingImpl(component, view);
        }
        // The layout-land variant gets HomeBluePrintsBindingLandImpl. The choice rests only on the
        // tag string; nothing here reads the device's current configuration, so the folder the
        // view was inflated from is what decides.
        if ("layout-land/fragment_blueprint_view_0".equals(tag)) {
          return new HomeBluePrintsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blueprint_view is invalid. Received: " + tag);
      }
      // fragment_brand_connected: the layout-sw533dp tag gets BrandConnectedBindingImpl and the
      // default tag BrandConnectedBinding2, two classes with the same stem but no ordering between
      // them.
      case  LAYOUT_FRAGMENTBRANDCONNECTED: {
        if ("layout-sw533dp/fragment_brand_connected_0".equals(tag)) {
          return new BrandConnectedBindingImpl(component, view);
        }
        if ("layout/fragment_brand_connected_0".equals(tag)) {
          return new BrandConnectedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMANAGER: {
        if ("layout/fragment_card_manager_0".equals(tag)) {
          return new CardManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPAYMENT: {
        if ("layout/fragment_card_payment_0".equals(tag)) {
          return new DefaultPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDWEBVIEW: {
        if ("layout/fragment_connected_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new CreateAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERACCOUNT: {
        if ("layout/fragment_customer_account_0".equals(tag)) {
          return new CustomerAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_account is invalid. Received: " + tag);
      }
      // fragment_customer_details: layout-sw533dp gets CustomerDetailsBindingSw533dpImpl, the
      // default folder CustomerDetailsBindingImpl.
      case  LAYOUT_FRAGMENTCUSTOMERDETAILS: {
        if ("layout-sw533dp/fragment_customer_details_0".equals(tag)) {
          return new CustomerDetailsBindingSw533dpImpl(component, view);
        }
        if ("layout/fragment_customer_details_0".equals(tag)) {
          return new CustomerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLOGIN: {
        if ("layout/fragment_customer_login_0".equals(tag)) {
          return new CustomerLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
        if ("layout/fragment_delivery_address_0".equals(tag)) {
          return new DeliveryAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYMETHOD: {
        if ("layout/fragment_delivery_method_0".equals(tag)) {
          return new DeliveryMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSPAYMENTDIALOG: {
        if ("layout/fragment_express_payment_dialog_0".equals(tag)) {
          return new DeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_express_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQHOME: {
        if ("layout/fragment_faqhome_0".equals(tag)) {
          return new HomeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqhome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDBALANCE: {
        if ("layout/fragment_giftcard_balance_0".equals(tag)) {
          return new GiftCardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDCUSTOMISATION: {
        if ("layout/fragment_giftcard_customisation_0".equals(tag)) {
          return new GiftCardCustomisationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_customisation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTORDERTRACKING: {
        if ("layout/fragment_guest_order_tracking_0".equals(tag)) {
          return new OrderTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_order_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new SingleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOPAGE: {
        if ("layout/fragment_info_page_0".equals(tag)) {
          return new InfoPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTOREHOME: {
        if ("layout/fragment_instore_home_0".equals(tag)) {
          return new InStoreHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instore_home is invalid. Received: " + tag);
      }
      // InstoreTryOnBinding here, with a capital O, and InstoreTryonBinding, built for
      // activity_tryon_requests in the first builder, are two distinct imported classes whose
      // names differ only in letter case; editing one of these cases needs care not to swap them.
      case  LAYOUT_FRAGMENTINSTORETRYONREQUESTS: {
        if ("layout/fragment_instore_try_on_requests_0".equals(tag)) {
          return new InstoreTryOnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instore_try_on_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJDXENROLLEDPAGE: {
        if ("layout-sw533dp/fragment_jdx_enrolled_page_0".equals(tag)) {
          return new JdxUnlimitedBinding(component, view);
        }
        if ("layout/fragment_jdx_enrolled_page_0".equals(tag)) {
          return new JdxUnlimitedInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdx_enrolled_page is invalid. Received: " + tag);
      }
      // This account-form layout gets CreateAccountBindingImpl, a different class from
      // CreateAccountBinding2, which fragment_create_account at local id 56 receives a few cases
      // above.
      case  LAYOUT_FRAGMENTJDXUNLIMITEDACCOUNTFORM: {
        if ("layout/fragment_jdx_unlimited_account_form_0".equals(tag)) {
          return new CreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdx_unlimited_account_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJDXUNLIMITEDHOME: {
        if ("layout-sw533dp/fragment_jdx_unlimited_home_0".equals(tag)) {
          return new UnlimitedLandingBinding(component, view);
        }
        if ("layout/fragment_jdx_unlimited_home_0".equals(tag)) {
          return new JdxUnlimitedLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdx_unlimited_home is invalid. Received: " + tag);
      }
      // Here the default-folder tag is tested first and the layout-sw533dp tag second, each
      // leading to its own binding class; as in the other two-variant cases, exactly one test can
      // match.
      case  LAYOUT_FRAGMENTJDXUNLIMITEDPURCHASEFRAGMENT: {
        if ("layout/fragment_jdx_unlimited_purchase_fragment_0".equals(tag)) {
          return new JdxUnlimitedPurchaseBindingImpl(component, view);
        }
        if ("layout-sw533dp/fragment_jdx_unlimited_purchase_fragment_0".equals(tag)) {
          return new JdxUnlimitedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdx_unlimited_purchase_fragment is invalid. Received: " + tag);
      }
      // This sign-in layout gets CustomerLoginFragmentBinding, a different class from the
      // CustomerLoginBinding built for fragment_customer_login at local id 59.
      case  LAYOUT_FRAGMENTJDXUNLIMITEDSIGNIN: {
        if ("layout/fragment_jdx_unlimited_sign_in_0".equals(tag)) {
          return new CustomerLoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jdx_unlimited_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESEARCH: {
        if ("layout/fragment_live_search_0".equals(tag)) {
          return new SearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_search is invalid. Received: " + tag);
      }
      // fragment_map_store_finder gets StoreDetailsBinding2, not the StoreDetailsBinding that
      // fragment_store_details receives at local id 101 in the next builder.
      case  LAYOUT_FRAGMENTMAPSTOREFINDER: {
        if ("layout/fragment_map_store_finder_0".equals(tag)) {
          return new StoreDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_store_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODALPAGE: {
        if ("layout/fragment_modal_page_0".equals(tag)) {
          return new ModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modal_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREMENU: {
        if ("layout/fragment_more_menu_0".equals(tag)) {
          return new MoreMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARESTSTOREFINDER: {
        if ("layout/fragment_nearest_store_finder_0".equals(tag)) {
          return new FavStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_store_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBRANDS: {
        if ("layout/fragment_new_brands_0".equals(tag)) {
          return new BrandsListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // fragment_order_confirmation: the default tag gets FragmentOrderConfirmationBindingImpl and
      // the layout-sw533dp tag OrderConfirmationBinding.
      case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new FragmentOrderConfirmationBindingImpl(component, view);
        }
        if ("layout-sw533dp/fragment_order_confirmation_0".equals(tag)) {
          return new OrderConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      // fragment_order_summary: the default tag gets CheckoutSummaryBinding and layout-sw533dp
      // gets CheckoutDeliveryBinding. The declared return type is ViewDataBinding, so the caller
      // receives whichever of the two was built for the folder the view came from.
      case  LAYOUT_FRAGMENTORDERSUMMARY: {
        if ("layout/fragment_order_summary_0".equals(tag)) {
          return new CheckoutSummaryBinding(component, view);
        }
        if ("layout-sw533dp/fragment_order_summary_0".equals(tag)) {
          return new CheckoutDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTRACKINGLIST: {
        if ("layout/fragment_orders_tracking_list_0".equals(tag)) {
          return new OrdersListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_tracking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
        if ("layout/fragment_payment_details_0".equals(tag)) {
          return new PaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new PaymentTypesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPALPAYMENT: {
        if ("layout/fragment_paypal_payment_0".equals(tag)) {
          return new PaypalPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paypal_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILDELIVERY: {
        if ("layout/fragment_product_detail_delivery_0".equals(tag)) {
          return new ScrollableContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILDESCRIPTION: {
        if ("layout/fragment_product_detail_description_0".equals(tag)) {
          return new ProductDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILRETURNS: {
        if ("layout/fragment_product_detail_returns_0".equals(tag)) {
          return new ReturnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_returns is invalid. Received: " + tag);
      }
      // fragment_product_detail_tab_1_overview: default folder to
      // ProductDetailOverviewFragmentBindingImpl, layout-sw533dp to
      // ProductDetailOverviewFragmentBindingSw533dpImpl.
      case  LAYOUT_FRAGMENTPRODUCTDETAILTAB1OVERVIEW: {
        if ("layout/fragment_product_detail_tab_1_overview_0".equals(tag)) {
          return new ProductDetailOverviewFragmentBindingImpl(component, view);
        }
        if ("layout-sw533dp/fragment_product_detail_tab_1_overview_0".equals(tag)) {
          return new ProductDetailOverviewFragmentBindingSw533dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_tab_1_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILTAB3SIZEGUIDE: {
        if ("layout/fragment_product_detail_tab_3_sizeguide_0".equals(tag)) {
          return new SizeGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_tab_3_sizeguide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTING: {
        if ("layout/fragment_product_listing_0".equals(tag)) {
          return new FragmentProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS: {
        if ("layout/fragment_recommended_products_0".equals(tag)) {
          return new RecommendedProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINE: {
        if ("layout/fragment_refine_0".equals(tag)) {
          return new RefineListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECOUNTRYSELECTOR: {
        if ("layout/fragment_store_country_selector_0".equals(tag)) {
          return new StoreCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_country_selector is invalid. Received: " + tag);
      }
      // 100, the top of this builder's range. fragment_store_delivery gets
      // StoreDeliveryBindingImpl, whereas store_delivery_view at id 163 gets StoreDeliveryBinding;
      // both classes are imported, and their names differ only by the suffix.
      case  LAYOUT_FRAGMENTSTOREDELIVERY: {
        if ("layout/fragment_store_delivery_0".equals(tag)) {
          return new StoreDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_delivery is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch does not list; a listed id always returns or throws
    // before this point.
    return null;
  }

  /**
   * Third builder, for ids 101 to 150, which getDataBinder reaches with groupId 2. Every layout in
   * this range has a single tag variant, so each case holds exactly one equality test before its
   * throw.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101: (101 - 1) / 50 = 2, the first id routed to this method; fragment_store_details gets
      // StoreDetailsBinding here.
      case  LAYOUT_FRAGMENTSTOREDETAILS: {
        if ("layout/fragment_store_details_0".equals(tag)) {
          return new StoreDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESELECTORLIST: {
        if ("layout/fragment_store_selector_list_0".equals(tag)) {
          return new StoreSelectorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_selector_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREDCARDPAYMENT: {
        if ("layout/fragment_stored_card_payment_0".equals(tag)) {
          return new StoredCardsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stored_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new WishListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTHOME: {
        if ("layout/fragment_wish_list_home_0".equals(tag)) {
          return new WishlistHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_home is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTCARDDELIVERYTIMEDAILOG: {
        if ("layout/gift_card_delivery_time_dailog_0".equals(tag)) {
          return new TimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_delivery_time_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTCARDLISTITEM: {
        if ("layout/gift_card_list_item_0".equals(tag)) {
          return new GiftCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTCARDPINDIALOG: {
        if ("layout/gift_card_pin_dialog_0".equals(tag)) {
          return new GiftCardPinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBLUEPRINTSSLIDEITEM: {
        if ("layout/home_blue_prints_slide_item_0".equals(tag)) {
          return new SlideImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_blue_prints_slide_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTOREPRODUCTNOTFOUND: {
        if ("layout/instore_product_not_found_0".equals(tag)) {
          return new PermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instore_product_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTORETRYONREQUESTLISTITEM: {
        if ("layout/instore_tryon_request_list_item_0".equals(tag)) {
          return new TryonListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instore_tryon_request_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JDXUNLIMITEDLAUNCHBANNER: {
        if ("layout/jdx_unlimited_launch_banner_0".equals(tag)) {
          return new JdxUnlimitedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jdx_unlimited_launch_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_JDXUPGRADEPOPUP: {
        if ("layout/jdx_upgrade_popup_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jdx_upgrade_popup is invalid. Received: " + tag);
      }
      // The nine gift-card customisation layouts, ids 115 to 123, each accept a single
      // default-folder tag, and each is paired with its own binding class.
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONADDTOBASKET: {
        if ("layout/layout_gift_card_customisation_add_to_basket_0".equals(tag)) {
          return new GiftCardBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_add_to_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONDATESELECTOR: {
        if ("layout/layout_gift_card_customisation_date_selector_0".equals(tag)) {
          return new GiftCardDeliveryDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_date_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONEMAILMESSAGE: {
        if ("layout/layout_gift_card_customisation_email_message_0".equals(tag)) {
          return new PersonalisedEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_email_message is invalid. Received: " + tag);
      }
      // recipient_email gets GiftCardRecipientBindingImpl, while recipient_sms a few cases below
      // gets GiftCardRecipientBinding; the two names differ only in the suffix, so an edit to one
      // case should be checked against the other.
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTEMAIL: {
        if ("layout/layout_gift_card_customisation_recipient_email_0".equals(tag)) {
          return new GiftCardRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_recipient_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTNAME: {
        if ("layout/layout_gift_card_customisation_recipient_name_0".equals(tag)) {
          return new ContactEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_recipient_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONRECIPIENTSMS: {
        if ("layout/layout_gift_card_customisation_recipient_sms_0".equals(tag)) {
          return new GiftCardRecipientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_recipient_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSENDER: {
        if ("layout/layout_gift_card_customisation_sender_0".equals(tag)) {
          return new GiftCardSenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONSMSMESSAGE: {
        if ("layout/layout_gift_card_customisation_sms_message_0".equals(tag)) {
          return new PersonalisedSmsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_sms_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDCUSTOMISATIONTIMESELECTOR: {
        if ("layout/layout_gift_card_customisation_time_selector_0".equals(tag)) {
          return new GiftCardTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_customisation_time_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDPIN: {
        if ("layout/layout_gift_card_pin_0".equals(tag)) {
          return new GiftCardPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_pin is invalid. Received: " + tag);
      }
      // Ids 125 to 132 form a run of eight single-variant layouts, each checked against just its
      // default-folder tag before constructing the paired class or throwing.
      case  LAYOUT_LAYOUTJDXUNLIMITEDBILLINGINPUT: {
        if ("layout/layout_jdx_unlimited_billing_input_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_billing_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDDATEOFBIRTH: {
        if ("layout/layout_jdx_unlimited_date_of_birth_0".equals(tag)) {
          return new DateOfBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_date_of_birth is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDEMAIL: {
        if ("layout/layout_jdx_unlimited_email_0".equals(tag)) {
          return new JdxEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDFIRSTNAME: {
        if ("layout/layout_jdx_unlimited_first_name_0".equals(tag)) {
          return new JdxNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_first_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDGENDERSELECTION: {
        if ("layout/layout_jdx_unlimited_gender_selection_0".equals(tag)) {
          return new UnlimitedGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_gender_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDLASTNAME: {
        if ("layout/layout_jdx_unlimited_last_name_0".equals(tag)) {
          return new JdxLastNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_last_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDPASSWORDINPUT: {
        if ("layout/layout_jdx_unlimited_password_input_0".equals(tag)) {
          return new PasswordFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_password_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJDXUNLIMITEDPHONENUMBER: {
        if ("layout/layout_jdx_unlimited_phone_number_0".equals(tag)) {
          return new JdxPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jdx_unlimited_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_MICROSITEFRAGMENT: {
        if ("layout/microsite_fragment_0".equals(tag)) {
          return new MicroSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for microsite_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINIBASKETDIALOG: {
        if ("layout/mini_basket_dialog_0".equals(tag)) {
          return new MiniBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_basket_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERADDRESSLAYOUT: {
        if ("layout/order_address_layout_0".equals(tag)) {
          return new OrderDetailsAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_address_layout is invalid. Received: " + tag);
      }
      // order_items_layout gets OrderDetailsBindingImpl, with an s; order_tracking_fragment at id
      // 141 gets OrderDetailBindingImpl without it, so the two constructor calls must not be
      // swapped.
      case  LAYOUT_ORDERITEMSLAYOUT: {
        if ("layout/order_items_layout_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMSRECYCLERROW: {
        if ("layout/order_items_recycler_row_0".equals(tag)) {
          return new OrderLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_items_recycler_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSETAVIEWLAYOUT: {
        if ("layout/order_status_eta_view_layout_0".equals(tag)) {
          return new EtaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_eta_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYLAYOUT: {
        if ("layout/order_summary_layout_0".equals(tag)) {
          return new OrderDetailsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERTOTALSVIEW: {
        if ("layout/order_totals_view_0".equals(tag)) {
          return new OrderTotalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_totals_view is invalid. Received: " + tag);
      }
      // order_tracking_fragment gets OrderDetailBindingImpl, whose name differs by a single letter
      // from the OrderDetailsBindingImpl built for order_items_layout above.
      case  LAYOUT_ORDERTRACKINGFRAGMENT: {
        if ("layout/order_tracking_fragment_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERTRACKINGRIDERLAYOUT: {
        if ("layout/order_tracking_rider_layout_0".equals(tag)) {
          return new OrderDetailsRiderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_rider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSLISTITEM: {
        if ("layout/orders_list_item_0".equals(tag)) {
          return new OrderSummaryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGINGLOADINGPROGRESSVIEW: {
        if ("layout/paging_loading_progress_view_0".equals(tag)) {
          return new ProgressSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paging_loading_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTERRORDIALOG: {
        if ("layout/payment_error_dialog_0".equals(tag)) {
          return new PaymentErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODLAYOUT: {
        if ("layout/payment_method_layout_0".equals(tag)) {
          return new OrderDetailPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTYPEANDROIDPAYLISTITEM: {
        if ("layout/payment_type_android_pay_list_item_0".equals(tag)) {
          return new PaymentTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_type_android_pay_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTYPELISTITEM: {
        if ("layout/payment_type_list_item_0".equals(tag)) {
          return new PaymentTypeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_type_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTYPEVIEW: {
        if ("layout/payment_type_view_0".equals(tag)) {
          return new PaymentChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_type_view is invalid. Received: " + tag);
      }
      // 150, the last id of this builder. product_detail_description_content gets
      // ProductDetailOverviewBinding, a class separate from the
      // ProductDetailOverviewFragmentBinding classes built for the overview fragment at id 94.
      case  LAYOUT_PRODUCTDETAILDESCRIPTIONCONTENT: {
        if ("layout/product_detail_description_content_0".equals(tag)) {
          return new ProductDetailOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_description_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed in this switch; getDataBinder passes the null on
    // unchanged.
    return null;
  }

  /**
   * Fourth builder, for ids from 151 up; since groupId 3 spans 151 to 200, it is also where any id
   * beyond 183 would be sent. Like the other builders it matches tags exactly, constructs the
   * paired class, and throws IllegalArgumentException for an unexpected tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151: (151 - 1) / 50 = 3, the first id routed here; product_list_item gets
      // ProductListItemBindingImpl.
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKFINEBUTTON: {
        if ("layout/quick_fine_button_0".equals(tag)) {
          return new SingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_fine_button is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKREFINEHEADER: {
        if ("layout/quick_refine_header_0".equals(tag)) {
          return new QuickRefineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_refine_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDPRODUCT: {
        if ("layout/recommended_product_0".equals(tag)) {
          return new RecommendedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDPRODUCTSVIEW: {
        if ("layout/recommended_products_view_0".equals(tag)) {
          return new RecommendedProductsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_products_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RETRYNOCONNECTIONLAYOUT: {
        if ("layout/retry_no_connection_layout_0".equals(tag)) {
          return new RetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retry_no_connection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESTORYDIALOG: {
        if ("layout/share_story_dialog_0".equals(tag)) {
          return new ShareToStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_story_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARINGOPTIONSROW: {
        if ("layout/sharing_options_row_0".equals(tag)) {
          return new ShareToStoryOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sharing_options_row is invalid. Received: " + tag);
      }
      // startup_country_selector_layout tests layout-sw533dp first, giving
      // CountrySelectionBindingImpl, and the default folder second, giving CountryListBinding.
      case  LAYOUT_STARTUPCOUNTRYSELECTORLAYOUT: {
        if ("layout-sw533dp/startup_country_selector_layout_0".equals(tag)) {
          return new CountrySelectionBindingImpl(component, view);
        }
        if ("layout/startup_country_selector_layout_0".equals(tag)) {
          return new CountryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_country_selector_layout is invalid. Received: " + tag);
      }
      // startup_store_country_list_item: layout-sw533dp to StoreCountryItemBindingImpl, default
      // folder to StoreCountryItemBinding; the same stem names two different classes.
      case  LAYOUT_STARTUPSTORECOUNTRYLISTITEM: {
        if ("layout-sw533dp/startup_store_country_list_item_0".equals(tag)) {
          return new StoreCountryItemBindingImpl(component, view);
        }
        if ("layout/startup_store_country_list_item_0".equals(tag)) {
          return new StoreCountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_store_country_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECARDITEMLIST: {
        if ("layout/store_card_item_list_0".equals(tag)) {
          return new StoredCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_card_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDELIVERYVIEW: {
        if ("layout/store_delivery_view_0".equals(tag)) {
          return new StoreDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_delivery_view is invalid. Received: " + tag);
      }
      // store_selection_list_item gets DeliveryOptionBindingImpl, while delivery_option_list_item
      // in the first builder gets DeliveryOptionBinding; the two classes are distinct despite the
      // shared stem.
      case  LAYOUT_STORESELECTIONLISTITEM: {
        if ("layout/store_selection_list_item_0".equals(tag)) {
          return new DeliveryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILINDICATORLAYOUT: {
        if ("layout/thumbnail_indicator_layout_0".equals(tag)) {
          return new ThumbRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_indicator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBLUEPRINTSPOT: {
        if ("layout/view_blueprint_spot_0".equals(tag)) {
          return new SpotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blueprint_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBUTTONMODULE: {
        if ("layout/view_home_button_module_0".equals(tag)) {
          return new ButtonModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_button_module is invalid. Received: " + tag);
      }
      // view_home_carousel_item gets ImageModuleBinding2, and view_home_image_module two cases
      // below gets ImageModuleBindingImpl; similar names, separate classes.
      case  LAYOUT_VIEWHOMECAROUSELITEM: {
        if ("layout/view_home_carousel_item_0".equals(tag)) {
          return new ImageModuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMECAROUSELMODULE: {
        if ("layout/view_home_carousel_module_0".equals(tag)) {
          return new CarouselModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_carousel_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEIMAGEMODULE: {
        if ("layout/view_home_image_module_0".equals(tag)) {
          return new ImageModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_image_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEVIDEOMODULE: {
        if ("layout/view_home_video_module_0".equals(tag)) {
          return new VideoModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_video_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSBILLING: {
        if ("layout/view_order_details_billing_0".equals(tag)) {
          return new OrderConfirmationBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSDELIVERY: {
        if ("layout/view_order_details_delivery_0".equals(tag)) {
          return new OrderConfirmationDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSGDPR: {
        if ("layout/view_order_details_gdpr_0".equals(tag)) {
          return new MarketingGdprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_gdpr is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSMAIN: {
        if ("layout/view_order_details_main_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_main is invalid. Received: " + tag);
      }
      // view_product_info_section: default folder to ProductInfoSectionBindingImpl, layout-sw533dp
      // to ProductInfoSectionBindingSw533dpImpl, default tested first.
      case  LAYOUT_VIEWPRODUCTINFOSECTION: {
        if ("layout/view_product_info_section_0".equals(tag)) {
          return new ProductInfoSectionBindingImpl(component, view);
        }
        if ("layout-sw533dp/view_product_info_section_0".equals(tag)) {
          return new ProductInfoSectionBindingSw533dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTBANNER: {
        if ("layout/view_product_list_banner_0".equals(tag)) {
          return new ProductListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRYONINDICATOR: {
        if ("layout/view_tryon_indicator_0".equals(tag)) {
          return new TryOnIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tryon_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHLISTLISTHOMEITEM: {
        if ("layout/wishlist_list_home_item_0".equals(tag)) {
          return new WishlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_list_home_item is invalid. Received: " + tag);
      }
      // From id 180 on, the binding classes are written with their full package name instead of
      // through an import; Java resolves them the same way, so the behaviour matches the imported
      // cases.
      case  LAYOUT_ACTIVITYNEWBRANDLIST: {
        if ("layout/activity_new_brand_list_0".equals(tag)) {
          return new app.databinding.ActivityNewBrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_brand_list is invalid. Received: " + tag);
      }
      // Ids 181 to 183 follow the same single-tag pattern; each accepts only the default-folder
      // tag for its layout and throws for any other.
      case  LAYOUT_ACTIVITYKLARNAINSTORE: {
        if ("layout/activity_klarna_instore_0".equals(tag)) {
          return new app.databinding.ActivityKlarnaInstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_klarna_instore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLARNAINSTORESIGNUP: {
        if ("layout/fragment_klarna_instore_sign_up_0".equals(tag)) {
          return new app.databinding.FragmentKlarnaInstoreSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klarna_instore_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_KLARNAINSTOREWELCOME: {
        if ("layout/klarna_instore_welcome_0".equals(tag)) {
          return new app.databinding.KlarnaInstoreWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klarna_instore_welcome is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 183.
    return null;
  }

  /**
   * Takes a root view and its R.layout value and returns the matching binding, null when the
   * layout is not one of this mapper's, or throws when the tag is absent or unexpected. The steps
   * run in a fixed order: translate the value to a local id, demand a tag, pick the builder by
   * block, then let the builder match the tag. Translating first means a foreign layout returns
   * null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any value not put in the static block gives 0, the SparseIntArray default, e.g. a layout
    // that only the base-adapters dependency knows.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero, or anything not above it, counts as unknown, so the method skips to the final return
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to whichever builder runs, which
      // compares it and, on failure, echoes it in the exception message.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any variant, so it fails
      // here with a RuntimeException before a builder is chosen, instead of reaching a builder's
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50 layouts.
      int groupId = (localizedLayoutId - 1) / 50;
      // Worked example with integer division: local id 183 gives 182 / 50 = 3, routing to
      // internalGetViewDataBinding2; id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so each
      // boundary falls between a multiple of 50 and the next id.
      switch(groupId) {
        // groupId 0: local ids 1 to 50.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // groupId 1: local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // groupId 2: local ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // groupId 3: local ids 151 to 200, of which 151 to 183 are defined.
        case 3: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when groupId has no case, which would need a local id
    // of 201 or more; the defined ids stop at 183, so today only the first of these applies.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout value of its layout. Every folder variant of
   * a layout maps to the same value, so the answer tells which layout a view came from but not
   * which variant. Returns 0 for a null tag or one not listed in sKeys, the same value layoutIds
   * uses for unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before sKeys is touched, so a null tag returns at once and does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills the map; later calls only
    // read it. For example, layout-sw533dp/fragment_basket_0 yields the same value as
    // layout/fragment_basket_0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here rather than being unboxed, since
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for a layout inflated into several root views. For a layout listed in layoutIds
   * it reads only the first view's tag and throws if that tag is null; otherwise, and after that
   * check, it returns null, since no branch here constructs a binding from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither a
    // NullPointerException nor an ArrayIndexOutOfBoundsException can arise from the indexing
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload; an unknown layout skips the tag check
    // entirely and goes straight to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever the views hold.
    return null;
  }

  /**
   * Holder for the tag-to-layout map. As a nested class it is initialized only when sKeys is first
   * read, so the map is never built unless getLayoutId receives a non-null tag. Being abstract, it
   * cannot be instantiated; only its static member is ever used.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are full tags, folder and name included; values are R.layout values, and several keys
     * may share one value. 197 is only the initial capacity given to HashMap, which resizes as
     * entries are added. The map is written solely in the static block, which the JVM finishes
     * before any thread can use the initialized class; afterwards it is only read.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(197);

    static {
      // Entries mirror the tag strings the builder cases accept. A tag accepted there but absent
      // here makes getLayoutId return 0 for a view that getDataBinder can still bind, so both
      // lists have to change together.
      sKeys.put("layout/activity_blueprint_view_0", R.layout.activity_blueprint_view);
      sKeys.put("layout/activity_brand_connected_0", R.layout.activity_brand_connected);
      sKeys.put("layout/activity_checkout_new_0", R.layout.activity_checkout_new);
      sKeys.put("layout/activity_customisation_0", R.layout.activity_customisation);
      sKeys.put("layout/activity_customisation_new_0", R.layout.activity_customisation_new);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_giftcard_0", R.layout.activity_giftcard);
      sKeys.put("layout/activity_giftcard_customisation_0", R.layout.activity_giftcard_customisation);
      sKeys.put("layout/activity_instore_mode_0", R.layout.activity_instore_mode);
      sKeys.put("layout/activity_newsletter_0", R.layout.activity_newsletter);
      sKeys.put("layout/activity_nike_connected_web_view_0", R.layout.activity_nike_connected_web_view);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      // Two keys, one value: both activity_payment variants map back to the same layout, which is
      // why getLayoutId cannot report the folder.
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout-sw533dp/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_finder_0", R.layout.activity_store_finder);
      sKeys.put("layout/activity_tryon_requests_0", R.layout.activity_tryon_requests);
      // activity_video's two -v11 keys also share a single value, and there is no plain
      // layout/activity_video_0 key, in step with its builder case.
      sKeys.put("layout-land-v11/activity_video_0", R.layout.activity_video);
      sKeys.put("layout-v11/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/address_manager_list_item_0", R.layout.address_manager_list_item);
      sKeys.put("layout/basket_list_item_v2_0", R.layout.basket_list_item_v2);
      sKeys.put("layout/basket_list_promo_item_footer_0", R.layout.basket_list_promo_item_footer);
      sKeys.put("layout/basket_list_promo_item_header_0", R.layout.basket_list_promo_item_header);
      sKeys.put("layout/billing_address_top_control_view_0", R.layout.billing_address_top_control_view);
      sKeys.put("layout/brand_list_item_0", R.layout.brand_list_item);
      sKeys.put("layout/child_facet_value_list_item_0", R.layout.child_facet_value_list_item);
      sKeys.put("layout/connect_instore_wifi_layout_0", R.layout.connect_instore_wifi_layout);
      sKeys.put("layout/connected_unlink_dialog_layout_0", R.layout.connected_unlink_dialog_layout);
      sKeys.put("layout-sw533dp/connected_unlink_dialog_layout_0", R.layout.connected_unlink_dialog_layout);
      sKeys.put("layout/custom_article_layout_0", R.layout.custom_article_layout);
      sKeys.put("layout/customisation_balance_item_0", R.layout.customisation_balance_item);
      sKeys.put("layout/customisation_balance_total_0", R.layout.customisation_balance_total);
      sKeys.put("layout/customisation_row_boolean_0", R.layout.customisation_row_boolean);
      sKeys.put("layout/customisation_row_spinner_0", R.layout.customisation_row_spinner);
      sKeys.put("layout/customisation_row_string_0", R.layout.customisation_row_string);
      sKeys.put("layout/delivery_address_top_control_view_0", R.layout.delivery_address_top_control_view);
      sKeys.put("layout/delivery_method_closed_0", R.layout.delivery_method_closed);
      sKeys.put("layout/delivery_method_view_0", R.layout.delivery_method_view);
      sKeys.put("layout/delivery_option_list_item_0", R.layout.delivery_option_list_item);
      sKeys.put("layout/dialog_new_wishlist_0", R.layout.dialog_new_wishlist);
      sKeys.put("layout/facet_list_item_0", R.layout.facet_list_item);
      sKeys.put("layout/faq_cagegory_layout_0", R.layout.faq_cagegory_layout);
      sKeys.put("layout/faq_category_item_0", R.layout.faq_category_item);
      sKeys.put("layout/faq_detail_item_0", R.layout.faq_detail_item);
      sKeys.put("layout/faq_other_way_help_0", R.layout.faq_other_way_help);
      sKeys.put("layout/fragment_360_gallery_0", R.layout.fragment_360_gallery);
      sKeys.put("layout/fragment_account_deletion_0", R.layout.fragment_account_deletion);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout-sw533dp/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_manager_0", R.layout.fragment_address_manager);
      sKeys.put("layout/fragment_atoz_store_finder_0", R.layout.fragment_atoz_store_finder);
      sKeys.put("layout-sw533dp/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_billing_address_0", R.layout.fragment_billing_address);
      // Three keys for fragment_blueprint_view, one per folder variant, all with the same value,
      // matching the three tests in its builder case.
      sKeys.put("layout-sw533dp/fragment_blueprint_view_0", R.layout.fragment_blueprint_view);
      sKeys.put("layout/fragment_blueprint_view_0", R.layout.fragment_blueprint_view);
      sKeys.put("layout-land/fragment_blueprint_view_0", R.layout.fragment_blueprint_view);
      sKeys.put("layout-sw533dp/fragment_brand_connected_0", R.layout.fragment_brand_connected);
      sKeys.put("layout/fragment_brand_connected_0", R.layout.fragment_brand_connected);
      sKeys.put("layout/fragment_card_manager_0", R.layout.fragment_card_manager);
      sKeys.put("layout/fragment_card_payment_0", R.layout.fragment_card_payment);
      sKeys.put("layout/fragment_connected_web_view_0", R.layout.fragment_connected_web_view);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_customer_account_0", R.layout.fragment_customer_account);
      sKeys.put("layout-sw533dp/fragment_customer_details_0", R.layout.fragment_customer_details);
      sKeys.put("layout/fragment_customer_details_0", R.layout.fragment_customer_details);
      sKeys.put("layout/fragment_customer_login_0", R.layout.fragment_customer_login);
      sKeys.put("layout/fragment_delivery_address_0", R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_delivery_method_0", R.layout.fragment_delivery_method);
      sKeys.put("layout/fragment_express_payment_dialog_0", R.layout.fragment_express_payment_dialog);
      sKeys.put("layout/fragment_faqhome_0", R.layout.fragment_faqhome);
      sKeys.put("layout/fragment_giftcard_balance_0", R.layout.fragment_giftcard_balance);
      sKeys.put("layout/fragment_giftcard_customisation_0", R.layout.fragment_giftcard_customisation);
      sKeys.put("layout/fragment_guest_order_tracking_0", R.layout.fragment_guest_order_tracking);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_info_page_0", R.layout.fragment_info_page);
      sKeys.put("layout/fragment_instore_home_0", R.layout.fragment_instore_home);
      sKeys.put("layout/fragment_instore_try_on_requests_0", R.layout.fragment_instore_try_on_requests);
      sKeys.put("layout-sw533dp/fragment_jdx_enrolled_page_0", R.layout.fragment_jdx_enrolled_page);
      sKeys.put("layout/fragment_jdx_enrolled_page_0", R.layout.fragment_jdx_enrolled_page);
      sKeys.put("layout/fragment_jdx_unlimited_account_form_0", R.layout.fragment_jdx_unlimited_account_form);
      sKeys.put("layout-sw533dp/fragment_jdx_unlimited_home_0", R.layout.fragment_jdx_unlimited_home);
      sKeys.put("layout/fragment_jdx_unlimited_home_0", R.layout.fragment_jdx_unlimited_home);
      sKeys.put("layout/fragment_jdx_unlimited_purchase_fragment_0", R.layout.fragment_jdx_unlimited_purchase_fragment);
      sKeys.put("layout-sw533dp/fragment_jdx_unlimited_purchase_fragment_0", R.layout.fragment_jdx_unlimited_purchase_fragment);
      sKeys.put("layout/fragment_jdx_unlimited_sign_in_0", R.layout.fragment_jdx_unlimited_sign_in);
      sKeys.put("layout/fragment_live_search_0", R.layout.fragment_live_search);
      sKeys.put("layout/fragment_map_store_finder_0", R.layout.fragment_map_store_finder);
      sKeys.put("layout/fragment_modal_page_0", R.layout.fragment_modal_page);
      sKeys.put("layout/fragment_more_menu_0", R.layout.fragment_more_menu);
      sKeys.put("layout/fragment_nearest_store_finder_0", R.layout.fragment_nearest_store_finder);
      sKeys.put("layout/fragment_new_brands_0", R.layout.fragment_new_brands);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      sKeys.put("layout-sw533dp/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout-sw533dp/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_orders_tracking_list_0", R.layout.fragment_orders_tracking_list);
      sKeys.put("layout/fragment_payment_details_0", R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_paypal_payment_0", R.layout.fragment_paypal_payment);
      sKeys.put("layout/fragment_product_detail_delivery_0", R.layout.fragment_product_detail_delivery);
      sKeys.put("layout/fragment_product_detail_description_0", R.layout.fragment_product_detail_description);
      sKeys.put("layout/fragment_product_detail_returns_0", R.layout.fragment_product_detail_returns);
      sKeys.put("layout/fragment_product_detail_tab_1_overview_0", R.layout.fragment_product_detail_tab_1_overview);
      sKeys.put("layout-sw533dp/fragment_product_detail_tab_1_overview_0", R.layout.fragment_product_detail_tab_1_overview);
      sKeys.put("layout/fragment_product_detail_tab_3_sizeguide_0", R.layout.fragment_product_detail_tab_3_sizeguide);
      sKeys.put("layout/fragment_product_listing_0", R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_recommended_products_0", R.layout.fragment_recommended_products);
      sKeys.put("layout/fragment_refine_0", R.layout.fragment_refine);
      sKeys.put("layout/fragment_store_country_selector_0", R.layout.fragment_store_country_selector);
      sKeys.put("layout/fragment_store_delivery_0", R.layout.fragment_store_delivery);
      sKeys.put("layout/fragment_store_details_0", R.layout.fragment_store_details);
      sKeys.put("layout/fragment_store_selector_list_0", R.layout.fragment_store_selector_list);
      sKeys.put("layout/fragment_stored_card_payment_0", R.layout.fragment_stored_card_payment);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/fragment_wish_list_home_0", R.layout.fragment_wish_list_home);
      sKeys.put("layout/gift_card_delivery_time_dailog_0", R.layout.gift_card_delivery_time_dailog);
      sKeys.put("layout/gift_card_list_item_0", R.layout.gift_card_list_item);
      sKeys.put("layout/gift_card_pin_dialog_0", R.layout.gift_card_pin_dialog);
      sKeys.put("layout/home_blue_prints_slide_item_0", R.layout.home_blue_prints_slide_item);
      sKeys.put("layout/instore_product_not_found_0", R.layout.instore_product_not_found);
      sKeys.put("layout/instore_tryon_request_list_item_0", R.layout.instore_tryon_request_list_item);
      sKeys.put("layout/jdx_unlimited_launch_banner_0", R.layout.jdx_unlimited_launch_banner);
      sKeys.put("layout/jdx_upgrade_popup_0", R.layout.jdx_upgrade_popup);
      sKeys.put("layout/layout_gift_card_customisation_add_to_basket_0", R.layout.layout_gift_card_customisation_add_to_basket);
      sKeys.put("layout/layout_gift_card_customisation_date_selector_0", R.layout.layout_gift_card_customisation_date_selector);
      sKeys.put("layout/layout_gift_card_customisation_email_message_0", R.layout.layout_gift_card_customisation_email_message);
      sKeys.put("layout/layout_gift_card_customisation_recipient_email_0", R.layout.layout_gift_card_customisation_recipient_email);
      sKeys.put("layout/layout_gift_card_customisation_recipient_name_0", R.layout.layout_gift_card_customisation_recipient_name);
      sKeys.put("layout/layout_gift_card_customisation_recipient_sms_0", R.layout.layout_gift_card_customisation_recipient_sms);
      sKeys.put("layout/layout_gift_card_customisation_sender_0", R.layout.layout_gift_card_customisation_sender);
      sKeys.put("layout/layout_gift_card_customisation_sms_message_0", R.layout.layout_gift_card_customisation_sms_message);
      sKeys.put("layout/layout_gift_card_customisation_time_selector_0", R.layout.layout_gift_card_customisation_time_selector);
      sKeys.put("layout/layout_gift_card_pin_0", R.layout.layout_gift_card_pin);
      sKeys.put("layout/layout_jdx_unlimited_billing_input_0", R.layout.layout_jdx_unlimited_billing_input);
      sKeys.put("layout/layout_jdx_unlimited_date_of_birth_0", R.layout.layout_jdx_unlimited_date_of_birth);
      sKeys.put("layout/layout_jdx_unlimited_email_0", R.layout.layout_jdx_unlimited_email);
      sKeys.put("layout/layout_jdx_unlimited_first_name_0", R.layout.layout_jdx_unlimited_first_name);
      sKeys.put("layout/layout_jdx_unlimited_gender_selection_0", R.layout.layout_jdx_unlimited_gender_selection);
      sKeys.put("layout/layout_jdx_unlimited_last_name_0", R.layout.layout_jdx_unlimited_last_name);
      sKeys.put("layout/layout_jdx_unlimited_password_input_0", R.layout.layout_jdx_unlimited_password_input);
      sKeys.put("layout/layout_jdx_unlimited_phone_number_0", R.layout.layout_jdx_unlimited_phone_number);
      sKeys.put("layout/microsite_fragment_0", R.layout.microsite_fragment);
      sKeys.put("layout/mini_basket_dialog_0", R.layout.mini_basket_dialog);
      sKeys.put("layout/order_address_layout_0", R.layout.order_address_layout);
      sKeys.put("layout/order_items_layout_0", R.layout.order_items_layout);
      sKeys.put("layout/order_items_recycler_row_0", R.layout.order_items_recycler_row);
      sKeys.put("layout/order_status_eta_view_layout_0", R.layout.order_status_eta_view_layout);
      sKeys.put("layout/order_summary_layout_0", R.layout.order_summary_layout);
      sKeys.put("layout/order_totals_view_0", R.layout.order_totals_view);
      sKeys.put("layout/order_tracking_fragment_0", R.layout.order_tracking_fragment);
      sKeys.put("layout/order_tracking_rider_layout_0", R.layout.order_tracking_rider_layout);
      sKeys.put("layout/orders_list_item_0", R.layout.orders_list_item);
      sKeys.put("layout/paging_loading_progress_view_0", R.layout.paging_loading_progress_view);
      sKeys.put("layout/payment_error_dialog_0", R.layout.payment_error_dialog);
      sKeys.put("layout/payment_method_layout_0", R.layout.payment_method_layout);
      sKeys.put("layout/payment_type_android_pay_list_item_0", R.layout.payment_type_android_pay_list_item);
      sKeys.put("layout/payment_type_list_item_0", R.layout.payment_type_list_item);
      sKeys.put("layout/payment_type_view_0", R.layout.payment_type_view);
      sKeys.put("layout/product_detail_description_content_0", R.layout.product_detail_description_content);
      sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
      sKeys.put("layout/quick_fine_button_0", R.layout.quick_fine_button);
      sKeys.put("layout/quick_refine_header_0", R.layout.quick_refine_header);
      sKeys.put("layout/recommended_product_0", R.layout.recommended_product);
      sKeys.put("layout/recommended_products_view_0", R.layout.recommended_products_view);
      sKeys.put("layout/retry_no_connection_layout_0", R.layout.retry_no_connection_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/share_story_dialog_0", R.layout.share_story_dialog);
      sKeys.put("layout/sharing_options_row_0", R.layout.sharing_options_row);
      sKeys.put("layout-sw533dp/startup_country_selector_layout_0", R.layout.startup_country_selector_layout);
      sKeys.put("layout/startup_country_selector_layout_0", R.layout.startup_country_selector_layout);
      sKeys.put("layout-sw533dp/startup_store_country_list_item_0", R.layout.startup_store_country_list_item);
      sKeys.put("layout/startup_store_country_list_item_0", R.layout.startup_store_country_list_item);
      sKeys.put("layout/store_card_item_list_0", R.layout.store_card_item_list);
      sKeys.put("layout/store_delivery_view_0", R.layout.store_delivery_view);
      sKeys.put("layout/store_selection_list_item_0", R.layout.store_selection_list_item);
      sKeys.put("layout/thumbnail_indicator_layout_0", R.layout.thumbnail_indicator_layout);
      sKeys.put("layout/view_blueprint_spot_0", R.layout.view_blueprint_spot);
      sKeys.put("layout/view_home_button_module_0", R.layout.view_home_button_module);
      sKeys.put("layout/view_home_carousel_item_0", R.layout.view_home_carousel_item);
      sKeys.put("layout/view_home_carousel_module_0", R.layout.view_home_carousel_module);
      sKeys.put("layout/view_home_image_module_0", R.layout.view_home_image_module);
      sKeys.put("layout/view_home_video_module_0", R.layout.view_home_video_module);
      sKeys.put("layout/view_order_details_billing_0", R.layout.view_order_details_billing);
      sKeys.put("layout/view_order_details_delivery_0", R.layout.view_order_details_delivery);
      sKeys.put("layout/view_order_details_gdpr_0", R.layout.view_order_details_gdpr);
      sKeys.put("layout/view_order_details_main_0", R.layout.view_order_details_main);
      sKeys.put("layout/view_product_info_section_0", R.layout.view_product_info_section);
      sKeys.put("layout-sw533dp/view_product_info_section_0", R.layout.view_product_info_section);
      sKeys.put("layout/view_product_list_banner_0", R.layout.view_product_list_banner);
      sKeys.put("layout/view_tryon_indicator_0", R.layout.view_tryon_indicator);
      sKeys.put("layout/wishlist_list_home_item_0", R.layout.wishlist_list_home_item);
      // Entries for the layouts with local ids 180 to 183; entry order in a HashMap has no effect
      // on lookup, so their place at the end of the block changes nothing.
      sKeys.put("layout/activity_new_brand_list_0", R.layout.activity_new_brand_list);
      sKeys.put("layout/activity_klarna_instore_0", R.layout.activity_klarna_instore);
      sKeys.put("layout/fragment_klarna_instore_sign_up_0", R.layout.fragment_klarna_instore_sign_up);
      // The last entry; the static block ends here, and the map is complete before getLayoutId can
      // first read it.
      sKeys.put("layout/klarna_instore_welcome_0", R.layout.klarna_instore_welcome);
    }
  }
}
