/*
 * Holds integer identifiers for bindable property names, one public static final int per name.
 * They are numbered consecutively from 0, with the names in alphabetical order.
 * DataBinderMapperImpl in this package reads BR.presenter when it fills its id-to-name table. Its
 * convertBrIdToString turns an id back into a name only for the ids placed in that table.
 */
package com.base.library;

/**
 * Every member is a compile-time constant, so the int value is inlined into each class that reads
 * it. Renumbering a name here means every class using the old value must be rebuilt as well.
 */
public class BR {
  /**
   * Id 0 is reserved for _all and sits ahead of every named property. The mapper's InnerBrLookup
   * puts 0 in as a literal paired with "_all" rather than reading this constant.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per line, so each value equals the name's position in the
   * sorted list. For example, account comes second and gets 2.
   */
  public static final int accessToken = 1;

  public static final int account = 2;

  public static final int activityId = 3;

  public static final int activityType = 4;

  public static final int address = 5;

  public static final int amount = 6;

  public static final int appid = 7;

  /**
   * Sorting compares characters by code, so batFullA through batFullC (8 to 11) come before batNum
   * (12), since F precedes N.
   */
  public static final int batFullA = 8;

  public static final int batFullB20 = 9;

  public static final int batFullB30 = 10;

  public static final int batFullC = 11;

  public static final int batNum = 12;

  public static final int batteryId = 13;

  public static final int batteryOrderId = 14;

  public static final int businessHours = 15;

  public static final int businessId = 16;

  public static final int code = 17;

  public static final int content = 18;

  public static final int contentType = 19;

  public static final int countNum = 20;

  public static final int couponDescription = 21;

  public static final int couponName = 22;

  public static final int couponType = 23;

  public static final int couponValue = 24;

  public static final int createTime = 25;

  public static final int currencyCode = 26;

  public static final int data = 27;

  public static final int depositId = 28;

  public static final int description = 29;

  public static final int devId = 30;

  public static final int devName = 31;

  /**
   * discription (32) and description (29) are separate names with separate ids, so a lookup by one
   * never matches the other.
   */
  public static final int discription = 32;

  public static final int duration = 33;

  public static final int endTime = 34;

  public static final int finishTime = 35;

  public static final int frozen = 36;

  public static final int geoCode = 37;

  public static final int goodsLimitType = 38;

  public static final int hasDeposit = 39;

  public static final int hasNextPage = 40;

  public static final int hasPackage = 41;

  public static final int id = 42;

  public static final int imei = 43;

  public static final int img = 44;

  public static final int imgUrl = 45;

  public static final int inBatsoc = 46;

  public static final int inBatteryId = 47;

  public static final int inDoorId = 48;

  public static final int index = 49;

  public static final int isChargingRecordRefund = 50;

  public static final int isExchangeBattery = 51;

  public static final int lastTime = 52;

  public static final int latitude = 53;

  public static final int limitTimes = 54;

  public static final int list = 55;

  public static final int longitude = 56;

  public static final int msg = 57;

  public static final int name = 58;

  public static final int noDiejia = 59;

  public static final int nonceStr = 60;

  public static final int num = 61;

  public static final int orderAmount = 62;

  public static final int orderBody = 63;

  public static final int orderNumber = 64;

  public static final int orderType = 65;

  public static final int originalPrice = 66;

  public static final int outBatsoc = 67;

  public static final int outBatteryId = 68;

  public static final int outDoorId = 69;

  public static final int overdueAmount = 70;

  public static final int overdueDay = 71;

  public static final int overdueMoney = 72;

  public static final int packageEndTime = 73;

  public static final int packageId = 74;

  public static final int packageName = 75;

  public static final int packageSchemeId = 76;

  public static final int packageStatus = 77;

  public static final int pageNum = 78;

  public static final int payAmount = 79;

  public static final int paySign = 80;

  public static final int paymentType = 81;

  public static final int prepayId = 82;

  /**
   * presenter (83) is the only named id the mapper registers for reverse lookup.
   * convertBrIdToString(83) therefore returns "presenter", while a neighbour such as price (84)
   * returns null.
   */
  public static final int presenter = 83;

  public static final int price = 84;

  public static final int realAuthentication = 85;

  public static final int receiveTime = 86;

  public static final int regularTime = 87;

  public static final int remark = 88;

  public static final int residue = 89;

  public static final int schemeId = 90;

  /**
   * Ordering follows the literal spelling, which is why selecet (91) falls between schemeId (90)
   * and serviceId (92).
   */
  public static final int selecet = 91;

  public static final int serviceId = 92;

  public static final int showLogic = 93;

  public static final int signInfo = 94;

  public static final int signType = 95;

  public static final int siteId = 96;

  public static final int siteName = 97;

  public static final int slotCount = 98;

  public static final int soc = 99;

  public static final int startTime = 100;

  public static final int status = 101;

  public static final int tag = 102;

  public static final int temperature = 103;

  public static final int thirdBuyerId = 104;

  public static final int thirdTradeNo = 105;

  public static final int threshold = 106;

  public static final int timeStamp = 107;

  public static final int times = 108;

  public static final int title = 109;

  public static final int total = 110;

  public static final int totalAmount = 111;

  public static final int tradeStatus = 112;

  public static final int txnNo = 113;

  public static final int type = 114;

  public static final int unaccountedAmount = 115;

  public static final int url = 116;

  public static final int useType = 117;

  public static final int userId = 118;

  public static final int userName = 119;

  public static final int userPhone = 120;

  public static final int validEndTime = 121;

  public static final int validStartTime = 122;

  /**
   * A name that is a prefix of another sorts first, so view (123) precedes viewModel (124).
   */
  public static final int view = 123;

  public static final int viewModel = 124;

  public static final int voltage = 125;

  public static final int wallet = 126;

  public static final int withdrawAmount = 127;

  public static final int withdrawNumber = 128;

  /**
   * withdrawType closes the table at 129, which gives 130 ids in total when _all at 0 is counted.
   */
  public static final int withdrawType = 129;
}
