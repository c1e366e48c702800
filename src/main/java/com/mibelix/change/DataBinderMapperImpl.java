/*
 * Maps the app's layout resource ids and view tags to the binding classes for 61 layouts, and maps
 * numeric binding property ids to their names. A caller passes a layout id and an inflated view to
 * getDataBinder. The id is first turned into a small internal number through a table filled in a
 * static block. A switch then checks the view's tag and constructs the matching binding, handing
 * numbers 51 to 61 on to a second switch method. getLayoutId and convertBrIdToString answer the
 * reverse questions from two nested lookup holders, collectDependencies names three further
 * mappers, and all tables are static, so instances hold no state of their own.
 */
package com.mibelix.change;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.databinding.ActivityAboutUsBindingImpl;
import com.mibelix.change.databinding.ActivityBatteryBindingImpl;
import com.mibelix.change.databinding.ActivityBuyComboBindingImpl;
import com.mibelix.change.databinding.ActivityBuyDepositBindingImpl;
import com.mibelix.change.databinding.ActivityCabibetDetailBindingImpl;
import com.mibelix.change.databinding.ActivityComboBindingImpl;
import com.mibelix.change.databinding.ActivityComboLoseBindingImpl;
import com.mibelix.change.databinding.ActivityCommonPayBindingImpl;
import com.mibelix.change.databinding.ActivityCouponBindingImpl;
import com.mibelix.change.databinding.ActivityDepositBindingImpl;
import com.mibelix.change.databinding.ActivityDiuPayBindingImpl;
import com.mibelix.change.databinding.ActivityElectricRecordBindingImpl;
import com.mibelix.change.databinding.ActivityFeedbackBindingImpl;
import com.mibelix.change.databinding.ActivityHomeBindingImpl;
import com.mibelix.change.databinding.ActivityJionComboBindingImpl;
import com.mibelix.change.databinding.ActivityJionDepositBindingImpl;
import com.mibelix.change.databinding.ActivityJoinSiteBindingImpl;
import com.mibelix.change.databinding.ActivityLoginBindingImpl;
import com.mibelix.change.databinding.ActivityMessDetailBindingImpl;
import com.mibelix.change.databinding.ActivityMessListBindingImpl;
import com.mibelix.change.databinding.ActivityOperatingGuideBindingImpl;
import com.mibelix.change.databinding.ActivityPrivacyBindingImpl;
import com.mibelix.change.databinding.ActivityQrcodeBindingImpl;
import com.mibelix.change.databinding.ActivityRechargeBalanceBindingImpl;
import com.mibelix.change.databinding.ActivityRedpacketBindingImpl;
import com.mibelix.change.databinding.ActivitySelecetCouponBindingImpl;
import com.mibelix.change.databinding.ActivityTextBindingImpl;
import com.mibelix.change.databinding.ActivityTradeBindingImpl;
import com.mibelix.change.databinding.ActivityVeryNameBindingImpl;
import com.mibelix.change.databinding.ActivityWalletBindingImpl;
import com.mibelix.change.databinding.ActivityWebBindingImpl;
import com.mibelix.change.databinding.FragmentBaiduMapBindingImpl;
import com.mibelix.change.databinding.FragmentCouponCurrBindingImpl;
import com.mibelix.change.databinding.FragmentCouponLoseBindingImpl;
import com.mibelix.change.databinding.FragmentMessBindingImpl;
import com.mibelix.change.databinding.FragmentMineBindingImpl;
import com.mibelix.change.databinding.FragmentOverdueBindingImpl;
import com.mibelix.change.databinding.FragmentRedpacketCurrBindingImpl;
import com.mibelix.change.databinding.FragmentRedpacketLoseBindingImpl;
import com.mibelix.change.databinding.FragmentSwapListBindingImpl;
import com.mibelix.change.databinding.ItemActivityLayoutBindingImpl;
import com.mibelix.change.databinding.ItemAlreadyDepositLayoutBindingImpl;
import com.mibelix.change.databinding.ItemAvailableComboLayoutBindingImpl;
import com.mibelix.change.databinding.ItemBatteryLayoutBindingImpl;
import com.mibelix.change.databinding.ItemBuyDepositLayoutBindingImpl;
import com.mibelix.change.databinding.ItemComboLayoutBindingImpl;
import com.mibelix.change.databinding.ItemComboLayoutLoseBindingImpl;
import com.mibelix.change.databinding.ItemCouponCurrBindingImpl;
import com.mibelix.change.databinding.ItemCouponLoseBindingImpl;
import com.mibelix.change.databinding.ItemCouponSelecetBindingImpl;
import com.mibelix.change.databinding.ItemElectricRecordLayoutBindingImpl;
import com.mibelix.change.databinding.ItemJionComboLayout2BindingImpl;
import com.mibelix.change.databinding.ItemJionComboLayoutBindingImpl;
import com.mibelix.change.databinding.ItemJionDepositLayoutBindingImpl;
import com.mibelix.change.databinding.ItemMessLayoutBindingImpl;
import com.mibelix.change.databinding.ItemMineMuneBindingImpl;
import com.mibelix.change.databinding.ItemOverdueLayoutBindingImpl;
import com.mibelix.change.databinding.ItemRedpacketCurrBindingImpl;
import com.mibelix.change.databinding.ItemRedpacketLoseBindingImpl;
import com.mibelix.change.databinding.ItemSlotBindingImpl;
import com.mibelix.change.databinding.ItemTradeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the cases in
 * the two switch methods, and InnerLayoutIdLookup. Adding or renaming a layout means touching all
 * four. A number that is put into the table but has no case falls through both switches and
 * returns null. A case whose tag literal differs from the key in InnerLayoutIdLookup makes
 * getLayoutId and getDataBinder disagree about the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 61. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout this
   * mapper does not hold.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBATTERY = 2;

  private static final int LAYOUT_ACTIVITYBUYCOMBO = 3;

  private static final int LAYOUT_ACTIVITYBUYDEPOSIT = 4;

  private static final int LAYOUT_ACTIVITYCABIBETDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOMBO = 6;

  private static final int LAYOUT_ACTIVITYCOMBOLOSE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONPAY = 8;

  private static final int LAYOUT_ACTIVITYCOUPON = 9;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 10;

  private static final int LAYOUT_ACTIVITYDIUPAY = 11;

  private static final int LAYOUT_ACTIVITYELECTRICRECORD = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYJIONCOMBO = 15;

  private static final int LAYOUT_ACTIVITYJIONDEPOSIT = 16;

  private static final int LAYOUT_ACTIVITYJOINSITE = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMESSDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMESSLIST = 20;

  private static final int LAYOUT_ACTIVITYOPERATINGGUIDE = 21;

  private static final int LAYOUT_ACTIVITYPRIVACY = 22;

  private static final int LAYOUT_ACTIVITYQRCODE = 23;

  private static final int LAYOUT_ACTIVITYRECHARGEBALANCE = 24;

  private static final int LAYOUT_ACTIVITYREDPACKET = 25;

  private static final int LAYOUT_ACTIVITYSELECETCOUPON = 26;

  private static final int LAYOUT_ACTIVITYTEXT = 27;

  private static final int LAYOUT_ACTIVITYTRADE = 28;

  private static final int LAYOUT_ACTIVITYVERYNAME = 29;

  private static final int LAYOUT_ACTIVITYWALLET = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  /**
   * Fragment layouts take 32 to 40, right after the 31 activity layouts. Numbers follow the
   * alphabetical order of the layout names, and no case relies on where one group ends.
   */
  private static final int LAYOUT_FRAGMENTBAIDUMAP = 32;

  private static final int LAYOUT_FRAGMENTCOUPONCURR = 33;

  private static final int LAYOUT_FRAGMENTCOUPONLOSE = 34;

  private static final int LAYOUT_FRAGMENTMESS = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTOVERDUE = 37;

  private static final int LAYOUT_FRAGMENTREDPACKETCURR = 38;

  private static final int LAYOUT_FRAGMENTREDPACKETLOSE = 39;

  private static final int LAYOUT_FRAGMENTSWAPLIST = 40;

  /**
   * Item layouts take 41 to 61. The split between the two switch methods falls after 50, inside
   * this group, so 41 to 50 are built in getDataBinder and 51 to 61 in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMACTIVITYLAYOUT = 41;

  private static final int LAYOUT_ITEMALREADYDEPOSITLAYOUT = 42;

  private static final int LAYOUT_ITEMAVAILABLECOMBOLAYOUT = 43;

  private static final int LAYOUT_ITEMBATTERYLAYOUT = 44;

  private static final int LAYOUT_ITEMBUYDEPOSITLAYOUT = 45;

  private static final int LAYOUT_ITEMCOMBOLAYOUT = 46;

  private static final int LAYOUT_ITEMCOMBOLAYOUTLOSE = 47;

  private static final int LAYOUT_ITEMCOUPONCURR = 48;

  private static final int LAYOUT_ITEMCOUPONLOSE = 49;

  private static final int LAYOUT_ITEMCOUPONSELECET = 50;

  private static final int LAYOUT_ITEMELECTRICRECORDLAYOUT = 51;

  private static final int LAYOUT_ITEMJIONCOMBOLAYOUT = 52;

  /**
   * This layout's name ends in _2, so its tag reads item_jion_combo_layout_2_0, with the usual _0
   * added after the _2.
   */
  private static final int LAYOUT_ITEMJIONCOMBOLAYOUT2 = 53;

  private static final int LAYOUT_ITEMJIONDEPOSITLAYOUT = 54;

  private static final int LAYOUT_ITEMMESSLAYOUT = 55;

  private static final int LAYOUT_ITEMMINEMUNE = 56;

  private static final int LAYOUT_ITEMOVERDUELAYOUT = 57;

  private static final int LAYOUT_ITEMREDPACKETCURR = 58;

  private static final int LAYOUT_ITEMREDPACKETLOSE = 59;

  private static final int LAYOUT_ITEMSLOT = 60;

  /**
   * The highest number, 61, equals the count of layouts, and the initial sizes given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same figure.
   */
  private static final int LAYOUT_ITEMTRADELAYOUT = 61;

  /**
   * Translates an app-wide R.layout id into the small LAYOUT_ number above. Resource ids are large
   * and far apart, and a SparseIntArray stores only the keys put into it. It holds the 61 layouts
   * listed below, and any other id looks up as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // put pairs one layout resource with the constant of the matching name, e.g.
    // R.layout.activity_about_us with 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_combo, LAYOUT_ACTIVITYBUYCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_deposit, LAYOUT_ACTIVITYBUYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cabibet_detail, LAYOUT_ACTIVITYCABIBETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo, LAYOUT_ACTIVITYCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_lose, LAYOUT_ACTIVITYCOMBOLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_pay, LAYOUT_ACTIVITYCOMMONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diu_pay, LAYOUT_ACTIVITYDIUPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_record, LAYOUT_ACTIVITYELECTRICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jion_combo, LAYOUT_ACTIVITYJIONCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jion_deposit, LAYOUT_ACTIVITYJIONDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_site, LAYOUT_ACTIVITYJOINSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mess_detail, LAYOUT_ACTIVITYMESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mess_list, LAYOUT_ACTIVITYMESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operating_guide, LAYOUT_ACTIVITYOPERATINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_balance, LAYOUT_ACTIVITYRECHARGEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redpacket, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecet_coupon, LAYOUT_ACTIVITYSELECETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_very_name, LAYOUT_ACTIVITYVERYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Fragment entries start here, mapping to 32 through 40 in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map, LAYOUT_FRAGMENTBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_curr, LAYOUT_FRAGMENTCOUPONCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_lose, LAYOUT_FRAGMENTCOUPONLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mess, LAYOUT_FRAGMENTMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overdue, LAYOUT_FRAGMENTOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpacket_curr, LAYOUT_FRAGMENTREDPACKETCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpacket_lose, LAYOUT_FRAGMENTREDPACKETLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_list, LAYOUT_FRAGMENTSWAPLIST);
    // Item entries 41 to 61 follow. Leaving out a put here makes getDataBinder return null for
    // that layout even when its case exists, because the lookup yields 0 and the switch is never
    // entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_layout, LAYOUT_ITEMACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_deposit_layout, LAYOUT_ITEMALREADYDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_combo_layout, LAYOUT_ITEMAVAILABLECOMBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_layout, LAYOUT_ITEMBATTERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_deposit_layout, LAYOUT_ITEMBUYDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_layout, LAYOUT_ITEMCOMBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_layout_lose, LAYOUT_ITEMCOMBOLAYOUTLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_curr, LAYOUT_ITEMCOUPONCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_lose, LAYOUT_ITEMCOUPONLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_selecet, LAYOUT_ITEMCOUPONSELECET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electric_record_layout, LAYOUT_ITEMELECTRICRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jion_combo_layout, LAYOUT_ITEMJIONCOMBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jion_combo_layout_2, LAYOUT_ITEMJIONCOMBOLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jion_deposit_layout, LAYOUT_ITEMJIONDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mess_layout, LAYOUT_ITEMMESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_mune, LAYOUT_ITEMMINEMUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overdue_layout, LAYOUT_ITEMOVERDUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redpacket_curr, LAYOUT_ITEMREDPACKETCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redpacket_lose, LAYOUT_ITEMREDPACKETLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slot, LAYOUT_ITEMSLOT);
    // The last entry, item_trade_layout to 61, brings the table to its full 61 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_layout, LAYOUT_ITEMTRADELAYOUT);
  }

  /**
   * Builds the binding object for a single inflated view. The layout id selects the case, and the
   * view's tag must then equal the exact string layout/<name>_0 for that layout; only then is the
   * matching BindingImpl constructed from the component and the view. Returns null for a layout id
   * this mapper does not hold. Throws RuntimeException for a view with no tag, and
   * IllegalArgumentException for a tag that names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 61 pass this test. An unlisted id skips the tag check entirely, so an
    // untagged view is not rejected for layouts this mapper does not know.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case and by internalGetViewDataBinding1, so the
      // second method never calls view.getTag itself.
      final Object tag = view.getTag();
      // Null is rejected before the switch, so every case compares a non-null tag. The message is
      // the same whichever layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string literal. For R.layout.activity_home the table
      // gives 14, case LAYOUT_ACTIVITYHOME runs, and a tag of layout/activity_home_0 returns a new
      // ActivityHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // String.equals accepts any Object, so a tag of another type, such as an Integer, is
          // simply unequal and reaches the throw below; the tag is never cast.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the view has a tag but it is not the one for this layout. The received
          // tag is joined by string concatenation, so its toString value appears in the message.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new ActivityBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCOMBO: {
          if ("layout/activity_buy_combo_0".equals(tag)) {
            return new ActivityBuyComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYDEPOSIT: {
          if ("layout/activity_buy_deposit_0".equals(tag)) {
            return new ActivityBuyDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCABIBETDETAIL: {
          if ("layout/activity_cabibet_detail_0".equals(tag)) {
            return new ActivityCabibetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cabibet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBO: {
          if ("layout/activity_combo_0".equals(tag)) {
            return new ActivityComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBOLOSE: {
          if ("layout/activity_combo_lose_0".equals(tag)) {
            return new ActivityComboLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_combo_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPAY: {
          if ("layout/activity_common_pay_0".equals(tag)) {
            return new ActivityCommonPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIUPAY: {
          if ("layout/activity_diu_pay_0".equals(tag)) {
            return new ActivityDiuPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diu_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICRECORD: {
          if ("layout/activity_electric_record_0".equals(tag)) {
            return new ActivityElectricRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electric_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIONCOMBO: {
          if ("layout/activity_jion_combo_0".equals(tag)) {
            return new ActivityJionComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jion_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIONDEPOSIT: {
          if ("layout/activity_jion_deposit_0".equals(tag)) {
            return new ActivityJionDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jion_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINSITE: {
          if ("layout/activity_join_site_0".equals(tag)) {
            return new ActivityJoinSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSDETAIL: {
          if ("layout/activity_mess_detail_0".equals(tag)) {
            return new ActivityMessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mess_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSLIST: {
          if ("layout/activity_mess_list_0".equals(tag)) {
            return new ActivityMessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mess_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGGUIDE: {
          if ("layout/activity_operating_guide_0".equals(tag)) {
            return new ActivityOperatingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEBALANCE: {
          if ("layout/activity_recharge_balance_0".equals(tag)) {
            return new ActivityRechargeBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKET: {
          if ("layout/activity_redpacket_0".equals(tag)) {
            return new ActivityRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECETCOUPON: {
          if ("layout/activity_selecet_coupon_0".equals(tag)) {
            return new ActivitySelecetCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecet_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADE: {
          if ("layout/activity_trade_0".equals(tag)) {
            return new ActivityTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERYNAME: {
          if ("layout/activity_very_name_0".equals(tag)) {
            return new ActivityVeryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_very_name is invalid. Received: " + tag);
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
        // Same shape as every other case: the tag layout/fragment_baidu_map_0 yields
        // FragmentBaiduMapBindingImpl, and any other non-null tag throws.
        case  LAYOUT_FRAGMENTBAIDUMAP: {
          if ("layout/fragment_baidu_map_0".equals(tag)) {
            return new FragmentBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONCURR: {
          if ("layout/fragment_coupon_curr_0".equals(tag)) {
            return new FragmentCouponCurrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_curr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLOSE: {
          if ("layout/fragment_coupon_lose_0".equals(tag)) {
            return new FragmentCouponLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESS: {
          if ("layout/fragment_mess_0".equals(tag)) {
            return new FragmentMessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERDUE: {
          if ("layout/fragment_overdue_0".equals(tag)) {
            return new FragmentOverdueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKETCURR: {
          if ("layout/fragment_redpacket_curr_0".equals(tag)) {
            return new FragmentRedpacketCurrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redpacket_curr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKETLOSE: {
          if ("layout/fragment_redpacket_lose_0".equals(tag)) {
            return new FragmentRedpacketLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redpacket_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWAPLIST: {
          if ("layout/fragment_swap_list_0".equals(tag)) {
            return new FragmentSwapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swap_list is invalid. Received: " + tag);
        }
        // Item layouts 41 to 50 are built in this method; the rest of the item group continues in
        // internalGetViewDataBinding1.
        case  LAYOUT_ITEMACTIVITYLAYOUT: {
          if ("layout/item_activity_layout_0".equals(tag)) {
            return new ItemActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYDEPOSITLAYOUT: {
          if ("layout/item_already_deposit_layout_0".equals(tag)) {
            return new ItemAlreadyDepositLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_deposit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECOMBOLAYOUT: {
          if ("layout/item_available_combo_layout_0".equals(tag)) {
            return new ItemAvailableComboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_combo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYLAYOUT: {
          if ("layout/item_battery_layout_0".equals(tag)) {
            return new ItemBatteryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYDEPOSITLAYOUT: {
          if ("layout/item_buy_deposit_layout_0".equals(tag)) {
            return new ItemBuyDepositLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_deposit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOLAYOUT: {
          if ("layout/item_combo_layout_0".equals(tag)) {
            return new ItemComboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOLAYOUTLOSE: {
          if ("layout/item_combo_layout_lose_0".equals(tag)) {
            return new ItemComboLayoutLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_layout_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONCURR: {
          if ("layout/item_coupon_curr_0".equals(tag)) {
            return new ItemCouponCurrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_curr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLOSE: {
          if ("layout/item_coupon_lose_0".equals(tag)) {
            return new ItemCouponLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_lose is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMCOUPONSELECET, number 50, is the last case here, so anything from 51 up goes
        // to default.
        case  LAYOUT_ITEMCOUPONSELECET: {
          if ("layout/item_coupon_selecet_0".equals(tag)) {
            return new ItemCouponSelecetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_selecet is invalid. Received: " + tag);
        }
        // Default is reached only with numbers 51 to 61, because the table holds 1 to 61 and every
        // number from 1 to 50 has a case above. The tag already fetched and null-checked is passed
        // along.
        default:
          // layouts past the first 50 are resolved in a second lookup method
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper does not hold the layout id; no exception is raised in that case.
    return null;
  }

  /**
   * Second half of the dispatch from getDataBinder. It takes the internal number rather than the
   * resource id, and the tag rather than the view's own tag. It depends on the caller having
   * already rejected a null tag: given null directly, each case's equals is false, and the case
   * throws IllegalArgumentException with Received: null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example trace: R.layout.item_slot maps to 60 in INTERNAL_LAYOUT_ID_LOOKUP and misses every
    // case in getDataBinder. It arrives here as internalId 60, and with the tag layout/item_slot_0
    // returns a new ItemSlotBindingImpl.
    switch(internalId) {
      case  LAYOUT_ITEMELECTRICRECORDLAYOUT: {
        if ("layout/item_electric_record_layout_0".equals(tag)) {
          return new ItemElectricRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electric_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIONCOMBOLAYOUT: {
        if ("layout/item_jion_combo_layout_0".equals(tag)) {
          return new ItemJionComboLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jion_combo_layout is invalid. Received: " + tag);
      }
      // This literal is the layout name item_jion_combo_layout_2 plus _0, so it differs from the
      // case above only by the inner _2. Both strings must also appear as keys in
      // InnerLayoutIdLookup.
      case  LAYOUT_ITEMJIONCOMBOLAYOUT2: {
        if ("layout/item_jion_combo_layout_2_0".equals(tag)) {
          return new ItemJionComboLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jion_combo_layout_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIONDEPOSITLAYOUT: {
        if ("layout/item_jion_deposit_layout_0".equals(tag)) {
          return new ItemJionDepositLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jion_deposit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSLAYOUT: {
        if ("layout/item_mess_layout_0".equals(tag)) {
          return new ItemMessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mess_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMUNE: {
        if ("layout/item_mine_mune_0".equals(tag)) {
          return new ItemMineMuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_mune is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOVERDUELAYOUT: {
        if ("layout/item_overdue_layout_0".equals(tag)) {
          return new ItemOverdueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overdue_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETCURR: {
        if ("layout/item_redpacket_curr_0".equals(tag)) {
          return new ItemRedpacketCurrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redpacket_curr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETLOSE: {
        if ("layout/item_redpacket_lose_0".equals(tag)) {
          return new ItemRedpacketLoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redpacket_lose is invalid. Received: " + tag);
      }
      // Number 60. Its tag is the shortest literal in this switch, but it follows the same
      // layout/<name>_0 form as all the others.
      case  LAYOUT_ITEMSLOT: {
        if ("layout/item_slot_0".equals(tag)) {
          return new ItemSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot is invalid. Received: " + tag);
      }
      // Number 61, the highest internal number, is the final case.
      case  LAYOUT_ITEMTRADELAYOUT: {
        if ("layout/item_trade_layout_0".equals(tag)) {
          return new ItemTradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 61, which getDataBinder never passes. The null is
    // then treated like an unknown layout.
    return null;
  }

  /**
   * Variant that takes an array of views, as for a layout with several root views. It looks up the
   * layout and checks the first view's tag the same way as the single-view method. No layout in
   * this mapper has a case here, so for every input it either throws for a missing tag or returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown id again gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_login_0, to the resource id
   * R.layout.activity_login. Null and unknown tags both give 0, so callers test for 0 to detect a
   * tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // This early return gives 0 without touching InnerLayoutIdLookup. If nothing has used that
    // holder yet, its static table stays unbuilt.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block. The 61 tag strings are
    // therefore built when a tag is first looked up, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test comes before the
    // value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name, e.g. 42 gives id and 124 gives viewModel. An id
   * outside 0 to 129 gives null: SparseArray.get returns null for a missing key, and the value is
   * passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on its first access here, not when
    // this mapper loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers alongside this one. A new list is built on each call, so a
   * caller that keeps or changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. Adding a mapper means adding a line, and raising
    // this number keeps the list from growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the androidx data binding base adapters library. Every entry is
    // written fully qualified because each class shares the simple name DataBinderMapperImpl with
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two come from the com.base.common and com.base.library packages, in that order.
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from numeric property ids to names used by convertBrIdToString. As a nested
   * static class it is initialized on the first access to sKeys. Java class initialization runs
   * that static block once, even when several threads call at the same moment.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 129 with no gaps, so the initial capacity of 130 equals the number of
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(130);

    static {
      // The whole list, _all included, is in ascending String order, and each id is one more than
      // the one before. For example, _all comes first because the underscore sorts before
      // lowercase letters, and timeStamp at 107 precedes times at 108 because S sorts before s.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessToken");
      sKeys.put(2, "account");
      sKeys.put(3, "activityId");
      sKeys.put(4, "activityType");
      sKeys.put(5, "address");
      sKeys.put(6, "amount");
      sKeys.put(7, "appid");
      sKeys.put(8, "batFullA");
      sKeys.put(9, "batFullB20");
      sKeys.put(10, "batFullB30");
      sKeys.put(11, "batFullC");
      sKeys.put(12, "batNum");
      sKeys.put(13, "batteryId");
      sKeys.put(14, "batteryOrderId");
      sKeys.put(15, "businessHours");
      sKeys.put(16, "businessId");
      sKeys.put(17, "code");
      sKeys.put(18, "content");
      sKeys.put(19, "contentType");
      sKeys.put(20, "countNum");
      sKeys.put(21, "couponDescription");
      sKeys.put(22, "couponName");
      sKeys.put(23, "couponType");
      sKeys.put(24, "couponValue");
      sKeys.put(25, "createTime");
      sKeys.put(26, "currencyCode");
      sKeys.put(27, "data");
      sKeys.put(28, "depositId");
      sKeys.put(29, "description");
      sKeys.put(30, "devId");
      sKeys.put(31, "devName");
      sKeys.put(32, "discription");
      sKeys.put(33, "duration");
      sKeys.put(34, "endTime");
      sKeys.put(35, "finishTime");
      sKeys.put(36, "frozen");
      sKeys.put(37, "geoCode");
      sKeys.put(38, "goodsLimitType");
      sKeys.put(39, "hasDeposit");
      sKeys.put(40, "hasNextPage");
      sKeys.put(41, "hasPackage");
      sKeys.put(42, "id");
      sKeys.put(43, "imei");
      sKeys.put(44, "img");
      sKeys.put(45, "imgUrl");
      sKeys.put(46, "inBatsoc");
      sKeys.put(47, "inBatteryId");
      sKeys.put(48, "inDoorId");
      sKeys.put(49, "index");
      sKeys.put(50, "isChargingRecordRefund");
      sKeys.put(51, "isExchangeBattery");
      sKeys.put(52, "lastTime");
      sKeys.put(53, "latitude");
      sKeys.put(54, "limitTimes");
      sKeys.put(55, "list");
      sKeys.put(56, "longitude");
      sKeys.put(57, "msg");
      sKeys.put(58, "name");
      sKeys.put(59, "noDiejia");
      sKeys.put(60, "nonceStr");
      sKeys.put(61, "num");
      sKeys.put(62, "orderAmount");
      sKeys.put(63, "orderBody");
      sKeys.put(64, "orderNumber");
      sKeys.put(65, "orderType");
      sKeys.put(66, "originalPrice");
      sKeys.put(67, "outBatsoc");
      sKeys.put(68, "outBatteryId");
      sKeys.put(69, "outDoorId");
      sKeys.put(70, "overdueAmount");
      sKeys.put(71, "overdueDay");
      sKeys.put(72, "overdueMoney");
      sKeys.put(73, "packageEndTime");
      sKeys.put(74, "packageId");
      sKeys.put(75, "packageName");
      sKeys.put(76, "packageSchemeId");
      sKeys.put(77, "packageStatus");
      sKeys.put(78, "pageNum");
      sKeys.put(79, "payAmount");
      sKeys.put(80, "paySign");
      sKeys.put(81, "paymentType");
      sKeys.put(82, "prepayId");
      sKeys.put(83, "presenter");
      sKeys.put(84, "price");
      sKeys.put(85, "realAuthentication");
      sKeys.put(86, "receiveTime");
      sKeys.put(87, "regularTime");
      sKeys.put(88, "remark");
      sKeys.put(89, "residue");
      sKeys.put(90, "schemeId");
      sKeys.put(91, "selecet");
      sKeys.put(92, "serviceId");
      sKeys.put(93, "showLogic");
      sKeys.put(94, "signInfo");
      sKeys.put(95, "signType");
      sKeys.put(96, "siteId");
      sKeys.put(97, "siteName");
      sKeys.put(98, "slotCount");
      sKeys.put(99, "soc");
      sKeys.put(100, "startTime");
      sKeys.put(101, "status");
      sKeys.put(102, "tag");
      sKeys.put(103, "temperature");
      sKeys.put(104, "thirdBuyerId");
      sKeys.put(105, "thirdTradeNo");
      sKeys.put(106, "threshold");
      sKeys.put(107, "timeStamp");
      sKeys.put(108, "times");
      sKeys.put(109, "title");
      sKeys.put(110, "total");
      sKeys.put(111, "totalAmount");
      sKeys.put(112, "tradeStatus");
      sKeys.put(113, "txnNo");
      sKeys.put(114, "type");
      sKeys.put(115, "unaccountedAmount");
      sKeys.put(116, "url");
      sKeys.put(117, "useType");
      sKeys.put(118, "userId");
      sKeys.put(119, "userName");
      sKeys.put(120, "userPhone");
      sKeys.put(121, "validEndTime");
      sKeys.put(122, "validStartTime");
      // view and viewModel sit at 123 and 124, among the data field names, because placement
      // follows string order alone and nothing else.
      sKeys.put(123, "view");
      sKeys.put(124, "viewModel");
      sKeys.put(125, "voltage");
      sKeys.put(126, "wallet");
      sKeys.put(127, "withdrawAmount");
      sKeys.put(128, "withdrawNumber");
      // 129 is the last id, making the 130 entries that the capacity above was sized for.
      sKeys.put(129, "withdrawType");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps each tag string to its R.layout resource id
   * for getLayoutId. Like InnerBrLookup, it is loaded on first access, and its static block runs
   * once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; its 61 entries match the 61 layouts in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is layout/ plus the layout name plus _0, the same literal a case in the switch
      // methods compares the view tag with. A key that drifts from that literal makes getLayoutId
      // and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
      sKeys.put("layout/activity_buy_combo_0", R.layout.activity_buy_combo);
      sKeys.put("layout/activity_buy_deposit_0", R.layout.activity_buy_deposit);
      sKeys.put("layout/activity_cabibet_detail_0", R.layout.activity_cabibet_detail);
      sKeys.put("layout/activity_combo_0", R.layout.activity_combo);
      sKeys.put("layout/activity_combo_lose_0", R.layout.activity_combo_lose);
      sKeys.put("layout/activity_common_pay_0", R.layout.activity_common_pay);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_diu_pay_0", R.layout.activity_diu_pay);
      sKeys.put("layout/activity_electric_record_0", R.layout.activity_electric_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_jion_combo_0", R.layout.activity_jion_combo);
      sKeys.put("layout/activity_jion_deposit_0", R.layout.activity_jion_deposit);
      sKeys.put("layout/activity_join_site_0", R.layout.activity_join_site);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mess_detail_0", R.layout.activity_mess_detail);
      sKeys.put("layout/activity_mess_list_0", R.layout.activity_mess_list);
      sKeys.put("layout/activity_operating_guide_0", R.layout.activity_operating_guide);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_recharge_balance_0", R.layout.activity_recharge_balance);
      sKeys.put("layout/activity_redpacket_0", R.layout.activity_redpacket);
      sKeys.put("layout/activity_selecet_coupon_0", R.layout.activity_selecet_coupon);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/activity_trade_0", R.layout.activity_trade);
      sKeys.put("layout/activity_very_name_0", R.layout.activity_very_name);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_baidu_map_0", R.layout.fragment_baidu_map);
      sKeys.put("layout/fragment_coupon_curr_0", R.layout.fragment_coupon_curr);
      sKeys.put("layout/fragment_coupon_lose_0", R.layout.fragment_coupon_lose);
      sKeys.put("layout/fragment_mess_0", R.layout.fragment_mess);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_overdue_0", R.layout.fragment_overdue);
      sKeys.put("layout/fragment_redpacket_curr_0", R.layout.fragment_redpacket_curr);
      sKeys.put("layout/fragment_redpacket_lose_0", R.layout.fragment_redpacket_lose);
      sKeys.put("layout/fragment_swap_list_0", R.layout.fragment_swap_list);
      sKeys.put("layout/item_activity_layout_0", R.layout.item_activity_layout);
      sKeys.put("layout/item_already_deposit_layout_0", R.layout.item_already_deposit_layout);
      sKeys.put("layout/item_available_combo_layout_0", R.layout.item_available_combo_layout);
      sKeys.put("layout/item_battery_layout_0", R.layout.item_battery_layout);
      sKeys.put("layout/item_buy_deposit_layout_0", R.layout.item_buy_deposit_layout);
      sKeys.put("layout/item_combo_layout_0", R.layout.item_combo_layout);
      sKeys.put("layout/item_combo_layout_lose_0", R.layout.item_combo_layout_lose);
      sKeys.put("layout/item_coupon_curr_0", R.layout.item_coupon_curr);
      sKeys.put("layout/item_coupon_lose_0", R.layout.item_coupon_lose);
      sKeys.put("layout/item_coupon_selecet_0", R.layout.item_coupon_selecet);
      sKeys.put("layout/item_electric_record_layout_0", R.layout.item_electric_record_layout);
      sKeys.put("layout/item_jion_combo_layout_0", R.layout.item_jion_combo_layout);
      // This key keeps both suffixes, layout/item_jion_combo_layout_2_0, matching the literal in
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_jion_combo_layout_2_0", R.layout.item_jion_combo_layout_2);
      sKeys.put("layout/item_jion_deposit_layout_0", R.layout.item_jion_deposit_layout);
      sKeys.put("layout/item_mess_layout_0", R.layout.item_mess_layout);
      sKeys.put("layout/item_mine_mune_0", R.layout.item_mine_mune);
      sKeys.put("layout/item_overdue_layout_0", R.layout.item_overdue_layout);
      sKeys.put("layout/item_redpacket_curr_0", R.layout.item_redpacket_curr);
      sKeys.put("layout/item_redpacket_lose_0", R.layout.item_redpacket_lose);
      sKeys.put("layout/item_slot_0", R.layout.item_slot);
      // Last of the 61 entries. A HashMap ignores the order of puts, but the order here matches
      // the constants, so the two lists can be compared line by line.
      sKeys.put("layout/item_trade_layout_0", R.layout.item_trade_layout);
    }
  }
}
