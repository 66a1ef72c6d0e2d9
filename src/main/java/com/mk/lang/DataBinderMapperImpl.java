/*
 * Turns a layout resource id plus an inflated view into the matching androidx data binding object
 * for this module's layouts, and answers the reverse lookups the data binding library asks a
 * mapper for. A call to getDataBinder first maps the resource id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view carries a tag, then picks one of two switch
 * methods by bucket of fifty. The chosen switch confirms the tag string names the same layout
 * before it constructs the binding, so a view inflated from a different layout fails loudly
 * instead of being bound wrongly. Tag strings map back to resource ids through
 * InnerLayoutIdLookup, the one binding-variable id maps to its name through InnerBrLookup, and
 * collectDependencies hands back the mappers of three other modules. All lookup tables are static,
 * filled once when their class is first used, and only read afterwards.
 */
package com.mk.lang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.databinding.ActivityAboutusBindingImpl;
import com.mk.lang.databinding.ActivityAccountListBindingImpl;
import com.mk.lang.databinding.ActivityAccountManagerBindingImpl;
import com.mk.lang.databinding.ActivityBindWxBindingImpl;
import com.mk.lang.databinding.ActivityCardBagBindingImpl;
import com.mk.lang.databinding.ActivityChatBindingImpl;
import com.mk.lang.databinding.ActivityContactusBindingImpl;
import com.mk.lang.databinding.ActivityDynamicDetailBindingImpl;
import com.mk.lang.databinding.ActivityEditBirthDayBindingImpl;
import com.mk.lang.databinding.ActivityEditDynamicBindingImpl;
import com.mk.lang.databinding.ActivityEditHeightWeightBindingImpl;
import com.mk.lang.databinding.ActivityEditInfoBindingImpl;
import com.mk.lang.databinding.ActivityEditIntroductionBindingImpl;
import com.mk.lang.databinding.ActivityEditNickNameBindingImpl;
import com.mk.lang.databinding.ActivityEditRelationshipBindingImpl;
import com.mk.lang.databinding.ActivityEditThreeBindingImpl;
import com.mk.lang.databinding.ActivityEmotionStateBindingImpl;
import com.mk.lang.databinding.ActivityExplainBindingImpl;
import com.mk.lang.databinding.ActivityGettingAlongBindingImpl;
import com.mk.lang.databinding.ActivityLikeTagBindingImpl;
import com.mk.lang.databinding.ActivityLoginBindingImpl;
import com.mk.lang.databinding.ActivityLoginFirstScreenBindingImpl;
import com.mk.lang.databinding.ActivityMainBindingImpl;
import com.mk.lang.databinding.ActivityMybillBindingImpl;
import com.mk.lang.databinding.ActivityPersonalBindingImpl;
import com.mk.lang.databinding.ActivityRealNameAuthBindingImpl;
import com.mk.lang.databinding.ActivityRealNameAuthSuccessBindingImpl;
import com.mk.lang.databinding.ActivityRealPersonAuthBindingImpl;
import com.mk.lang.databinding.ActivityRelationShipBindingImpl;
import com.mk.lang.databinding.ActivitySelectSexBindingImpl;
import com.mk.lang.databinding.ActivitySettingBindingImpl;
import com.mk.lang.databinding.ActivitySplashBindingImpl;
import com.mk.lang.databinding.ActivityWalletBindingImpl;
import com.mk.lang.databinding.ActivityWebBindingImpl;
import com.mk.lang.databinding.FragmentCashconversionBindingImpl;
import com.mk.lang.databinding.FragmentChatBindingImpl;
import com.mk.lang.databinding.FragmentFindBindingImpl;
import com.mk.lang.databinding.FragmentHomeBindingImpl;
import com.mk.lang.databinding.FragmentMeBindingImpl;
import com.mk.lang.databinding.FragmentPlayercashlogBindingImpl;
import com.mk.lang.databinding.FragmentRechargeBindingImpl;
import com.mk.lang.databinding.FragmentTopupbillBindingImpl;
import com.mk.lang.databinding.FragmentWithdrawalStatementBindingImpl;
import com.mk.lang.databinding.ItemAccountBindingImpl;
import com.mk.lang.databinding.ItemAccountTagBindingImpl;
import com.mk.lang.databinding.ItemEditRelationshipBindingImpl;
import com.mk.lang.databinding.ItemEmotionStateBindingImpl;
import com.mk.lang.databinding.ItemFindDynamicBindingImpl;
import com.mk.lang.databinding.ItemHomeAccountBindingImpl;
import com.mk.lang.databinding.ItemImgBindingImpl;
import com.mk.lang.databinding.ItemIntimacyPrivilegesBindingImpl;
import com.mk.lang.databinding.ItemLoginLooperBindingImpl;
import com.mk.lang.databinding.ItemOpenCardBindingImpl;
import com.mk.lang.databinding.ItemOpenVipBannerBindingImpl;
import com.mk.lang.databinding.ItemOpenVipBindingImpl;
import com.mk.lang.databinding.ItemPersonalDynamicBindingImpl;
import com.mk.lang.databinding.ItemRechargeBindingImpl;
import com.mk.lang.databinding.ItemRelationshipBindingImpl;
import com.mk.lang.databinding.ItemSendGiftBindingImpl;
import com.mk.lang.databinding.ItemSendGiftRvBindingImpl;
import com.mk.lang.databinding.ItemTagBindingImpl;
import com.mk.lang.databinding.ItemTagHeadBindingImpl;
import com.mk.lang.databinding.ItemVerifyTypeTagBindingImpl;
import com.mk.lang.databinding.ItmGiftCntBindingImpl;
import com.mk.lang.databinding.ItmWithdrawBindingImpl;
import com.mk.lang.databinding.LayoutCashRecordItemBindingImpl;
import com.mk.lang.databinding.LayoutImgListEnd2BindingImpl;
import com.mk.lang.databinding.LayoutImgListEndBindingImpl;
import com.mk.lang.databinding.LayoutListBindingImpl;
import com.mk.lang.databinding.LayoutLockBindingImpl;
import com.mk.lang.databinding.LayoutTopupbillItmBindingImpl;
import com.mk.lang.databinding.LayoutWithdrawItemBindingImpl;
import com.mk.lang.databinding.PayDialogPayBindingImpl;
import com.mk.lang.databinding.PopupChatToolsBindingImpl;
import com.mk.lang.databinding.PopupHomeFilterBindingImpl;
import com.mk.lang.databinding.PopupHomeRealPersonBindingImpl;
import com.mk.lang.databinding.PopupIntimacyBindingImpl;
import com.mk.lang.databinding.PopupPayWayBindingImpl;
import com.mk.lang.databinding.PopupPayWayNewBindingImpl;
import com.mk.lang.databinding.PopupReportToolsBindingImpl;
import com.mk.lang.databinding.PopupSendGiftBindingImpl;
import com.mk.lang.databinding.PopupTeenModeBindingImpl;
import com.mk.lang.databinding.PopupToRechargeBindingImpl;
import com.mk.lang.databinding.PopupUnregisterBindingImpl;
import com.mk.lang.databinding.PopupUserTagBindingImpl;
import com.mk.lang.databinding.TimeRecordHeadItmBindingImpl;
import com.mk.lang.databinding.ViewChatFootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered mapper for this module: it holds no instance state, so any number of instances behave
 * the same and share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 upward so that the dispatch in getDataBinder can bucket them
   * by arithmetic; 0 is never used as an id because SparseIntArray.get returns 0 for a resource id
   * that was never put, and the caller treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Ids 1 to 34 cover the activity_ layouts in the same order as the imports, which keeps each
   * constant, its put in the static block and its switch case easy to line up when one is added or
   * renamed.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 3;

  private static final int LAYOUT_ACTIVITYBINDWX = 4;

  private static final int LAYOUT_ACTIVITYCARDBAG = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 8;

  private static final int LAYOUT_ACTIVITYEDITBIRTHDAY = 9;

  private static final int LAYOUT_ACTIVITYEDITDYNAMIC = 10;

  private static final int LAYOUT_ACTIVITYEDITHEIGHTWEIGHT = 11;

  private static final int LAYOUT_ACTIVITYEDITINFO = 12;

  private static final int LAYOUT_ACTIVITYEDITINTRODUCTION = 13;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 14;

  private static final int LAYOUT_ACTIVITYEDITRELATIONSHIP = 15;

  private static final int LAYOUT_ACTIVITYEDITTHREE = 16;

  private static final int LAYOUT_ACTIVITYEMOTIONSTATE = 17;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 18;

  private static final int LAYOUT_ACTIVITYGETTINGALONG = 19;

  private static final int LAYOUT_ACTIVITYLIKETAG = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINFIRSTSCREEN = 22;

  /**
   * activity_main is id 23, so (23 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMYBILL = 24;

  private static final int LAYOUT_ACTIVITYPERSONAL = 25;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 26;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHSUCCESS = 27;

  private static final int LAYOUT_ACTIVITYREALPERSONAUTH = 28;

  /**
   * The constant name drops the underscore of activity_relation_ship; the resource name and the
   * tag string keep it, so search by the resource name when tracing this layout.
   */
  private static final int LAYOUT_ACTIVITYRELATIONSHIP = 29;

  private static final int LAYOUT_ACTIVITYSELECTSEX = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYWALLET = 33;

  private static final int LAYOUT_ACTIVITYWEB = 34;

  /**
   * Fragment layouts take ids 35 to 43, still below the bucket boundary of 50, so all of them are
   * handled by the first switch method.
   */
  private static final int LAYOUT_FRAGMENTCASHCONVERSION = 35;

  private static final int LAYOUT_FRAGMENTCHAT = 36;

  private static final int LAYOUT_FRAGMENTFIND = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTME = 39;

  private static final int LAYOUT_FRAGMENTPLAYERCASHLOG = 40;

  private static final int LAYOUT_FRAGMENTRECHARGE = 41;

  private static final int LAYOUT_FRAGMENTTOPUPBILL = 42;

  private static final int LAYOUT_FRAGMENTWITHDRAWALSTATEMENT = 43;

  /**
   * Row and item layouts start at 44; they straddle the boundary, with ids up to 50 in the first
   * switch and the rest in the second.
   */
  private static final int LAYOUT_ITEMACCOUNT = 44;

  private static final int LAYOUT_ITEMACCOUNTTAG = 45;

  private static final int LAYOUT_ITEMEDITRELATIONSHIP = 46;

  private static final int LAYOUT_ITEMEMOTIONSTATE = 47;

  private static final int LAYOUT_ITEMFINDDYNAMIC = 48;

  private static final int LAYOUT_ITEMHOMEACCOUNT = 49;

  /**
   * Id 50 is the last value the first switch handles: (50 - 1) / 50 = 0, while 51 gives (51 - 1) /
   * 50 = 1, so renumbering anything around here moves its case into the other method.
   */
  private static final int LAYOUT_ITEMIMG = 50;

  /**
   * First id of the second bucket; its case therefore lives in internalGetViewDataBinding1, not in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMINTIMACYPRIVILEGES = 51;

  private static final int LAYOUT_ITEMLOGINLOOPER = 52;

  private static final int LAYOUT_ITEMOPENCARD = 53;

  private static final int LAYOUT_ITEMOPENVIP = 54;

  private static final int LAYOUT_ITEMOPENVIPBANNER = 55;

  private static final int LAYOUT_ITEMPERSONALDYNAMIC = 56;

  private static final int LAYOUT_ITEMRECHARGE = 57;

  private static final int LAYOUT_ITEMRELATIONSHIP = 58;

  private static final int LAYOUT_ITEMSENDGIFT = 59;

  private static final int LAYOUT_ITEMSENDGIFTRV = 60;

  private static final int LAYOUT_ITEMTAG = 61;

  private static final int LAYOUT_ITEMTAGHEAD = 62;

  private static final int LAYOUT_ITEMVERIFYTYPETAG = 63;

  /**
   * The itm_ prefix is a separate resource prefix from item_; the tag strings below spell it
   * exactly as itm_, so a tag check fails if the two are mixed up.
   */
  private static final int LAYOUT_ITMGIFTCNT = 64;

  private static final int LAYOUT_ITMWITHDRAW = 65;

  /**
   * Ids 66 to 72 are the layout_ resources; layout_img_list_end_2 gets its own id 68 even though
   * its name only adds a suffix to id 67.
   */
  private static final int LAYOUT_LAYOUTCASHRECORDITEM = 66;

  private static final int LAYOUT_LAYOUTIMGLISTEND = 67;

  private static final int LAYOUT_LAYOUTIMGLISTEND2 = 68;

  private static final int LAYOUT_LAYOUTLIST = 69;

  private static final int LAYOUT_LAYOUTLOCK = 70;

  private static final int LAYOUT_LAYOUTTOPUPBILLITM = 71;

  private static final int LAYOUT_LAYOUTWITHDRAWITEM = 72;

  /**
   * Ids 73 to 85 are the dialog and popup layouts, all handled by the second switch method.
   */
  private static final int LAYOUT_PAYDIALOGPAY = 73;

  private static final int LAYOUT_POPUPCHATTOOLS = 74;

  private static final int LAYOUT_POPUPHOMEFILTER = 75;

  private static final int LAYOUT_POPUPHOMEREALPERSON = 76;

  private static final int LAYOUT_POPUPINTIMACY = 77;

  private static final int LAYOUT_POPUPPAYWAY = 78;

  private static final int LAYOUT_POPUPPAYWAYNEW = 79;

  private static final int LAYOUT_POPUPREPORTTOOLS = 80;

  private static final int LAYOUT_POPUPSENDGIFT = 81;

  private static final int LAYOUT_POPUPTEENMODE = 82;

  private static final int LAYOUT_POPUPTORECHARGE = 83;

  private static final int LAYOUT_POPUPUNREGISTER = 84;

  private static final int LAYOUT_POPUPUSERTAG = 85;

  private static final int LAYOUT_TIMERECORDHEADITM = 86;

  private static final int LAYOUT_VIEWCHATFOOT = 87;

  /**
   * The highest id, 88, also falls in bucket (88 - 1) / 50 = 1; a new layout would take 89 and
   * stay in that bucket until id 101, where (101 - 1) / 50 = 2 would need a third switch method
   * and a third case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFIRSTSETUSERINFO = 88;

  /**
   * Maps an R.layout resource id (a large app-specific integer) to the internal id above;
   * SparseIntArray keeps keys sorted and searches them in binary, and the constructor argument is
   * only a starting capacity that grows as entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table;
    // the order of the puts does not matter because SparseIntArray sorts keys on insert, but
    // putting the same resource id twice would leave only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wx, LAYOUT_ACTIVITYBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_bag, LAYOUT_ACTIVITYCARDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_birth_day, LAYOUT_ACTIVITYEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_dynamic, LAYOUT_ACTIVITYEDITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_height_weight, LAYOUT_ACTIVITYEDITHEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_introduction, LAYOUT_ACTIVITYEDITINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_relationship, LAYOUT_ACTIVITYEDITRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_three, LAYOUT_ACTIVITYEDITTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emotion_state, LAYOUT_ACTIVITYEMOTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getting_along, LAYOUT_ACTIVITYGETTINGALONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_tag, LAYOUT_ACTIVITYLIKETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_first_screen, LAYOUT_ACTIVITYLOGINFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mybill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_auth_success, LAYOUT_ACTIVITYREALNAMEAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person_auth, LAYOUT_ACTIVITYREALPERSONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_ship, LAYOUT_ACTIVITYRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sex, LAYOUT_ACTIVITYSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here the fragment resource ids are mapped; each value must be the constant whose case
    // in the switch expects the same layout name in its tag, otherwise the tag check there throws
    // for every inflation of that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashconversion, LAYOUT_FRAGMENTCASHCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playercashlog, LAYOUT_FRAGMENTPLAYERCASHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topupbill, LAYOUT_FRAGMENTTOPUPBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_statement, LAYOUT_FRAGMENTWITHDRAWALSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_tag, LAYOUT_ITEMACCOUNTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_relationship, LAYOUT_ITEMEDITRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion_state, LAYOUT_ITEMEMOTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_dynamic, LAYOUT_ITEMFINDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_account, LAYOUT_ITEMHOMEACCOUNT);
    // item_img maps to 50, the last id served by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intimacy_privileges, LAYOUT_ITEMINTIMACYPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_looper, LAYOUT_ITEMLOGINLOOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_card, LAYOUT_ITEMOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_vip, LAYOUT_ITEMOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_vip_banner, LAYOUT_ITEMOPENVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_dynamic, LAYOUT_ITEMPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship, LAYOUT_ITEMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_gift, LAYOUT_ITEMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_gift_rv, LAYOUT_ITEMSENDGIFTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_head, LAYOUT_ITEMTAGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_type_tag, LAYOUT_ITEMVERIFYTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_gift_cnt, LAYOUT_ITMGIFTCNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_withdraw, LAYOUT_ITMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_record_item, LAYOUT_LAYOUTCASHRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_list_end, LAYOUT_LAYOUTIMGLISTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_list_end_2, LAYOUT_LAYOUTIMGLISTEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock, LAYOUT_LAYOUTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topupbill_itm, LAYOUT_LAYOUTTOPUPBILLITM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_item, LAYOUT_LAYOUTWITHDRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_pay, LAYOUT_PAYDIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_tools, LAYOUT_POPUPCHATTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_filter, LAYOUT_POPUPHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_real_person, LAYOUT_POPUPHOMEREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_intimacy, LAYOUT_POPUPINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pay_way, LAYOUT_POPUPPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pay_way_new, LAYOUT_POPUPPAYWAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_report_tools, LAYOUT_POPUPREPORTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_send_gift, LAYOUT_POPUPSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_teen_mode, LAYOUT_POPUPTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_to_recharge, LAYOUT_POPUPTORECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unregister, LAYOUT_POPUPUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_tag, LAYOUT_POPUPUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_record_head_itm, LAYOUT_TIMERECORDHEADITM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_foot, LAYOUT_VIEWCHATFOOT);
    // This entry is put last but its resource id is still found by binary search, so position here
    // has no effect; its value 88 routes it to the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_set_user_info, LAYOUT_ACTIVITYFIRSTSETUSERINFO);
  }

  /**
   * Handles internal ids 1 to 50. For a matching case it returns a new binding only when the
   * view's tag is exactly the tag string of that layout, and otherwise throws
   * IllegalArgumentException; it returns null when the id has no case here, which getDataBinder
   * avoids by only sending ids from the first bucket.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are compile-time int constants, so the switch compiles to a jump table over
    // the dense range 1 to 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Calling equals on the literal keeps the test free of a NullPointerException even for a
        // null tag, though getDataBinder has already rejected null; the tag must match exactly, so
        // "layout/activity_aboutus_0" passes while any other string such as
        // "layout/activity_aboutus_1" throws below.
        if ("layout/activity_aboutus_0".equals(tag)) {
          // The binding receives the component and the root view and takes its child views from
          // that root; a fresh binding object is created on every call, none is cached here.
          return new ActivityAboutusBindingImpl(component, view);
        }
        // Reached when the view claims this layout's resource id but carries another tag, for
        // example a view inflated from a different layout; the message repeats the received tag so
        // the mismatch is visible in the stack trace.
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLIST: {
        if ("layout/activity_account_list_0".equals(tag)) {
          return new ActivityAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDWX: {
        if ("layout/activity_bind_wx_0".equals(tag)) {
          return new ActivityBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDBAG: {
        if ("layout/activity_card_bag_0".equals(tag)) {
          return new ActivityCardBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contactus_0".equals(tag)) {
          return new ActivityContactusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      // Same pattern as every case in this switch: literal tag test, construct on match, throw
      // IllegalArgumentException naming the layout otherwise.
      case  LAYOUT_ACTIVITYEDITBIRTHDAY: {
        if ("layout/activity_edit_birth_day_0".equals(tag)) {
          return new ActivityEditBirthDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_birth_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDYNAMIC: {
        if ("layout/activity_edit_dynamic_0".equals(tag)) {
          return new ActivityEditDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITHEIGHTWEIGHT: {
        if ("layout/activity_edit_height_weight_0".equals(tag)) {
          return new ActivityEditHeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_height_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINTRODUCTION: {
        if ("layout/activity_edit_introduction_0".equals(tag)) {
          return new ActivityEditIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nick_name_0".equals(tag)) {
          return new ActivityEditNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRELATIONSHIP: {
        if ("layout/activity_edit_relationship_0".equals(tag)) {
          return new ActivityEditRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTHREE: {
        if ("layout/activity_edit_three_0".equals(tag)) {
          return new ActivityEditThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMOTIONSTATE: {
        if ("layout/activity_emotion_state_0".equals(tag)) {
          return new ActivityEmotionStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emotion_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAIN: {
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETTINGALONG: {
        if ("layout/activity_getting_along_0".equals(tag)) {
          return new ActivityGettingAlongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getting_along is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKETAG: {
        if ("layout/activity_like_tag_0".equals(tag)) {
          return new ActivityLikeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFIRSTSCREEN: {
        if ("layout/activity_login_first_screen_0".equals(tag)) {
          return new ActivityLoginFirstScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_first_screen is invalid. Received: " + tag);
      }
      // activity_main, id 23, is matched against "layout/activity_main_0"; a layout file with
      // several configurations would still need its tag to equal this one string to bind here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_mybill_0".equals(tag)) {
          return new ActivityMybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHSUCCESS: {
        if ("layout/activity_real_name_auth_success_0".equals(tag)) {
          return new ActivityRealNameAuthSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALPERSONAUTH: {
        if ("layout/activity_real_person_auth_0".equals(tag)) {
          return new ActivityRealPersonAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_auth is invalid. Received: " + tag);
      }
      // The binding class is ActivityRelationShipBindingImpl and the tag is
      // "layout/activity_relation_ship_0", both following the resource name rather than the
      // LAYOUT_ACTIVITYRELATIONSHIP constant.
      case  LAYOUT_ACTIVITYRELATIONSHIP: {
        if ("layout/activity_relation_ship_0".equals(tag)) {
          return new ActivityRelationShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_ship is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSEX: {
        if ("layout/activity_select_sex_0".equals(tag)) {
          return new ActivitySelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // First fragment case, id 35; fragments go through the same tag check as activities, so a
      // fragment view must also carry its layout tag at its root.
      case  LAYOUT_FRAGMENTCASHCONVERSION: {
        if ("layout/fragment_cashconversion_0".equals(tag)) {
          return new FragmentCashconversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashconversion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERCASHLOG: {
        if ("layout/fragment_playercashlog_0".equals(tag)) {
          return new FragmentPlayercashlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playercashlog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPBILL: {
        if ("layout/fragment_topupbill_0".equals(tag)) {
          return new FragmentTopupbillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topupbill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALSTATEMENT: {
        if ("layout/fragment_withdrawal_statement_0".equals(tag)) {
          return new FragmentWithdrawalStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_statement is invalid. Received: " + tag);
      }
      // Item layouts from id 44 to 50 finish this switch; the remaining items continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTTAG: {
        if ("layout/item_account_tag_0".equals(tag)) {
          return new ItemAccountTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITRELATIONSHIP: {
        if ("layout/item_edit_relationship_0".equals(tag)) {
          return new ItemEditRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOTIONSTATE: {
        if ("layout/item_emotion_state_0".equals(tag)) {
          return new ItemEmotionStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emotion_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDDYNAMIC: {
        if ("layout/item_find_dynamic_0".equals(tag)) {
          return new ItemFindDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEACCOUNT: {
        if ("layout/item_home_account_0".equals(tag)) {
          return new ItemHomeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_account is invalid. Received: " + tag);
      }
      // Last case of this method, id 50; an id of 51 or more never matches here.
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id with no case above, such as one from the second bucket; the
    // null return then means no binding was built.
    return null;
  }

  /**
   * Handles internal ids 51 to 88 with the same contract as internalGetViewDataBinding0: matching
   * tag builds the binding, wrong tag throws IllegalArgumentException, an id with no case returns
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket, id 51, reached through (51 - 1) / 50 = 1 in
      // getDataBinder.
      case  LAYOUT_ITEMINTIMACYPRIVILEGES: {
        if ("layout/item_intimacy_privileges_0".equals(tag)) {
          return new ItemIntimacyPrivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_privileges is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINLOOPER: {
        if ("layout/item_login_looper_0".equals(tag)) {
          return new ItemLoginLooperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_looper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENCARD: {
        if ("layout/item_open_card_0".equals(tag)) {
          return new ItemOpenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENVIP: {
        if ("layout/item_open_vip_0".equals(tag)) {
          return new ItemOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENVIPBANNER: {
        if ("layout/item_open_vip_banner_0".equals(tag)) {
          return new ItemOpenVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_vip_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALDYNAMIC: {
        if ("layout/item_personal_dynamic_0".equals(tag)) {
          return new ItemPersonalDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONSHIP: {
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDGIFT: {
        if ("layout/item_send_gift_0".equals(tag)) {
          return new ItemSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDGIFTRV: {
        if ("layout/item_send_gift_rv_0".equals(tag)) {
          return new ItemSendGiftRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_gift_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGHEAD: {
        if ("layout/item_tag_head_0".equals(tag)) {
          return new ItemTagHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFYTYPETAG: {
        if ("layout/item_verify_type_tag_0".equals(tag)) {
          return new ItemVerifyTypeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_type_tag is invalid. Received: " + tag);
      }
      // itm_gift_cnt, id 64, expects the tag "layout/itm_gift_cnt_0" with the itm_ spelling.
      case  LAYOUT_ITMGIFTCNT: {
        if ("layout/itm_gift_cnt_0".equals(tag)) {
          return new ItmGiftCntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_gift_cnt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMWITHDRAW: {
        if ("layout/itm_withdraw_0".equals(tag)) {
          return new ItmWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCASHRECORDITEM: {
        if ("layout/layout_cash_record_item_0".equals(tag)) {
          return new LayoutCashRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cash_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMGLISTEND: {
        if ("layout/layout_img_list_end_0".equals(tag)) {
          return new LayoutImgListEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_img_list_end is invalid. Received: " + tag);
      }
      // The tag is "layout/layout_img_list_end_2_0": the layout's own _2 comes before the trailing
      // _0, so it does not collide with "layout/layout_img_list_end_0" of the previous case.
      case  LAYOUT_LAYOUTIMGLISTEND2: {
        if ("layout/layout_img_list_end_2_0".equals(tag)) {
          return new LayoutImgListEnd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_img_list_end_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCK: {
        if ("layout/layout_lock_0".equals(tag)) {
          return new LayoutLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPUPBILLITM: {
        if ("layout/layout_topupbill_itm_0".equals(tag)) {
          return new LayoutTopupbillItmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topupbill_itm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWITEM: {
        if ("layout/layout_withdraw_item_0".equals(tag)) {
          return new LayoutWithdrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_item is invalid. Received: " + tag);
      }
      // pay_dialog_pay, id 73, opens the range of dialog and popup cases that runs to id 85.
      case  LAYOUT_PAYDIALOGPAY: {
        if ("layout/pay_dialog_pay_0".equals(tag)) {
          return new PayDialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHATTOOLS: {
        if ("layout/popup_chat_tools_0".equals(tag)) {
          return new PopupChatToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHOMEFILTER: {
        if ("layout/popup_home_filter_0".equals(tag)) {
          return new PopupHomeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHOMEREALPERSON: {
        if ("layout/popup_home_real_person_0".equals(tag)) {
          return new PopupHomeRealPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_real_person is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINTIMACY: {
        if ("layout/popup_intimacy_0".equals(tag)) {
          return new PopupIntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_intimacy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPAYWAY: {
        if ("layout/popup_pay_way_0".equals(tag)) {
          return new PopupPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPAYWAYNEW: {
        if ("layout/popup_pay_way_new_0".equals(tag)) {
          return new PopupPayWayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pay_way_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREPORTTOOLS: {
        if ("layout/popup_report_tools_0".equals(tag)) {
          return new PopupReportToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_report_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSENDGIFT: {
        if ("layout/popup_send_gift_0".equals(tag)) {
          return new PopupSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEENMODE: {
        if ("layout/popup_teen_mode_0".equals(tag)) {
          return new PopupTeenModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_teen_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTORECHARGE: {
        if ("layout/popup_to_recharge_0".equals(tag)) {
          return new PopupToRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_to_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNREGISTER: {
        if ("layout/popup_unregister_0".equals(tag)) {
          return new PopupUnregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_unregister is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERTAG: {
        if ("layout/popup_user_tag_0".equals(tag)) {
          return new PopupUserTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_tag is invalid. Received: " + tag);
      }
      // time_record_head_itm, id 86, is matched on "layout/time_record_head_itm_0" like the other
      // cases.
      case  LAYOUT_TIMERECORDHEADITM: {
        if ("layout/time_record_head_itm_0".equals(tag)) {
          return new TimeRecordHeadItmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_record_head_itm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATFOOT: {
        if ("layout/view_chat_foot_0".equals(tag)) {
          return new ViewChatFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_foot is invalid. Received: " + tag);
      }
      // Id 88, the highest internal id; its binding class is named with its full package because
      // it is not among the imports, which behaves exactly like an imported name.
      case  LAYOUT_ACTIVITYFIRSTSETUSERINFO: {
        if ("layout/activity_first_set_user_info_0".equals(tag)) {
          // As in every other case, a new binding is built on the view only after the exact tag
          // "layout/activity_first_set_user_info_0" has matched.
          return new com.mk.lang.databinding.ActivityFirstSetUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_set_user_info is invalid. Received: " + tag);
      }
    }
    // Reached for an id below 51 or one with no case in this switch; getDataBinder only passes ids
    // from bucket 1, so this is the fallback rather than a normal path.
    return null;
  }

  /**
   * Entry point for binding a single inflated root view: resource id to internal id, tag presence
   * check, bucket dispatch, then the per-layout tag check and construction in the switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id never put in the static block, which is how
    // layouts not declared in this module are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive internal id means this mapper owns the layout; for 0 the method skips the tag
    // read entirely and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so it must be the view inflated from the
      // layout, not one of its children.
      final Object tag = view.getTag();
      // A null tag means the view was not prepared for data binding, so this fails with a
      // RuntimeException before any case is tried, rather than with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets ids by fifty: id 23 gives (23 - 1) / 50 = 0, id 50 gives 49 / 50
      // = 0, id 51 gives 50 / 50 = 1 and id 88 gives 87 / 50 = 1; subtracting 1 first is what
      // keeps id 50 in bucket 0.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id this mapper does not know, so the caller can treat this mapper as
    // having no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the R.layout resource id, for example
   * "layout/activity_main_0" to R.layout.activity_main; it returns 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front, so the static holder is not touched and the HashMap
    // is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that holder class and fills its map;
    // the lookup needs the whole tag string, including the trailing _0, to match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so an unknown tag is turned into
    // 0 explicitly before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name; with only key 0 stored, 0 returns "_all" and any
   * other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules whose layouts this module may bind, so the data binding
   * library can search them as well; a new list and new mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; adding a dependency only grows the list,
    // it does not break anything.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.mk.common module, whose layouts and bindings live outside this package.
    result.add(new com.mk.common.DataBinderMapperImpl());
    // Mapper of the animated checkbox library in it.emperor.animatedcheckbox, listed so its
    // layouts are reachable through this mapper's dependencies.
    result.add(new it.emperor.animatedcheckbox.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is built only when convertBrIdToString first reads sKeys,
   * because the JVM initialises a nested class on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id; starting capacity 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; no other variable id has a name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map, initialised lazily on the first getLayoutId call
   * that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings found on inflated root views and values are R.layout ids, the
     * inverse direction of INTERNAL_LAYOUT_ID_LOOKUP; the constructor argument is only a starting
     * capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key has the form "layout/" plus the resource name plus "_0", the same strings the
      // switch methods compare a view's tag against, so a key spelled differently here makes
      // getLayoutId return 0 for that layout.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_account_list_0", R.layout.activity_account_list);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_bind_wx_0", R.layout.activity_bind_wx);
      sKeys.put("layout/activity_card_bag_0", R.layout.activity_card_bag);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_contactus_0", R.layout.activity_contactus);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_birth_day_0", R.layout.activity_edit_birth_day);
      sKeys.put("layout/activity_edit_dynamic_0", R.layout.activity_edit_dynamic);
      sKeys.put("layout/activity_edit_height_weight_0", R.layout.activity_edit_height_weight);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_introduction_0", R.layout.activity_edit_introduction);
      sKeys.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_relationship_0", R.layout.activity_edit_relationship);
      sKeys.put("layout/activity_edit_three_0", R.layout.activity_edit_three);
      sKeys.put("layout/activity_emotion_state_0", R.layout.activity_emotion_state);
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_getting_along_0", R.layout.activity_getting_along);
      sKeys.put("layout/activity_like_tag_0", R.layout.activity_like_tag);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_first_screen_0", R.layout.activity_login_first_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mybill_0", R.layout.activity_mybill);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_real_name_auth_success_0", R.layout.activity_real_name_auth_success);
      sKeys.put("layout/activity_real_person_auth_0", R.layout.activity_real_person_auth);
      sKeys.put("layout/activity_relation_ship_0", R.layout.activity_relation_ship);
      sKeys.put("layout/activity_select_sex_0", R.layout.activity_select_sex);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // Fragment tags follow the same "layout/<name>_0" form as the activity tags above.
      sKeys.put("layout/fragment_cashconversion_0", R.layout.fragment_cashconversion);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_playercashlog_0", R.layout.fragment_playercashlog);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_topupbill_0", R.layout.fragment_topupbill);
      sKeys.put("layout/fragment_withdrawal_statement_0", R.layout.fragment_withdrawal_statement);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_account_tag_0", R.layout.item_account_tag);
      sKeys.put("layout/item_edit_relationship_0", R.layout.item_edit_relationship);
      sKeys.put("layout/item_emotion_state_0", R.layout.item_emotion_state);
      sKeys.put("layout/item_find_dynamic_0", R.layout.item_find_dynamic);
      sKeys.put("layout/item_home_account_0", R.layout.item_home_account);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_intimacy_privileges_0", R.layout.item_intimacy_privileges);
      sKeys.put("layout/item_login_looper_0", R.layout.item_login_looper);
      sKeys.put("layout/item_open_card_0", R.layout.item_open_card);
      sKeys.put("layout/item_open_vip_0", R.layout.item_open_vip);
      sKeys.put("layout/item_open_vip_banner_0", R.layout.item_open_vip_banner);
      sKeys.put("layout/item_personal_dynamic_0", R.layout.item_personal_dynamic);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_relationship_0", R.layout.item_relationship);
      sKeys.put("layout/item_send_gift_0", R.layout.item_send_gift);
      sKeys.put("layout/item_send_gift_rv_0", R.layout.item_send_gift_rv);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tag_head_0", R.layout.item_tag_head);
      sKeys.put("layout/item_verify_type_tag_0", R.layout.item_verify_type_tag);
      // itm_ layouts keep the itm_ spelling in both the key and the resource name.
      sKeys.put("layout/itm_gift_cnt_0", R.layout.itm_gift_cnt);
      sKeys.put("layout/itm_withdraw_0", R.layout.itm_withdraw);
      sKeys.put("layout/layout_cash_record_item_0", R.layout.layout_cash_record_item);
      sKeys.put("layout/layout_img_list_end_0", R.layout.layout_img_list_end);
      // Key "layout/layout_img_list_end_2_0" maps to layout_img_list_end_2 and stays distinct from
      // "layout/layout_img_list_end_0" on the line before, since HashMap compares whole strings.
      sKeys.put("layout/layout_img_list_end_2_0", R.layout.layout_img_list_end_2);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_lock_0", R.layout.layout_lock);
      sKeys.put("layout/layout_topupbill_itm_0", R.layout.layout_topupbill_itm);
      sKeys.put("layout/layout_withdraw_item_0", R.layout.layout_withdraw_item);
      // Dialog and popup tags from here on map to their resource ids exactly as the earlier
      // entries do; a duplicate key would silently replace the earlier value in the HashMap.
      sKeys.put("layout/pay_dialog_pay_0", R.layout.pay_dialog_pay);
      sKeys.put("layout/popup_chat_tools_0", R.layout.popup_chat_tools);
      sKeys.put("layout/popup_home_filter_0", R.layout.popup_home_filter);
      sKeys.put("layout/popup_home_real_person_0", R.layout.popup_home_real_person);
      sKeys.put("layout/popup_intimacy_0", R.layout.popup_intimacy);
      sKeys.put("layout/popup_pay_way_0", R.layout.popup_pay_way);
      sKeys.put("layout/popup_pay_way_new_0", R.layout.popup_pay_way_new);
      sKeys.put("layout/popup_report_tools_0", R.layout.popup_report_tools);
      sKeys.put("layout/popup_send_gift_0", R.layout.popup_send_gift);
      sKeys.put("layout/popup_teen_mode_0", R.layout.popup_teen_mode);
      sKeys.put("layout/popup_to_recharge_0", R.layout.popup_to_recharge);
      sKeys.put("layout/popup_unregister_0", R.layout.popup_unregister);
      sKeys.put("layout/popup_user_tag_0", R.layout.popup_user_tag);
      sKeys.put("layout/time_record_head_itm_0", R.layout.time_record_head_itm);
      sKeys.put("layout/view_chat_foot_0", R.layout.view_chat_foot);
    }
  }
}
