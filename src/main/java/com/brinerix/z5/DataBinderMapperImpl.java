/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * the androidx data binding library. A static SparseIntArray maps each R.layout id to a dense
 * internal number from 1 to 135. getDataBinder switches on that number and then compares the root
 * view's tag string to choose the binding class, picking a separate class where a layout also has
 * a layout-sw600dp resource variant. A second static table maps tag strings back to R.layout ids
 * for getLayoutId, and a small SparseArray maps binding variable ids to names for
 * convertBrIdToString. All three tables are filled once in static initializers and only read
 * afterwards, and collectDependencies hands back the androidx base adapters mapper as the one
 * dependency.
 */
package com.brinerix.z5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.databinding.ActivityDownloadsBindingImpl;
import com.brinerix.z5.databinding.ActivityExoplayerBindingImpl;
import com.brinerix.z5.databinding.ActivityExporePremiumContentBindingImpl;
import com.brinerix.z5.databinding.ActivityHomeBindingImpl;
import com.brinerix.z5.databinding.ActivityLoginBindingImpl;
import com.brinerix.z5.databinding.ActivityMainBindingImpl;
import com.brinerix.z5.databinding.ActivityPaymentBindingImpl;
import com.brinerix.z5.databinding.ActivityPlayerBindingImpl;
import com.brinerix.z5.databinding.ActivitySubscriptionLandingPageBindingImpl;
import com.brinerix.z5.databinding.ActivityVideoPlayerBindingImpl;
import com.brinerix.z5.databinding.AdHomePageBindingImpl;
import com.brinerix.z5.databinding.AdHomePageBindingSw600dpImpl;
import com.brinerix.z5.databinding.AdMovieDetailsBindingImpl;
import com.brinerix.z5.databinding.AdMovieDetailsBindingSw600dpImpl;
import com.brinerix.z5.databinding.AdSeriesDetailsBindingImpl;
import com.brinerix.z5.databinding.AdSeriesDetailsBindingSw600dpImpl;
import com.brinerix.z5.databinding.AdVodMenuBindingImpl;
import com.brinerix.z5.databinding.AdVodMenuBindingSw600dpImpl;
import com.brinerix.z5.databinding.AppBarMainBindingImpl;
import com.brinerix.z5.databinding.ChoosableViewBindingImpl;
import com.brinerix.z5.databinding.CookiesButtonsLayoutBindingImpl;
import com.brinerix.z5.databinding.FragmentBillingInfoBindingImpl;
import com.brinerix.z5.databinding.FragmentChangePasswordBindingImpl;
import com.brinerix.z5.databinding.FragmentCheckEmailBindingImpl;
import com.brinerix.z5.databinding.FragmentCompetitionMarathonBindingImpl;
import com.brinerix.z5.databinding.FragmentConfirmEmailBindingImpl;
import com.brinerix.z5.databinding.FragmentContactUsBindingImpl;
import com.brinerix.z5.databinding.FragmentContentBindingImpl;
import com.brinerix.z5.databinding.FragmentCookiesBindingImpl;
import com.brinerix.z5.databinding.FragmentCookiesBottomSheetBindingImpl;
import com.brinerix.z5.databinding.FragmentCreateAccountBindingImpl;
import com.brinerix.z5.databinding.FragmentDevicePairingBindingImpl;
import com.brinerix.z5.databinding.FragmentDownloadBindingImpl;
import com.brinerix.z5.databinding.FragmentEpisodesMobileBindingImpl;
import com.brinerix.z5.databinding.FragmentForgotPasswordBindingImpl;
import com.brinerix.z5.databinding.FragmentForgotPasswordMobileBindingImpl;
import com.brinerix.z5.databinding.FragmentGooglePlayPlansBindingImpl;
import com.brinerix.z5.databinding.FragmentHelpCenterBindingImpl;
import com.brinerix.z5.databinding.FragmentHomeBindingImpl;
import com.brinerix.z5.databinding.FragmentLanguageBindingImpl;
import com.brinerix.z5.databinding.FragmentMenuBindingImpl;
import com.brinerix.z5.databinding.FragmentMenuLayoutBindingImpl;
import com.brinerix.z5.databinding.FragmentMobileNumberArBindingImpl;
import com.brinerix.z5.databinding.FragmentMobileNumberBindingImpl;
import com.brinerix.z5.databinding.FragmentMovieLiveStreamingDetailsBindingImpl;
import com.brinerix.z5.databinding.FragmentMovieLiveStreamingDetailsBindingSw600dpImpl;
import com.brinerix.z5.databinding.FragmentMyAccountBindingImpl;
import com.brinerix.z5.databinding.FragmentMyActivityBindingImpl;
import com.brinerix.z5.databinding.FragmentMySubscriptionBindingImpl;
import com.brinerix.z5.databinding.FragmentNavigationDrawerBindingImpl;
import com.brinerix.z5.databinding.FragmentPaymentMethodsBindingImpl;
import com.brinerix.z5.databinding.FragmentPremiumContentBindingImpl;
import com.brinerix.z5.databinding.FragmentProgressBindingImpl;
import com.brinerix.z5.databinding.FragmentRegisterBindingImpl;
import com.brinerix.z5.databinding.FragmentSearchBindingImpl;
import com.brinerix.z5.databinding.FragmentSeriesDetailsBindingImpl;
import com.brinerix.z5.databinding.FragmentSeriesDetailsBindingSw600dpImpl;
import com.brinerix.z5.databinding.FragmentSeriesDetailsNewBindingImpl;
import com.brinerix.z5.databinding.FragmentSeriesDetailsNewBindingSw600dpImpl;
import com.brinerix.z5.databinding.FragmentSettingsBindingImpl;
import com.brinerix.z5.databinding.FragmentSigninBindingImpl;
import com.brinerix.z5.databinding.FragmentStaticBindingImpl;
import com.brinerix.z5.databinding.FragmentStatusBindingImpl;
import com.brinerix.z5.databinding.FragmentSubscribeBindingImpl;
import com.brinerix.z5.databinding.FragmentSubscribeDialogBindingImpl;
import com.brinerix.z5.databinding.FragmentThankYouBindingImpl;
import com.brinerix.z5.databinding.FragmentVerifyEmailBindingImpl;
import com.brinerix.z5.databinding.FragmentVerifyOtpBindingImpl;
import com.brinerix.z5.databinding.FragmentVodBindingImpl;
import com.brinerix.z5.databinding.FragmentVodGridBindingImpl;
import com.brinerix.z5.databinding.HomeToolbarArBindingImpl;
import com.brinerix.z5.databinding.HomeToolbarBindingImpl;
import com.brinerix.z5.databinding.ItemContentLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemContentTypeLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemCookiesMoreLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemDevicesLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemEpisodesTrailersBindingImpl;
import com.brinerix.z5.databinding.ItemHomePlaylistBindingImpl;
import com.brinerix.z5.databinding.ItemManageCookiesLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemProgressBindingImpl;
import com.brinerix.z5.databinding.ItemSeasonSelectionLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemSliderLayoutBindingImpl;
import com.brinerix.z5.databinding.ItemTrailerLayoutBindingImpl;
import com.brinerix.z5.databinding.LayoutCompetitionMarathonLeaderboardBindingImpl;
import com.brinerix.z5.databinding.LayoutCompetitionMarathonLoginBindingImpl;
import com.brinerix.z5.databinding.LayoutContentBackdropBindingImpl;
import com.brinerix.z5.databinding.LayoutContentBackdropBindingSw600dpImpl;
import com.brinerix.z5.databinding.LayoutContentSummaryBindingImpl;
import com.brinerix.z5.databinding.LayoutCountdownBindingImpl;
import com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBindingImpl;
import com.brinerix.z5.databinding.LayoutDetailsFiltersDropdownsBindingSw600dpImpl;
import com.brinerix.z5.databinding.LayoutFeaturedTilesBindingImpl;
import com.brinerix.z5.databinding.LayoutFeaturedViewPagerBindingImpl;
import com.brinerix.z5.databinding.LayoutHomePlaylistBindingImpl;
import com.brinerix.z5.databinding.LayoutInfiniteScrollLoaderBindingImpl;
import com.brinerix.z5.databinding.LayoutMyplaylistBindingImpl;
import com.brinerix.z5.databinding.LayoutPlaylistsRecyclerViewBindingImpl;
import com.brinerix.z5.databinding.LayoutSeriesDetailsFooterBindingImpl;
import com.brinerix.z5.databinding.LayoutSeriesDetailsHeaderBindingImpl;
import com.brinerix.z5.databinding.LayoutSharingBindingImpl;
import com.brinerix.z5.databinding.ListItemDownloadBindingImpl;
import com.brinerix.z5.databinding.ListItemDownloadEpisodesPopupBindingImpl;
import com.brinerix.z5.databinding.ListItemDrawerBindingImpl;
import com.brinerix.z5.databinding.ListItemEpisodeBindingImpl;
import com.brinerix.z5.databinding.ListItemFeaturedBindingImpl;
import com.brinerix.z5.databinding.ListItemHelpCenterRowBindingImpl;
import com.brinerix.z5.databinding.ListItemMyActivityBindingImpl;
import com.brinerix.z5.databinding.ListItemMyActivityBindingSw600dpImpl;
import com.brinerix.z5.databinding.ListItemPlaylistBindingImpl;
import com.brinerix.z5.databinding.ListItemPlaylistItemBindingImpl;
import com.brinerix.z5.databinding.ListItemRelatedPlayerBindingImpl;
import com.brinerix.z5.databinding.ListItemSettingsBindingImpl;
import com.brinerix.z5.databinding.ListItemSettingsBindingSw600dpImpl;
import com.brinerix.z5.databinding.MethodViewBindingImpl;
import com.brinerix.z5.databinding.OtpEdittextViewBindingImpl;
import com.brinerix.z5.databinding.PairDeviceEdittextViewBindingImpl;
import com.brinerix.z5.databinding.PlanIconLayoutBindingImpl;
import com.brinerix.z5.databinding.PlanViewArBindingImpl;
import com.brinerix.z5.databinding.PlanViewBindingImpl;
import com.brinerix.z5.databinding.PopupChangeLanguageBindingImpl;
import com.brinerix.z5.databinding.PopupDownloadEpisodesBindingImpl;
import com.brinerix.z5.databinding.PopupDownloadMovieBindingImpl;
import com.brinerix.z5.databinding.PopupFirstTimeBindingImpl;
import com.brinerix.z5.databinding.PopupMaintenaceBindingImpl;
import com.brinerix.z5.databinding.PopupRationaleBindingImpl;
import com.brinerix.z5.databinding.PopupRecoverPasswordBindingImpl;
import com.brinerix.z5.databinding.PopupResumePlayBindingImpl;
import com.brinerix.z5.databinding.PopupSignInBindingImpl;
import com.brinerix.z5.databinding.PopupStarRatingBindingImpl;
import com.brinerix.z5.databinding.PopupTermsAndConditionsBindingImpl;
import com.brinerix.z5.databinding.PremiumContentHeaderLayoutBindingImpl;
import com.brinerix.z5.databinding.PremiumContentLayoutBindingImpl;
import com.brinerix.z5.databinding.PremiumContentPosterLayoutBindingImpl;
import com.brinerix.z5.databinding.PremiumLayoutBindingImpl;
import com.brinerix.z5.databinding.ProgressBarSmallBindingImpl;
import com.brinerix.z5.databinding.PromocodeViewBindingImpl;
import com.brinerix.z5.databinding.ProviderItemViewBindingImpl;
import com.brinerix.z5.databinding.RowLayoutBindingImpl;
import com.brinerix.z5.databinding.ShareItemBindingImpl;
import com.brinerix.z5.databinding.SocialLoginLayoutBindingImpl;
import com.brinerix.z5.databinding.SubPlanViewBindingImpl;
import com.brinerix.z5.databinding.SubscribeButtonLayoutBindingImpl;
import com.brinerix.z5.databinding.SvodPlanLayoutBindingImpl;
import com.brinerix.z5.databinding.ViewCompetitionMarathonBackgroundBindingImpl;
import com.brinerix.z5.databinding.ViewCompetitionMarathonLeaderboardBindingImpl;
import com.brinerix.z5.databinding.ViewCompetitionMarathonWinnersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and every method reads only its arguments and
 * those tables, so separate instances behave the same. The class overrides the four lookups a
 * DataBinderMapper offers: two overloads that build a binding, getLayoutId for tag-to-id lookup
 * and convertBrIdToString for variable names, plus collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. Both getDataBinder overloads therefore read 0 as "not a layout handled here"
   * and return null. Each constant is a case label in the switch statements below, so the values
   * must stay distinct and positive. They run in alphabetical order of the layout names they stand
   * for, but the code below relies only on their distinctness.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADS = 1;

  /**
   * Number 2 belongs to one of only three layouts whose binding classes are built from a View
   * array. It is the first of the three, so it has a case in both getDataBinder overloads; the
   * other two are 8 and 10.
   */
  private static final int LAYOUT_ACTIVITYEXOPLAYER = 2;

  /**
   * The spelling "expore" is kept exactly as in the layout name, because the tag string compared
   * in getDataBinder and the key in InnerLayoutIdLookup must spell the name the same way to match.
   */
  private static final int LAYOUT_ACTIVITYEXPOREPREMIUMCONTENT = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAYMENT = 7;

  /**
   * Number 8 is the second of the three View-array layouts, alongside 2 and 10; it is handled by
   * the array overload of getDataBinder as well as by the single-view one.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 8;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONLANDINGPAGE = 9;

  /**
   * Number 10 is the last of the three View-array layouts. Past this point no internal number
   * appears in the array overload's switch, so those layouts get null from that overload.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 10;

  /**
   * Numbers 11 to 14 are the four ad_ layouts, and all four have a layout-sw600dp variant. Each
   * still gets one number here, because both resource variants share one R.layout id; the view tag
   * tells them apart later in getDataBinder.
   */
  private static final int LAYOUT_ADHOMEPAGE = 11;

  private static final int LAYOUT_ADMOVIEDETAILS = 12;

  private static final int LAYOUT_ADSERIESDETAILS = 13;

  private static final int LAYOUT_ADVODMENU = 14;

  /**
   * Number 15 has a single tag form, so its case in getDataBinder accepts exactly one string and
   * throws for anything else.
   */
  private static final int LAYOUT_APPBARMAIN = 15;

  private static final int LAYOUT_CHOOSABLEVIEW = 16;

  private static final int LAYOUT_COOKIESBUTTONSLAYOUT = 17;

  /**
   * Numbers 18 to 63 are the fragment_ layouts. Only three of them, 41, 51 and 52, have a
   * layout-sw600dp variant with its own binding class; the rest accept one tag each.
   */
  private static final int LAYOUT_FRAGMENTBILLINGINFO = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 20;

  private static final int LAYOUT_FRAGMENTCOMPETITIONMARATHON = 21;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAIL = 22;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 23;

  private static final int LAYOUT_FRAGMENTCONTENT = 24;

  private static final int LAYOUT_FRAGMENTCOOKIES = 25;

  private static final int LAYOUT_FRAGMENTCOOKIESBOTTOMSHEET = 26;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTDEVICEPAIRING = 28;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 29;

  private static final int LAYOUT_FRAGMENTEPISODESMOBILE = 30;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDMOBILE = 32;

  private static final int LAYOUT_FRAGMENTGOOGLEPLAYPLANS = 33;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 36;

  private static final int LAYOUT_FRAGMENTMENU = 37;

  private static final int LAYOUT_FRAGMENTMENULAYOUT = 38;

  /**
   * Number 39 and number 40 are separate layouts, not two resource variants of one. Each has its
   * own R.layout id, its own entry in INTERNAL_LAYOUT_ID_LOOKUP and its own tag string, so neither
   * tag is accepted under the other's layout id.
   */
  private static final int LAYOUT_FRAGMENTMOBILENUMBER = 39;

  /**
   * The _ar suffix here is part of the layout name, not a resource folder qualifier like sw600dp,
   * which is why this layout gets a number of its own instead of sharing number 39.
   */
  private static final int LAYOUT_FRAGMENTMOBILENUMBERAR = 40;

  /**
   * Number 41 is one of the eleven layouts with a layout-sw600dp variant; its case in
   * getDataBinder checks the sw600dp tag first and the default tag second.
   */
  private static final int LAYOUT_FRAGMENTMOVIELIVESTREAMINGDETAILS = 41;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTMYACTIVITY = 43;

  private static final int LAYOUT_FRAGMENTMYSUBSCRIPTION = 44;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 45;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 46;

  private static final int LAYOUT_FRAGMENTPREMIUMCONTENT = 47;

  private static final int LAYOUT_FRAGMENTPROGRESS = 48;

  private static final int LAYOUT_FRAGMENTREGISTER = 49;

  private static final int LAYOUT_FRAGMENTSEARCH = 50;

  /**
   * Numbers 51 and 52 both have layout-sw600dp variants, so each maps to one of two binding
   * classes depending on the tag's folder prefix.
   */
  private static final int LAYOUT_FRAGMENTSERIESDETAILS = 51;

  private static final int LAYOUT_FRAGMENTSERIESDETAILSNEW = 52;

  private static final int LAYOUT_FRAGMENTSETTINGS = 53;

  private static final int LAYOUT_FRAGMENTSIGNIN = 54;

  private static final int LAYOUT_FRAGMENTSTATIC = 55;

  private static final int LAYOUT_FRAGMENTSTATUS = 56;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 57;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEDIALOG = 58;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 59;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 60;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 61;

  private static final int LAYOUT_FRAGMENTVOD = 62;

  private static final int LAYOUT_FRAGMENTVODGRID = 63;

  /**
   * Numbers 64 and 65 follow the same pattern as 39 and 40: the _ar layout has its own resource id
   * and number rather than being a variant of home_toolbar.
   */
  private static final int LAYOUT_HOMETOOLBAR = 64;

  private static final int LAYOUT_HOMETOOLBARAR = 65;

  /**
   * Numbers 66 to 76 are the item_ layouts; none of them has a sw600dp variant, so each case
   * accepts a single tag.
   */
  private static final int LAYOUT_ITEMCONTENTLAYOUT = 66;

  private static final int LAYOUT_ITEMCONTENTTYPELAYOUT = 67;

  private static final int LAYOUT_ITEMCOOKIESMORELAYOUT = 68;

  private static final int LAYOUT_ITEMDEVICESLAYOUT = 69;

  private static final int LAYOUT_ITEMEPISODESTRAILERS = 70;

  private static final int LAYOUT_ITEMHOMEPLAYLIST = 71;

  private static final int LAYOUT_ITEMMANAGECOOKIESLAYOUT = 72;

  private static final int LAYOUT_ITEMPROGRESS = 73;

  private static final int LAYOUT_ITEMSEASONSELECTIONLAYOUT = 74;

  private static final int LAYOUT_ITEMSLIDERLAYOUT = 75;

  private static final int LAYOUT_ITEMTRAILERLAYOUT = 76;

  /**
   * Numbers 77 to 91 are the layout_ layouts. Two of them, 79 and 82, have layout-sw600dp variants
   * with their own binding classes.
   */
  private static final int LAYOUT_LAYOUTCOMPETITIONMARATHONLEADERBOARD = 77;

  private static final int LAYOUT_LAYOUTCOMPETITIONMARATHONLOGIN = 78;

  private static final int LAYOUT_LAYOUTCONTENTBACKDROP = 79;

  private static final int LAYOUT_LAYOUTCONTENTSUMMARY = 80;

  private static final int LAYOUT_LAYOUTCOUNTDOWN = 81;

  private static final int LAYOUT_LAYOUTDETAILSFILTERSDROPDOWNS = 82;

  private static final int LAYOUT_LAYOUTFEATUREDTILES = 83;

  private static final int LAYOUT_LAYOUTFEATUREDVIEWPAGER = 84;

  private static final int LAYOUT_LAYOUTHOMEPLAYLIST = 85;

  private static final int LAYOUT_LAYOUTINFINITESCROLLLOADER = 86;

  private static final int LAYOUT_LAYOUTMYPLAYLIST = 87;

  private static final int LAYOUT_LAYOUTPLAYLISTSRECYCLERVIEW = 88;

  private static final int LAYOUT_LAYOUTSERIESDETAILSFOOTER = 89;

  private static final int LAYOUT_LAYOUTSERIESDETAILSHEADER = 90;

  private static final int LAYOUT_LAYOUTSHARING = 91;

  /**
   * Numbers 92 to 102 are the list_item_ layouts. Numbers 98 and 102 have layout-sw600dp variants,
   * and they are the last two of the eleven layouts that do.
   */
  private static final int LAYOUT_LISTITEMDOWNLOAD = 92;

  private static final int LAYOUT_LISTITEMDOWNLOADEPISODESPOPUP = 93;

  private static final int LAYOUT_LISTITEMDRAWER = 94;

  private static final int LAYOUT_LISTITEMEPISODE = 95;

  private static final int LAYOUT_LISTITEMFEATURED = 96;

  private static final int LAYOUT_LISTITEMHELPCENTERROW = 97;

  private static final int LAYOUT_LISTITEMMYACTIVITY = 98;

  private static final int LAYOUT_LISTITEMPLAYLIST = 99;

  private static final int LAYOUT_LISTITEMPLAYLISTITEM = 100;

  private static final int LAYOUT_LISTITEMRELATEDPLAYER = 101;

  private static final int LAYOUT_LISTITEMSETTINGS = 102;

  private static final int LAYOUT_METHODVIEW = 103;

  private static final int LAYOUT_OTPEDITTEXTVIEW = 104;

  private static final int LAYOUT_PAIRDEVICEEDITTEXTVIEW = 105;

  private static final int LAYOUT_PLANICONLAYOUT = 106;

  /**
   * Numbers 107 and 108 are two layouts with separate resource ids, so a view tagged for one of
   * them fails the tag check if it arrives under the other's layout id.
   */
  private static final int LAYOUT_PLANVIEW = 107;

  private static final int LAYOUT_PLANVIEWAR = 108;

  /**
   * Numbers 109 to 119 are the popup_ layouts. The spelling of "maintenace" at number 113 must
   * stay as it is so that it matches the tag and table key.
   */
  private static final int LAYOUT_POPUPCHANGELANGUAGE = 109;

  private static final int LAYOUT_POPUPDOWNLOADEPISODES = 110;

  private static final int LAYOUT_POPUPDOWNLOADMOVIE = 111;

  private static final int LAYOUT_POPUPFIRSTTIME = 112;

  private static final int LAYOUT_POPUPMAINTENACE = 113;

  private static final int LAYOUT_POPUPRATIONALE = 114;

  private static final int LAYOUT_POPUPRECOVERPASSWORD = 115;

  private static final int LAYOUT_POPUPRESUMEPLAY = 116;

  private static final int LAYOUT_POPUPSIGNIN = 117;

  private static final int LAYOUT_POPUPSTARRATING = 118;

  private static final int LAYOUT_POPUPTERMSANDCONDITIONS = 119;

  private static final int LAYOUT_PREMIUMCONTENTHEADERLAYOUT = 120;

  private static final int LAYOUT_PREMIUMCONTENTLAYOUT = 121;

  private static final int LAYOUT_PREMIUMCONTENTPOSTERLAYOUT = 122;

  private static final int LAYOUT_PREMIUMLAYOUT = 123;

  private static final int LAYOUT_PROGRESSBARSMALL = 124;

  private static final int LAYOUT_PROMOCODEVIEW = 125;

  private static final int LAYOUT_PROVIDERITEMVIEW = 126;

  private static final int LAYOUT_ROWLAYOUT = 127;

  private static final int LAYOUT_SHAREITEM = 128;

  private static final int LAYOUT_SOCIALLOGINLAYOUT = 129;

  private static final int LAYOUT_SUBPLANVIEW = 130;

  private static final int LAYOUT_SUBSCRIBEBUTTONLAYOUT = 131;

  private static final int LAYOUT_SVODPLANLAYOUT = 132;

  private static final int LAYOUT_VIEWCOMPETITIONMARATHONBACKGROUND = 133;

  private static final int LAYOUT_VIEWCOMPETITIONMARATHONLEADERBOARD = 134;

  /**
   * Number 135 is the highest and equals the count of layout constants, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWCOMPETITIONMARATHONWINNERS = 135;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. There is one entry
   * per layout, not per resource variant: a layout with a sw600dp variant still has a single
   * R.layout id, so its two forms are told apart by the view tag instead. The capacity of 135
   * matches the 135 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Filled once when the class is initialised and never written afterwards. Example:
    // R.layout.activity_downloads maps to 1. Any id not put here, such as a layout from another
    // module, reads back as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloads, LAYOUT_ACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exoplayer, LAYOUT_ACTIVITYEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expore_premium_content, LAYOUT_ACTIVITYEXPOREPREMIUMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_landing_page, LAYOUT_ACTIVITYSUBSCRIPTIONLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    // The four ad_ layouts each get a single entry even though each has two tag forms; the tag,
    // not this table, decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_home_page, LAYOUT_ADHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_movie_details, LAYOUT_ADMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_series_details, LAYOUT_ADSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_vod_menu, LAYOUT_ADVODMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choosable_view, LAYOUT_CHOOSABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookies_buttons_layout, LAYOUT_COOKIESBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_info, LAYOUT_FRAGMENTBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_marathon, LAYOUT_FRAGMENTCOMPETITIONMARATHON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email, LAYOUT_FRAGMENTCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookies, LAYOUT_FRAGMENTCOOKIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookies_bottom_sheet, LAYOUT_FRAGMENTCOOKIESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_pairing, LAYOUT_FRAGMENTDEVICEPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes_mobile, LAYOUT_FRAGMENTEPISODESMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_mobile, LAYOUT_FRAGMENTFORGOTPASSWORDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_play_plans, LAYOUT_FRAGMENTGOOGLEPLAYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_layout, LAYOUT_FRAGMENTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    // This put and the one before it store different keys, because fragment_mobile_number and
    // fragment_mobile_number_ar are distinct resources; a put under an existing key would replace
    // the old value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number_ar, LAYOUT_FRAGMENTMOBILENUMBERAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_live_streaming_details, LAYOUT_FRAGMENTMOVIELIVESTREAMINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activity, LAYOUT_FRAGMENTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscription, LAYOUT_FRAGMENTMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_content, LAYOUT_FRAGMENTPREMIUMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_details, LAYOUT_FRAGMENTSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_details_new, LAYOUT_FRAGMENTSERIESDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static, LAYOUT_FRAGMENTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_dialog, LAYOUT_FRAGMENTSUBSCRIBEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_grid, LAYOUT_FRAGMENTVODGRID);
    // home_toolbar and home_toolbar_ar get consecutive numbers 64 and 65 under different resource
    // ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar_ar, LAYOUT_HOMETOOLBARAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_layout, LAYOUT_ITEMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_type_layout, LAYOUT_ITEMCONTENTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cookies_more_layout, LAYOUT_ITEMCOOKIESMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices_layout, LAYOUT_ITEMDEVICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes_trailers, LAYOUT_ITEMEPISODESTRAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_playlist, LAYOUT_ITEMHOMEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_cookies_layout, LAYOUT_ITEMMANAGECOOKIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_selection_layout, LAYOUT_ITEMSEASONSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider_layout, LAYOUT_ITEMSLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trailer_layout, LAYOUT_ITEMTRAILERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_competition_marathon_leaderboard, LAYOUT_LAYOUTCOMPETITIONMARATHONLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_competition_marathon_login, LAYOUT_LAYOUTCOMPETITIONMARATHONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_backdrop, LAYOUT_LAYOUTCONTENTBACKDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_summary, LAYOUT_LAYOUTCONTENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_countdown, LAYOUT_LAYOUTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_details_filters_dropdowns, LAYOUT_LAYOUTDETAILSFILTERSDROPDOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_tiles, LAYOUT_LAYOUTFEATUREDTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_view_pager, LAYOUT_LAYOUTFEATUREDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_playlist, LAYOUT_LAYOUTHOMEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infinite_scroll_loader, LAYOUT_LAYOUTINFINITESCROLLLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myplaylist, LAYOUT_LAYOUTMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlists_recycler_view, LAYOUT_LAYOUTPLAYLISTSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_series_details_footer, LAYOUT_LAYOUTSERIESDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_series_details_header, LAYOUT_LAYOUTSERIESDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sharing, LAYOUT_LAYOUTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download_episodes_popup, LAYOUT_LISTITEMDOWNLOADEPISODESPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drawer, LAYOUT_LISTITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode, LAYOUT_LISTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_featured, LAYOUT_LISTITEMFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help_center_row, LAYOUT_LISTITEMHELPCENTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_activity, LAYOUT_LISTITEMMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_playlist, LAYOUT_LISTITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_playlist_item, LAYOUT_LISTITEMPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_related_player, LAYOUT_LISTITEMRELATEDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_view, LAYOUT_METHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_edittext_view, LAYOUT_OTPEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pair_device_edittext_view, LAYOUT_PAIRDEVICEEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_icon_layout, LAYOUT_PLANICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_view, LAYOUT_PLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_view_ar, LAYOUT_PLANVIEWAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_language, LAYOUT_POPUPCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_episodes, LAYOUT_POPUPDOWNLOADEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_movie, LAYOUT_POPUPDOWNLOADMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_first_time, LAYOUT_POPUPFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_maintenace, LAYOUT_POPUPMAINTENACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rationale, LAYOUT_POPUPRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recover_password, LAYOUT_POPUPRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_resume_play, LAYOUT_POPUPRESUMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sign_in, LAYOUT_POPUPSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_star_rating, LAYOUT_POPUPSTARRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_terms_and_conditions, LAYOUT_POPUPTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_content_header_layout, LAYOUT_PREMIUMCONTENTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_content_layout, LAYOUT_PREMIUMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_content_poster_layout, LAYOUT_PREMIUMCONTENTPOSTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_layout, LAYOUT_PREMIUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_small, LAYOUT_PROGRESSBARSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promocode_view, LAYOUT_PROMOCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_item_view, LAYOUT_PROVIDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout, LAYOUT_ROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_login_layout, LAYOUT_SOCIALLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_plan_view, LAYOUT_SUBPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_button_layout, LAYOUT_SUBSCRIBEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svod_plan_layout, LAYOUT_SVODPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_competition_marathon_background, LAYOUT_VIEWCOMPETITIONMARATHONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_competition_marathon_leaderboard, LAYOUT_VIEWCOMPETITIONMARATHONLEADERBOARD);
    // Last entry. R.layout ids are distinct, so no put here overwrites another, and the table ends
    // with 135 keys, one for each internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_competition_marathon_winners, LAYOUT_VIEWCOMPETITIONMARATHONWINNERS);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It first translates layoutId
   * to an internal number, returning null without touching view if the result is 0. Otherwise it
   * reads the view's tag, fails if the tag is absent, and picks the binding class whose expected
   * tag equals it. Example: R.layout.fragment_home gives 35, the tag "layout/fragment_home_0"
   * matches, and a FragmentHomeBindingImpl is returned. A known layout with a mismatched tag
   * throws IllegalArgumentException rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A value of 0 means layoutId is not in the table; numbering starts at 1 so that 0 can carry
    // that meaning.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // layouts may lack a tag without error. On this path view must be non-null, since getTag is
      // called on it.
      final Object tag = view.getTag();
      // A missing tag on a handled layout is an error, not a fallback to null. The
      // RuntimeException message does not name the layout, so the layoutId argument is the way to
      // tell which one failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal number from 1 to 135 has a case, and every case ends in return or throw, so
      // no case falls through into the next. The final return null is reached only when
      // localizedLayoutId was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADS: {
          // The expected tag is a folder name, a slash, the layout name and the suffix _0. equals
          // is called on the literal, so a tag of any non-String type just fails to match instead
          // of raising a cast error.
          if ("layout/activity_downloads_0".equals(tag)) {
            return new ActivityDownloadsBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag names something else, for example
          // "layout/activity_home_0" passed with R.layout.activity_downloads. The message embeds
          // the tag through string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
        }
        // This layout's binding class takes a View array rather than a single view.
        case  LAYOUT_ACTIVITYEXOPLAYER: {
          if ("layout/activity_exoplayer_0".equals(tag)) {
            // The single root view is wrapped in a one-element array to suit that constructor. The
            // array overload of getDataBinder builds the same class from a caller's array of any
            // length.
            return new ActivityExoplayerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPOREPREMIUMCONTENT: {
          if ("layout/activity_expore_premium_content_0".equals(tag)) {
            return new ActivityExporePremiumContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expore_premium_content is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_home looks up to 4, so control lands here, and only the
        // exact string "layout/activity_home_0" yields ActivityHomeBindingImpl.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive: "Layout/activity_login_0" or a tag with trailing
        // whitespace fails the equals call and reaches the throw below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Second of the three View-array layouts.
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            // The one-element array built here is what lets this View-array constructor serve a
            // lone root view.
            return new ActivityPlayerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONLANDINGPAGE: {
          if ("layout/activity_subscription_landing_page_0".equals(tag)) {
            return new ActivitySubscriptionLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_landing_page is invalid. Received: " + tag);
        }
        // Third and last View-array layout; its array case appears in the other overload as well.
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            // Wrapping the single view keeps one constructor signature for both overloads.
            return new ActivityVideoPlayerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // ad_home_page has two tag forms. layout-sw600dp is the Android resource folder qualifier
        // for screens whose smallest width is at least 600dp. The tag's folder prefix picks
        // between AdHomePageBindingImpl and AdHomePageBindingSw600dpImpl.
        case  LAYOUT_ADHOMEPAGE: {
          if ("layout/ad_home_page_0".equals(tag)) {
            return new AdHomePageBindingImpl(component, view);
          }
          // This case checks the default tag first, while the other two-variant cases test the
          // sw600dp tag first. Because each test is an exact equals, the order cannot change which
          // class a given tag yields.
          if ("layout-sw600dp/ad_home_page_0".equals(tag)) {
            return new AdHomePageBindingSw600dpImpl(component, view);
          }
          // Thrown for any tag matching neither folder, for example "layout-land/ad_home_page_0",
          // because only the default and sw600dp forms are listed.
          throw new IllegalArgumentException("The tag for ad_home_page is invalid. Received: " + tag);
        }
        // The sw600dp tag is tested first here. A tag of "layout-sw600dp/ad_movie_details_0"
        // builds AdMovieDetailsBindingSw600dpImpl, and "layout/ad_movie_details_0" falls through
        // to the plain class.
        case  LAYOUT_ADMOVIEDETAILS: {
          if ("layout-sw600dp/ad_movie_details_0".equals(tag)) {
            return new AdMovieDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/ad_movie_details_0".equals(tag)) {
            return new AdMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_movie_details is invalid. Received: " + tag);
        }
        // Same two-way choice as ad_movie_details. Both variants are reached through the single
        // internal number 13, since they share one resource id.
        case  LAYOUT_ADSERIESDETAILS: {
          if ("layout-sw600dp/ad_series_details_0".equals(tag)) {
            return new AdSeriesDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/ad_series_details_0".equals(tag)) {
            return new AdSeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_series_details is invalid. Received: " + tag);
        }
        // Last of the four ad_ cases with a sw600dp variant; a tag of either form is accepted and
        // anything else throws.
        case  LAYOUT_ADVODMENU: {
          if ("layout-sw600dp/ad_vod_menu_0".equals(tag)) {
            return new AdVodMenuBindingSw600dpImpl(component, view);
          }
          if ("layout/ad_vod_menu_0".equals(tag)) {
            return new AdVodMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_vod_menu is invalid. Received: " + tag);
        }
        // From this case on, until the next layout with a variant, each case accepts a single tag
        // form.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSABLEVIEW: {
          if ("layout/choosable_view_0".equals(tag)) {
            return new ChoosableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choosable_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKIESBUTTONSLAYOUT: {
          if ("layout/cookies_buttons_layout_0".equals(tag)) {
            return new CookiesButtonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookies_buttons_layout is invalid. Received: " + tag);
        }
        // Internal number 18, the first fragment_ layout; it accepts only the default-folder tag.
        case  LAYOUT_FRAGMENTBILLINGINFO: {
          if ("layout/fragment_billing_info_0".equals(tag)) {
            return new FragmentBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKEMAIL: {
          if ("layout/fragment_check_email_0".equals(tag)) {
            return new FragmentCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.fragment_competition_marathon gives 21 and its tag must be
        // "layout/fragment_competition_marathon_0". Related layouts at 77, 78 and 133 to 135 have
        // cases of their own with their own tags.
        case  LAYOUT_FRAGMENTCOMPETITIONMARATHON: {
          if ("layout/fragment_competition_marathon_0".equals(tag)) {
            return new FragmentCompetitionMarathonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_marathon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAIL: {
          if ("layout/fragment_confirm_email_0".equals(tag)) {
            return new FragmentConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKIES: {
          if ("layout/fragment_cookies_0".equals(tag)) {
            return new FragmentCookiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKIESBOTTOMSHEET: {
          if ("layout/fragment_cookies_bottom_sheet_0".equals(tag)) {
            return new FragmentCookiesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookies_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPAIRING: {
          if ("layout/fragment_device_pairing_0".equals(tag)) {
            return new FragmentDevicePairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_pairing is invalid. Received: " + tag);
        }
        // Internal number 29. Its neighbour at 30 has a similar-looking name but a separate
        // resource id, so their tags are not interchangeable.
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODESMOBILE: {
          if ("layout/fragment_episodes_mobile_0".equals(tag)) {
            return new FragmentEpisodesMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // The tag for this case differs from the one at 31 only by the _mobile part, and each case
        // compares against its own full string, so neither accepts the other.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDMOBILE: {
          if ("layout/fragment_forgot_password_mobile_0".equals(tag)) {
            return new FragmentForgotPasswordMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEPLAYPLANS: {
          if ("layout/fragment_google_play_plans_0".equals(tag)) {
            return new FragmentGooglePlayPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_play_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        // Internal number 35; this is the case traced in the method comment above.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENULAYOUT: {
          if ("layout/fragment_menu_layout_0".equals(tag)) {
            return new FragmentMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_layout is invalid. Received: " + tag);
        }
        // Accepts only "layout/fragment_mobile_number_0". A view tagged
        // "layout/fragment_mobile_number_ar_0" passed with this layout id throws, even though the
        // names share a prefix.
        case  LAYOUT_FRAGMENTMOBILENUMBER: {
          if ("layout/fragment_mobile_number_0".equals(tag)) {
            return new FragmentMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
        }
        // Separate case for the _ar layout, reached through its own number 40.
        case  LAYOUT_FRAGMENTMOBILENUMBERAR: {
          if ("layout/fragment_mobile_number_ar_0".equals(tag)) {
            return new FragmentMobileNumberArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number_ar is invalid. Received: " + tag);
        }
        // Internal number 41, the only fragment_ layout before number 51 with a sw600dp variant.
        // The tag prefix chooses between two binding classes.
        case  LAYOUT_FRAGMENTMOVIELIVESTREAMINGDETAILS: {
          if ("layout-sw600dp/fragment_movie_live_streaming_details_0".equals(tag)) {
            return new FragmentMovieLiveStreamingDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_movie_live_streaming_details_0".equals(tag)) {
            return new FragmentMovieLiveStreamingDetailsBindingImpl(component, view);
          }
          // Reached, for example, when the tag has the right folder but a different layout name,
          // since the whole string must match.
          throw new IllegalArgumentException("The tag for fragment_movie_live_streaming_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACTIVITY: {
          if ("layout/fragment_my_activity_0".equals(tag)) {
            return new FragmentMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBSCRIPTION: {
          if ("layout/fragment_my_subscription_0".equals(tag)) {
            return new FragmentMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
          if ("layout/fragment_navigation_drawer_0".equals(tag)) {
            return new FragmentNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FragmentPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCONTENT: {
          if ("layout/fragment_premium_content_0".equals(tag)) {
            return new FragmentPremiumContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.fragment_search gives 50, and only "layout/fragment_search_0"
        // builds FragmentSearchBindingImpl.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Internal number 51. Both tag forms map back to the same R.layout.fragment_series_details
        // in getLayoutId, but here they build different binding classes.
        case  LAYOUT_FRAGMENTSERIESDETAILS: {
          if ("layout-sw600dp/fragment_series_details_0".equals(tag)) {
            return new FragmentSeriesDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_series_details_0".equals(tag)) {
            return new FragmentSeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_details is invalid. Received: " + tag);
        }
        // Internal number 52 has the same two-way split as 51, but with its own strings; a
        // "fragment_series_details_0" tag is not accepted here because the _new part is missing.
        case  LAYOUT_FRAGMENTSERIESDETAILSNEW: {
          if ("layout-sw600dp/fragment_series_details_new_0".equals(tag)) {
            return new FragmentSeriesDetailsNewBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_series_details_new_0".equals(tag)) {
            return new FragmentSeriesDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIC: {
          if ("layout/fragment_static_0".equals(tag)) {
            return new FragmentStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUS: {
          if ("layout/fragment_status_0".equals(tag)) {
            return new FragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        // Numbers 57 and 58 are distinct layouts, so a tag for fragment_subscribe passed with the
        // dialog layout id throws.
        case  LAYOUT_FRAGMENTSUBSCRIBEDIALOG: {
          if ("layout/fragment_subscribe_dialog_0".equals(tag)) {
            return new FragmentSubscribeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if ("layout/fragment_thank_you_0".equals(tag)) {
            return new FragmentThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOD: {
          if ("layout/fragment_vod_0".equals(tag)) {
            return new FragmentVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODGRID: {
          if ("layout/fragment_vod_grid_0".equals(tag)) {
            return new FragmentVodGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_grid is invalid. Received: " + tag);
        }
        // home_toolbar at 64 accepts only its own tag.
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        // Case for the _ar toolbar layout, reached through number 65 and its own resource id.
        case  LAYOUT_HOMETOOLBARAR: {
          if ("layout/home_toolbar_ar_0".equals(tag)) {
            return new HomeToolbarArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar_ar is invalid. Received: " + tag);
        }
        // The item_ cases from 66 to 76 each have one tag form.
        case  LAYOUT_ITEMCONTENTLAYOUT: {
          if ("layout/item_content_layout_0".equals(tag)) {
            return new ItemContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTTYPELAYOUT: {
          if ("layout/item_content_type_layout_0".equals(tag)) {
            return new ItemContentTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOOKIESMORELAYOUT: {
          if ("layout/item_cookies_more_layout_0".equals(tag)) {
            return new ItemCookiesMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cookies_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESLAYOUT: {
          if ("layout/item_devices_layout_0".equals(tag)) {
            return new ItemDevicesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODESTRAILERS: {
          if ("layout/item_episodes_trailers_0".equals(tag)) {
            return new ItemEpisodesTrailersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episodes_trailers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLAYLIST: {
          if ("layout/item_home_playlist_0".equals(tag)) {
            return new ItemHomePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGECOOKIESLAYOUT: {
          if ("layout/item_manage_cookies_layout_0".equals(tag)) {
            return new ItemManageCookiesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_cookies_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASONSELECTIONLAYOUT: {
          if ("layout/item_season_selection_layout_0".equals(tag)) {
            return new ItemSeasonSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDERLAYOUT: {
          if ("layout/item_slider_layout_0".equals(tag)) {
            return new ItemSliderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAILERLAYOUT: {
          if ("layout/item_trailer_layout_0".equals(tag)) {
            return new ItemTrailerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trailer_layout is invalid. Received: " + tag);
        }
        // This leaderboard layout and the one at 134 have different name prefixes, layout_ and
        // view_, so each tag matches only its own case.
        case  LAYOUT_LAYOUTCOMPETITIONMARATHONLEADERBOARD: {
          if ("layout/layout_competition_marathon_leaderboard_0".equals(tag)) {
            return new LayoutCompetitionMarathonLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_competition_marathon_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPETITIONMARATHONLOGIN: {
          if ("layout/layout_competition_marathon_login_0".equals(tag)) {
            return new LayoutCompetitionMarathonLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_competition_marathon_login is invalid. Received: " + tag);
        }
        // Internal number 79; the sw600dp tag builds LayoutContentBackdropBindingSw600dpImpl, and
        // the default tag builds LayoutContentBackdropBindingImpl.
        case  LAYOUT_LAYOUTCONTENTBACKDROP: {
          if ("layout-sw600dp/layout_content_backdrop_0".equals(tag)) {
            return new LayoutContentBackdropBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_content_backdrop_0".equals(tag)) {
            return new LayoutContentBackdropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_backdrop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTSUMMARY: {
          if ("layout/layout_content_summary_0".equals(tag)) {
            return new LayoutContentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWN: {
          if ("layout/layout_countdown_0".equals(tag)) {
            return new LayoutCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_countdown is invalid. Received: " + tag);
        }
        // Internal number 82, the second layout_ entry with a sw600dp variant; it follows the same
        // sw600dp-first test order.
        case  LAYOUT_LAYOUTDETAILSFILTERSDROPDOWNS: {
          if ("layout-sw600dp/layout_details_filters_dropdowns_0".equals(tag)) {
            return new LayoutDetailsFiltersDropdownsBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_details_filters_dropdowns_0".equals(tag)) {
            return new LayoutDetailsFiltersDropdownsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_details_filters_dropdowns is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATUREDTILES: {
          if ("layout/layout_featured_tiles_0".equals(tag)) {
            return new LayoutFeaturedTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_featured_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATUREDVIEWPAGER: {
          if ("layout/layout_featured_view_pager_0".equals(tag)) {
            return new LayoutFeaturedViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_featured_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPLAYLIST: {
          if ("layout/layout_home_playlist_0".equals(tag)) {
            return new LayoutHomePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFINITESCROLLLOADER: {
          if ("layout/layout_infinite_scroll_loader_0".equals(tag)) {
            return new LayoutInfiniteScrollLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_infinite_scroll_loader is invalid. Received: " + tag);
        }
        // The name "myplaylist" is written without an underscore in both the tag and the table
        // key, and the two must match exactly.
        case  LAYOUT_LAYOUTMYPLAYLIST: {
          if ("layout/layout_myplaylist_0".equals(tag)) {
            return new LayoutMyplaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myplaylist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYLISTSRECYCLERVIEW: {
          if ("layout/layout_playlists_recycler_view_0".equals(tag)) {
            return new LayoutPlaylistsRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_playlists_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERIESDETAILSFOOTER: {
          if ("layout/layout_series_details_footer_0".equals(tag)) {
            return new LayoutSeriesDetailsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_series_details_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERIESDETAILSHEADER: {
          if ("layout/layout_series_details_header_0".equals(tag)) {
            return new LayoutSeriesDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_series_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARING: {
          if ("layout/layout_sharing_0".equals(tag)) {
            return new LayoutSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sharing is invalid. Received: " + tag);
        }
        // The list_item_ cases span 92 to 102; numbers 98 and 102 are the two with variants.
        case  LAYOUT_LISTITEMDOWNLOAD: {
          if ("layout/list_item_download_0".equals(tag)) {
            return new ListItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOWNLOADEPISODESPOPUP: {
          if ("layout/list_item_download_episodes_popup_0".equals(tag)) {
            return new ListItemDownloadEpisodesPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_download_episodes_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRAWER: {
          if ("layout/list_item_drawer_0".equals(tag)) {
            return new ListItemDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEPISODE: {
          if ("layout/list_item_episode_0".equals(tag)) {
            return new ListItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEATURED: {
          if ("layout/list_item_featured_0".equals(tag)) {
            return new ListItemFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPCENTERROW: {
          if ("layout/list_item_help_center_row_0".equals(tag)) {
            return new ListItemHelpCenterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_center_row is invalid. Received: " + tag);
        }
        // Internal number 98. The sw600dp tag yields ListItemMyActivityBindingSw600dpImpl and the
        // default tag yields ListItemMyActivityBindingImpl.
        case  LAYOUT_LISTITEMMYACTIVITY: {
          if ("layout-sw600dp/list_item_my_activity_0".equals(tag)) {
            return new ListItemMyActivityBindingSw600dpImpl(component, view);
          }
          if ("layout/list_item_my_activity_0".equals(tag)) {
            return new ListItemMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYLIST: {
          if ("layout/list_item_playlist_0".equals(tag)) {
            return new ListItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYLISTITEM: {
          if ("layout/list_item_playlist_item_0".equals(tag)) {
            return new ListItemPlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATEDPLAYER: {
          if ("layout/list_item_related_player_0".equals(tag)) {
            return new ListItemRelatedPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_related_player is invalid. Received: " + tag);
        }
        // Internal number 102, the last layout with a sw600dp variant; after it every case accepts
        // one tag form only.
        case  LAYOUT_LISTITEMSETTINGS: {
          if ("layout-sw600dp/list_item_settings_0".equals(tag)) {
            return new ListItemSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/list_item_settings_0".equals(tag)) {
            return new ListItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_METHODVIEW: {
          if ("layout/method_view_0".equals(tag)) {
            return new MethodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for method_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPEDITTEXTVIEW: {
          if ("layout/otp_edittext_view_0".equals(tag)) {
            return new OtpEdittextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_edittext_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRDEVICEEDITTEXTVIEW: {
          if ("layout/pair_device_edittext_view_0".equals(tag)) {
            return new PairDeviceEdittextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pair_device_edittext_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANICONLAYOUT: {
          if ("layout/plan_icon_layout_0".equals(tag)) {
            return new PlanIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_icon_layout is invalid. Received: " + tag);
        }
        // plan_view and plan_view_ar (107 and 108) are separate layouts with separate tags.
        case  LAYOUT_PLANVIEW: {
          if ("layout/plan_view_0".equals(tag)) {
            return new PlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_view is invalid. Received: " + tag);
        }
        // Case for the _ar plan layout, reached only through number 108.
        case  LAYOUT_PLANVIEWAR: {
          if ("layout/plan_view_ar_0".equals(tag)) {
            return new PlanViewArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_view_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHANGELANGUAGE: {
          if ("layout/popup_change_language_0".equals(tag)) {
            return new PopupChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDOWNLOADEPISODES: {
          if ("layout/popup_download_episodes_0".equals(tag)) {
            return new PopupDownloadEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_download_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDOWNLOADMOVIE: {
          if ("layout/popup_download_movie_0".equals(tag)) {
            return new PopupDownloadMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_download_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFIRSTTIME: {
          if ("layout/popup_first_time_0".equals(tag)) {
            return new PopupFirstTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_first_time is invalid. Received: " + tag);
        }
        // The tag string keeps the layout's own spelling "maintenace"; a tag written any other way
        // fails the equals call.
        case  LAYOUT_POPUPMAINTENACE: {
          if ("layout/popup_maintenace_0".equals(tag)) {
            return new PopupMaintenaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_maintenace is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRATIONALE: {
          if ("layout/popup_rationale_0".equals(tag)) {
            return new PopupRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRECOVERPASSWORD: {
          if ("layout/popup_recover_password_0".equals(tag)) {
            return new PopupRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRESUMEPLAY: {
          if ("layout/popup_resume_play_0".equals(tag)) {
            return new PopupResumePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_resume_play is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIGNIN: {
          if ("layout/popup_sign_in_0".equals(tag)) {
            return new PopupSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTARRATING: {
          if ("layout/popup_star_rating_0".equals(tag)) {
            return new PopupStarRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_star_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTERMSANDCONDITIONS: {
          if ("layout/popup_terms_and_conditions_0".equals(tag)) {
            return new PopupTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMCONTENTHEADERLAYOUT: {
          if ("layout/premium_content_header_layout_0".equals(tag)) {
            return new PremiumContentHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_content_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMCONTENTLAYOUT: {
          if ("layout/premium_content_layout_0".equals(tag)) {
            return new PremiumContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMCONTENTPOSTERLAYOUT: {
          if ("layout/premium_content_poster_layout_0".equals(tag)) {
            return new PremiumContentPosterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_content_poster_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMLAYOUT: {
          if ("layout/premium_layout_0".equals(tag)) {
            return new PremiumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARSMALL: {
          if ("layout/progress_bar_small_0".equals(tag)) {
            return new ProgressBarSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOCODEVIEW: {
          if ("layout/promocode_view_0".equals(tag)) {
            return new PromocodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promocode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERITEMVIEW: {
          if ("layout/provider_item_view_0".equals(tag)) {
            return new ProviderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_item_view is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.row_layout gives 127 and requires "layout/row_layout_0" exactly.
        case  LAYOUT_ROWLAYOUT: {
          if ("layout/row_layout_0".equals(tag)) {
            return new RowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_0".equals(tag)) {
            return new ShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALLOGINLAYOUT: {
          if ("layout/social_login_layout_0".equals(tag)) {
            return new SocialLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBPLANVIEW: {
          if ("layout/sub_plan_view_0".equals(tag)) {
            return new SubPlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_plan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEBUTTONLAYOUT: {
          if ("layout/subscribe_button_layout_0".equals(tag)) {
            return new SubscribeButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SVODPLANLAYOUT: {
          if ("layout/svod_plan_layout_0".equals(tag)) {
            return new SvodPlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svod_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPETITIONMARATHONBACKGROUND: {
          if ("layout/view_competition_marathon_background_0".equals(tag)) {
            return new ViewCompetitionMarathonBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_competition_marathon_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPETITIONMARATHONLEADERBOARD: {
          if ("layout/view_competition_marathon_leaderboard_0".equals(tag)) {
            return new ViewCompetitionMarathonLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_competition_marathon_leaderboard is invalid. Received: " + tag);
        }
        // Last case, number 135. Like every other case it ends in return or throw, so the switch
        // has no path that falls out for a known layout.
        case  LAYOUT_VIEWCOMPETITIONMARATHONWINNERS: {
          if ("layout/view_competition_marathon_winners_0".equals(tag)) {
            return new ViewCompetitionMarathonWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_competition_marathon_winners is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, so callers must handle null
    // for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for callers that pass several root views. Only the first view's tag is checked, and
   * the whole array goes to the binding constructor. Only internal numbers 2, 8 and 10 are
   * handled. Any other known layout, like any unknown one, returns null here instead of throwing,
   * unlike the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag that is checked. The other views are passed on but not
      // inspected here, and views[0] itself must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switch, this one covers only three layouts and has no default. A
      // handled layout such as R.layout.fragment_home (35) matches no case, so the method returns
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXOPLAYER: {
          if ("layout/activity_exoplayer_0".equals(tag)) {
            // The caller's array is passed on as given, whatever its length, in contrast to the
            // one-element array built in the single-view overload.
            return new ActivityExoplayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_exoplayer is invalid. Received: " + tag);
        }
        // A tag check is still applied: a view array for this layout whose first view is tagged
        // for another layout throws instead of returning null.
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts outside the three View-array cases.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Both folder forms of a layout give the
   * same id, so "layout/ad_vod_menu_0" and "layout-sw600dp/ad_vod_menu_0" each return
   * R.layout.ad_vod_menu. A null tag or an unlisted tag returns 0, the Android value for no
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, so the 146-entry
    // map is built on the first getLayoutId call rather than when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here instead of being unboxed, so an unknown
    // tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "device", "model" and "viewModel"; any other id returns null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initialises InnerBrLookup, and the name is returned
    // directly with no null check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a newly built instance of the androidx base adapters
   * mapper. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it. Keys
   * run consecutively from 0, and the capacity of 4 matches the four entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all"; the other three names follow at 1, 2 and 3 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId. It holds 146 entries: one per layout (135) plus one
   * more for each of the 11 layouts that also have a layout-sw600dp tag. The capacity passed to
   * HashMap is that same 146, and several keys share a value.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Keys are complete tag strings, folder prefix included, and values are R.layout ids.
      // Example: "layout/activity_downloads_0" gives R.layout.activity_downloads, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      // The three View-array layouts appear here like any other; getLayoutId does not tell them
      // apart from single-view layouts.
      sKeys.put("layout/activity_exoplayer_0", R.layout.activity_exoplayer);
      sKeys.put("layout/activity_expore_premium_content_0", R.layout.activity_expore_premium_content);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_subscription_landing_page_0", R.layout.activity_subscription_landing_page);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      // First of the eleven key pairs that share one value. Here the default-folder key comes
      // before the sw600dp key.
      sKeys.put("layout/ad_home_page_0", R.layout.ad_home_page);
      // Second key for R.layout.ad_home_page. From the next pair on, the sw600dp key is put first;
      // the order does not matter because the two keys differ.
      sKeys.put("layout-sw600dp/ad_home_page_0", R.layout.ad_home_page);
      // Both ad_movie_details keys lead to one id, so getLayoutId cannot report which folder a tag
      // came from, only which layout.
      sKeys.put("layout-sw600dp/ad_movie_details_0", R.layout.ad_movie_details);
      sKeys.put("layout/ad_movie_details_0", R.layout.ad_movie_details);
      sKeys.put("layout-sw600dp/ad_series_details_0", R.layout.ad_series_details);
      sKeys.put("layout/ad_series_details_0", R.layout.ad_series_details);
      // Last of the four ad_ pairs; after these, single keys resume until the movie live streaming
      // pair.
      sKeys.put("layout-sw600dp/ad_vod_menu_0", R.layout.ad_vod_menu);
      sKeys.put("layout/ad_vod_menu_0", R.layout.ad_vod_menu);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/choosable_view_0", R.layout.choosable_view);
      sKeys.put("layout/cookies_buttons_layout_0", R.layout.cookies_buttons_layout);
      sKeys.put("layout/fragment_billing_info_0", R.layout.fragment_billing_info);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_check_email_0", R.layout.fragment_check_email);
      sKeys.put("layout/fragment_competition_marathon_0", R.layout.fragment_competition_marathon);
      sKeys.put("layout/fragment_confirm_email_0", R.layout.fragment_confirm_email);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_cookies_0", R.layout.fragment_cookies);
      sKeys.put("layout/fragment_cookies_bottom_sheet_0", R.layout.fragment_cookies_bottom_sheet);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_device_pairing_0", R.layout.fragment_device_pairing);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_episodes_mobile_0", R.layout.fragment_episodes_mobile);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_mobile_0", R.layout.fragment_forgot_password_mobile);
      sKeys.put("layout/fragment_google_play_plans_0", R.layout.fragment_google_play_plans);
      sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_layout_0", R.layout.fragment_menu_layout);
      sKeys.put("layout/fragment_mobile_number_0", R.layout.fragment_mobile_number);
      // The _ar layout has its own key and its own value, not a second key for
      // fragment_mobile_number's id.
      sKeys.put("layout/fragment_mobile_number_ar_0", R.layout.fragment_mobile_number_ar);
      // Pair for the layout with internal number 41; either tag returns
      // R.layout.fragment_movie_live_streaming_details.
      sKeys.put("layout-sw600dp/fragment_movie_live_streaming_details_0", R.layout.fragment_movie_live_streaming_details);
      sKeys.put("layout/fragment_movie_live_streaming_details_0", R.layout.fragment_movie_live_streaming_details);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_activity_0", R.layout.fragment_my_activity);
      sKeys.put("layout/fragment_my_subscription_0", R.layout.fragment_my_subscription);
      sKeys.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
      sKeys.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_premium_content_0", R.layout.fragment_premium_content);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      // Pairs for internal numbers 51 and 52. Each pair maps its two tags to that layout's single
      // id.
      sKeys.put("layout-sw600dp/fragment_series_details_0", R.layout.fragment_series_details);
      sKeys.put("layout/fragment_series_details_0", R.layout.fragment_series_details);
      sKeys.put("layout-sw600dp/fragment_series_details_new_0", R.layout.fragment_series_details_new);
      sKeys.put("layout/fragment_series_details_new_0", R.layout.fragment_series_details_new);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_static_0", R.layout.fragment_static);
      sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      sKeys.put("layout/fragment_subscribe_dialog_0", R.layout.fragment_subscribe_dialog);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
      sKeys.put("layout/fragment_vod_grid_0", R.layout.fragment_vod_grid);
      sKeys.put("layout/home_toolbar_0", R.layout.home_toolbar);
      // Separate key and value for the _ar toolbar, matching its separate resource id.
      sKeys.put("layout/home_toolbar_ar_0", R.layout.home_toolbar_ar);
      sKeys.put("layout/item_content_layout_0", R.layout.item_content_layout);
      sKeys.put("layout/item_content_type_layout_0", R.layout.item_content_type_layout);
      sKeys.put("layout/item_cookies_more_layout_0", R.layout.item_cookies_more_layout);
      sKeys.put("layout/item_devices_layout_0", R.layout.item_devices_layout);
      sKeys.put("layout/item_episodes_trailers_0", R.layout.item_episodes_trailers);
      sKeys.put("layout/item_home_playlist_0", R.layout.item_home_playlist);
      sKeys.put("layout/item_manage_cookies_layout_0", R.layout.item_manage_cookies_layout);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_season_selection_layout_0", R.layout.item_season_selection_layout);
      sKeys.put("layout/item_slider_layout_0", R.layout.item_slider_layout);
      sKeys.put("layout/item_trailer_layout_0", R.layout.item_trailer_layout);
      sKeys.put("layout/layout_competition_marathon_leaderboard_0", R.layout.layout_competition_marathon_leaderboard);
      sKeys.put("layout/layout_competition_marathon_login_0", R.layout.layout_competition_marathon_login);
      // Pair for layout_content_backdrop (internal number 79).
      sKeys.put("layout-sw600dp/layout_content_backdrop_0", R.layout.layout_content_backdrop);
      sKeys.put("layout/layout_content_backdrop_0", R.layout.layout_content_backdrop);
      sKeys.put("layout/layout_content_summary_0", R.layout.layout_content_summary);
      sKeys.put("layout/layout_countdown_0", R.layout.layout_countdown);
      // Pair for layout_details_filters_dropdowns (internal number 82).
      sKeys.put("layout-sw600dp/layout_details_filters_dropdowns_0", R.layout.layout_details_filters_dropdowns);
      sKeys.put("layout/layout_details_filters_dropdowns_0", R.layout.layout_details_filters_dropdowns);
      sKeys.put("layout/layout_featured_tiles_0", R.layout.layout_featured_tiles);
      sKeys.put("layout/layout_featured_view_pager_0", R.layout.layout_featured_view_pager);
      sKeys.put("layout/layout_home_playlist_0", R.layout.layout_home_playlist);
      sKeys.put("layout/layout_infinite_scroll_loader_0", R.layout.layout_infinite_scroll_loader);
      sKeys.put("layout/layout_myplaylist_0", R.layout.layout_myplaylist);
      sKeys.put("layout/layout_playlists_recycler_view_0", R.layout.layout_playlists_recycler_view);
      sKeys.put("layout/layout_series_details_footer_0", R.layout.layout_series_details_footer);
      sKeys.put("layout/layout_series_details_header_0", R.layout.layout_series_details_header);
      sKeys.put("layout/layout_sharing_0", R.layout.layout_sharing);
      sKeys.put("layout/list_item_download_0", R.layout.list_item_download);
      sKeys.put("layout/list_item_download_episodes_popup_0", R.layout.list_item_download_episodes_popup);
      sKeys.put("layout/list_item_drawer_0", R.layout.list_item_drawer);
      sKeys.put("layout/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_featured_0", R.layout.list_item_featured);
      sKeys.put("layout/list_item_help_center_row_0", R.layout.list_item_help_center_row);
      // Pair for list_item_my_activity (internal number 98).
      sKeys.put("layout-sw600dp/list_item_my_activity_0", R.layout.list_item_my_activity);
      sKeys.put("layout/list_item_my_activity_0", R.layout.list_item_my_activity);
      sKeys.put("layout/list_item_playlist_0", R.layout.list_item_playlist);
      sKeys.put("layout/list_item_playlist_item_0", R.layout.list_item_playlist_item);
      sKeys.put("layout/list_item_related_player_0", R.layout.list_item_related_player);
      // Last sw600dp pair, for list_item_settings (internal number 102), bringing the sw600dp keys
      // to eleven.
      sKeys.put("layout-sw600dp/list_item_settings_0", R.layout.list_item_settings);
      sKeys.put("layout/list_item_settings_0", R.layout.list_item_settings);
      sKeys.put("layout/method_view_0", R.layout.method_view);
      sKeys.put("layout/otp_edittext_view_0", R.layout.otp_edittext_view);
      sKeys.put("layout/pair_device_edittext_view_0", R.layout.pair_device_edittext_view);
      sKeys.put("layout/plan_icon_layout_0", R.layout.plan_icon_layout);
      sKeys.put("layout/plan_view_0", R.layout.plan_view);
      // plan_view_ar is a key of its own with its own id, the same pattern as the other _ar
      // layouts.
      sKeys.put("layout/plan_view_ar_0", R.layout.plan_view_ar);
      sKeys.put("layout/popup_change_language_0", R.layout.popup_change_language);
      sKeys.put("layout/popup_download_episodes_0", R.layout.popup_download_episodes);
      sKeys.put("layout/popup_download_movie_0", R.layout.popup_download_movie);
      sKeys.put("layout/popup_first_time_0", R.layout.popup_first_time);
      // The key keeps the spelling "maintenace", so getLayoutId finds this entry only for a tag
      // spelled exactly that way.
      sKeys.put("layout/popup_maintenace_0", R.layout.popup_maintenace);
      sKeys.put("layout/popup_rationale_0", R.layout.popup_rationale);
      sKeys.put("layout/popup_recover_password_0", R.layout.popup_recover_password);
      sKeys.put("layout/popup_resume_play_0", R.layout.popup_resume_play);
      sKeys.put("layout/popup_sign_in_0", R.layout.popup_sign_in);
      sKeys.put("layout/popup_star_rating_0", R.layout.popup_star_rating);
      sKeys.put("layout/popup_terms_and_conditions_0", R.layout.popup_terms_and_conditions);
      sKeys.put("layout/premium_content_header_layout_0", R.layout.premium_content_header_layout);
      sKeys.put("layout/premium_content_layout_0", R.layout.premium_content_layout);
      sKeys.put("layout/premium_content_poster_layout_0", R.layout.premium_content_poster_layout);
      sKeys.put("layout/premium_layout_0", R.layout.premium_layout);
      sKeys.put("layout/progress_bar_small_0", R.layout.progress_bar_small);
      sKeys.put("layout/promocode_view_0", R.layout.promocode_view);
      sKeys.put("layout/provider_item_view_0", R.layout.provider_item_view);
      sKeys.put("layout/row_layout_0", R.layout.row_layout);
      sKeys.put("layout/share_item_0", R.layout.share_item);
      sKeys.put("layout/social_login_layout_0", R.layout.social_login_layout);
      sKeys.put("layout/sub_plan_view_0", R.layout.sub_plan_view);
      sKeys.put("layout/subscribe_button_layout_0", R.layout.subscribe_button_layout);
      sKeys.put("layout/svod_plan_layout_0", R.layout.svod_plan_layout);
      sKeys.put("layout/view_competition_marathon_background_0", R.layout.view_competition_marathon_background);
      sKeys.put("layout/view_competition_marathon_leaderboard_0", R.layout.view_competition_marathon_leaderboard);
      // Final put. With the 135 default-folder keys and 11 sw600dp keys, the map holds exactly the
      // 146 entries its capacity was sized for.
      sKeys.put("layout/view_competition_marathon_winners_0", R.layout.view_competition_marathon_winners);
    }
  }
}
