/*
 * Keeps the app's user, session, location, language and prompt-count settings in the default
 * SharedPreferences. It works through one lazily created shared instance and a single Editor that
 * every setter reuses. Each setter writes with apply(), so the getters see the value at once while
 * the disk write runs in the background, and each getter supplies its own default for a missing
 * key. The phone number saved by setPhone scopes two entries: the session token and the saved
 * password are stored under the phone plus a suffix, so setPhone must come before those reads and
 * writes. Passwords are sealed with AES-GCM under a key held in the Android Keystore and kept as
 * Base64 text.
 */
package com.base.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class Preferences {

    public static String ROLE_OM = "YW";
    public static String ROLE_BD = "BD";
    public static String SEARCH_WORK_ORDER_SN = "search_work_order_sn";
    public static String SEARCH_WORK_ORDER_TITLE = "search_work_order_title";
    /**
     * Both are created once in the constructor. Every setter reuses this same Editor and calls
     * apply() right after its put, so each change is applied on its own without a separate commit
     * step.
     */
    private final SharedPreferences sprefs;
    private final SharedPreferences.Editor sprefsEditor;
    /**
     * Created lazily by getInstance(Context). The constructor is public, so separate instances can
     * still exist, and all of them read the same preferences file.
     */
    private static Preferences mSharePreferencesManager;

    /**
     * Each of these strings is the literal key in the preferences file, so renaming one leaves
     * data saved under the old name unread.
     */
    private static String PRIVACY_SPASH = "p_privacy_spash";
    private static String PRIVACY = "p_privacy";
    private static String REGISTRATIONID = "RegistrationID";
    private static String PHONE = "phone";
    private static String VOLTAGE = "voltage";
    private static String IsExchangeBattery = "IsExchangeBattery";
    private static String HASDEPOSIT = "hasdeposit";
    private static String hasPackage = "hasPackage";
    private static String packageStatus = "packageStatus";
    private static String packageEndTime = "packageEndTime";
    private static String realauthentication = "realauthentication";
    private static String WALLET = "wallet";
    private static String overdueMoney = "overdueMoney";
    private static String ACCOUNT = "account";
    private static String USUEID = "userId";
    private static String SITEID = "siteId";
    private static String NAME = "name";
    private static String LOGIN_TYPE = "loginType";
    private static String CURRENT_ROLE = "current_role";
    public static String LOCATION_ADDRESS = "location_address";
    private static String AVATOR = "avator";
    /**
     * Used twice: as the suffix of the phone-scoped password entry, and as the Keystore alias of
     * the AES key that seals it.
     */
    private static String USER_PSW = "user_psw";
    /**
     * Suffix of the phone-scoped token entry; for example, phone "123" gives the key "123token".
     */
    private static String TOKEN = "token";
    private static String LANGUAGE = "language";
    private static String LANGUAGE_COUNTRY = "language_country";
    private static String LANGUAGE_NAME = "language_name";
    private static String LATITUDE = "latitude";
    private static String LONTITUDE = "lontitude";
    private static String LOGOUT = "logout";
    private static String SELECT = "select";
    private static final String KEY_PHONE_LATITUDE = "key_phone_latitude";
    private static final String KEY_PHONE_LONTITUDE = "key_phone_lontitude";
    private static String FILTER_CONTACT_BEAN = "filter_contact_bean";
    /**
     * Prefixes for per-type counters. The full key is the prefix followed by the parameters, as
     * built in setShowTimes and setShowDay.
     */
    private static String ShowTimes = "ShowTimes";
    private static String setShowDay = "setShowDay";
    private static String InAppTimes = "InAppTimes";

    /**
     * Uses the app's default preferences file, so every instance shares the same stored values.
     */
    public Preferences(Context context) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        sprefsEditor = sprefs.edit();
    }

    public static Preferences getInstance() {
        // Returns the shared instance, which is built on first use from
        // CommonApplication.getInstance().
        return Preferences.getInstance(CommonApplication.getInstance());
    }

    /**
     * Double-checked creation: the outer null test skips locking after the first call, and the
     * inner test stops two threads that both saw null from building two instances. Once the
     * instance exists, the context argument is ignored.
     */
    private static Preferences getInstance(Context context) {
        if (mSharePreferencesManager == null) {
            synchronized (Preferences.class) {
                if (mSharePreferencesManager == null) {
                    mSharePreferencesManager = new Preferences(context);
                }
            }
        }
        return mSharePreferencesManager;
    }

    /*******************************************    隐私政策     *************************************************/
    //启动页需要
    public void setPrivacy_(int isPrivacy) {
        sprefsEditor.putInt(PRIVACY_SPASH, isPrivacy).apply();
    }

    public int getPrivacy_() {
        return sprefs.getInt(PRIVACY_SPASH, 0);
    }

    /**
     * Kept apart from the PRIVACY_SPASH flag; the two are independent and both read 0 until set.
     */
    public void setPrivacy(int isPrivacy) {
        sprefsEditor.putInt(PRIVACY, isPrivacy).apply();
    }

    public int getPrivacy() {
        return sprefs.getInt(PRIVACY, 0);
    }
    /*******************************************    隐私政策     *************************************************/

    public void setRegistrationID(String registrationID) {
        sprefsEditor.putString(REGISTRATIONID, registrationID).apply();
    }

    public String getRegistrationID() {
        return sprefs.getString(REGISTRATIONID, "");
    }

    public void setPhone(String phone) {
        sprefsEditor.putString(PHONE, phone).apply();
    }

    public String getPhone() {
        return sprefs.getString(PHONE, "");
    }

    public void setVoltage(String voltage) {
        sprefsEditor.putString(VOLTAGE, voltage).apply();
    }

    public String getVoltage() {
        // Falls back to "48" when nothing is stored, and setToken writes "48" back when the
        // session is cleared.
        return sprefs.getString(VOLTAGE, "48");
    }

    public void setSiteId(int siteId) {
        sprefsEditor.putInt(SITEID, siteId).apply();
    }

    public int getSiteId() {
        return sprefs.getInt(SITEID, 0);
    }

    public void setIsExchangeBattery(int IsExchangeBattery) {
        sprefsEditor.putInt(Preferences.IsExchangeBattery, IsExchangeBattery).apply();
    }

    public int getIsExchangeBattery() {
        return sprefs.getInt(Preferences.IsExchangeBattery, 0);
    }

    public void setHasDeposit(int hasDeposit) {
        sprefsEditor.putInt(HASDEPOSIT, hasDeposit).apply();
    }

    public int getHasDeposit() {
        return sprefs.getInt(HASDEPOSIT, 0);
    }

    public void setHasPackage(int hasPackage) {
        sprefsEditor.putInt(Preferences.hasPackage, hasPackage).apply();
    }

    public int getHasPackage() {
        return sprefs.getInt(Preferences.hasPackage, 0);
    }

    public void setPackageStatus(int packageStatus) {
        sprefsEditor.putInt(Preferences.packageStatus, packageStatus).apply();
    }

    public int getPackageStatus() {
        return sprefs.getInt(Preferences.packageStatus, 0);
    }

    public void setPackageEndTime(String packageEndTime) {
        sprefsEditor.putString(Preferences.packageEndTime, packageEndTime).apply();
    }

    public String getPackageEndTime() {
        return sprefs.getString(Preferences.packageEndTime, "");
    }


    public void setRealAuthentication(int authentication) {
        sprefsEditor.putInt(realauthentication, authentication).apply();
    }

    public int getRealAuthentication() {
        return sprefs.getInt(realauthentication, 0);
    }

    public void setWallet(float wallet) {
        sprefsEditor.putFloat(WALLET, wallet).apply();
    }

    public float getWallet() {
        // Stored as a float, so amounts carry float precision; reads 0 when unset.
        return sprefs.getFloat(WALLET, 0);
    }

    public void setOverdueMoney(float overdueMoney) {
        sprefsEditor.putFloat(Preferences.overdueMoney, overdueMoney).apply();
    }

    public float getOverdueMoney() {
        return sprefs.getFloat(Preferences.overdueMoney, 0);
    }

    public void setAccount(String account) {
        sprefsEditor.putString(ACCOUNT, account).apply();
    }

    public String getAccount() {
        return sprefs.getString(ACCOUNT, "");
    }

    public void setUserId(int userId) {
        sprefsEditor.putInt(USUEID, userId).apply();
    }

    public int getUserId() {
        return sprefs.getInt(USUEID, 0);
    }

    public void setName(String userName) {
        sprefsEditor.putString(NAME, userName).apply();
    }

    public String getName() {
        return sprefs.getString(NAME, "");
    }

    public void setLoginType(String loginType) {
        sprefsEditor.putString(LOGIN_TYPE, loginType).apply();
    }

    public String getLoginType() {
        return sprefs.getString(LOGIN_TYPE, "");
    }

    public void setCurrentRole(String role) {
        sprefsEditor.putString(CURRENT_ROLE, role).apply();
    }

    public String getCurrentRole() {
        return sprefs.getString(CURRENT_ROLE, "");
    }

    public void setLocationAddress(String address) {
        sprefsEditor.putString(LOCATION_ADDRESS, address).apply();
    }

    public String getLocationAddress() {
        return sprefs.getString(LOCATION_ADDRESS, "");
    }

    public void setSearchWorkOrderSn(String workOrderSn) {
        sprefsEditor.putString(SEARCH_WORK_ORDER_SN, workOrderSn).apply();
    }

    public String getSearchWorkOrderSn() {
        // Defaults to "," instead of an empty string when nothing was saved, and
        // getSearchWorkOrderTitle does the same.
        return sprefs.getString(SEARCH_WORK_ORDER_SN, ",");
    }

    public void setSearchWorkOrderTitle(String workOrderTitle) {
        sprefsEditor.putString(SEARCH_WORK_ORDER_TITLE, workOrderTitle).apply();
    }

    public String getSearchWorkOrderTitle() {
        return sprefs.getString(SEARCH_WORK_ORDER_TITLE, ",");
    }

    public void setAvator(String avator) {
        sprefsEditor.putString(AVATOR, avator).apply();
    }

    public String getAvator() {
        return sprefs.getString(AVATOR, "");
    }

    /**
     * The password key is built from the current phone, so each phone keeps its own password. For
     * example, phone "123" stores under "123user_psw". Call setPhone first, or the password goes
     * under the previous phone's key. The password is stored encrypted ("iv:ciphertext", Base64)
     * with an AES key that stays in the Android Keystore, never in clear text; where no such key
     * can be had, no password is kept.
     */
    public void setUserPSW(String password) {
        try {
            // The password must be non-null, since its bytes are taken. A new cipher is made on
            // each call, and init in encrypt mode picks a fresh IV each time.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, userPswKey());
            byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            // The entry has the form "<iv>:<ciphertext>", with each part Base64 and no line
            // breaks. The IV the cipher picked must be saved, because decryption needs the same
            // one.
            sprefsEditor.putString(getPhone() + USER_PSW, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)
                    + ":" + Base64.encodeToString(sealed, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException | IOException e) {
            // On any failure, including devices below Android 6, the entry for this phone is
            // deleted so no older sealed value is left behind.
            sprefsEditor.remove(getPhone() + USER_PSW).apply();
        }
    }

    public String getUserPSW() {
        // Reads the entry for the current phone. An unset entry, or one with no colon, yields "".
        String stored = sprefs.getString(getPhone() + USER_PSW, "");
        int colon = stored.indexOf(':');
        if (colon < 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Uses GCM with a 128-bit tag. A wrong key or altered text fails the tag check and
            // ends in the catch below.
            cipher.init(Cipher.DECRYPT_MODE, userPswKey(),
                    new GCMParameterSpec(128, Base64.decode(stored.substring(0, colon), Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(stored.substring(colon + 1), Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The AES key for the saved passwords, made once inside the Android Keystore (Android 6 and
     * later), which never hands out its bytes.
     */
    private static SecretKey userPswKey() throws GeneralSecurityException, IOException {
        // Below Android 6 this throws, so setUserPSW removes the entry and getUserPSW returns "".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new KeyStoreException("no AES keys in the Android Keystore before Android 6");
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore must be loaded, with a null parameter, before aliases can be
        // queried.
        keyStore.load(null);
        // Only the first call generates the key; later calls return the same key, so passwords
        // sealed earlier stay readable.
        if (keyStore.containsAlias(USER_PSW)) {
            return (SecretKey) keyStore.getKey(USER_PSW, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding, matching the "AES/GCM/NoPadding"
        // transformation used by setUserPSW and getUserPSW.
        generator.init(new KeyGenParameterSpec.Builder(USER_PSW, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    public void setToken(String token) {
        // An empty or null token first resets the account, voltage, wallet, authentication, site,
        // deposit, package and overdue fields to their getters' defaults, and only then writes the
        // token.
        if (TextUtils.isEmpty(token)) {
            Preferences.getInstance().setAccount("");
            Preferences.getInstance().setVoltage("48");
            Preferences.getInstance().setWallet(0);
            Preferences.getInstance().setRealAuthentication(0);
            Preferences.getInstance().setSiteId(0);
            Preferences.getInstance().setHasDeposit(0);
            Preferences.getInstance().setHasPackage(0);
            Preferences.getInstance().setOverdueMoney(0);
            Preferences.getInstance().setPackageStatus(0);
            Preferences.getInstance().setPackageEndTime("");
        }
        // SharedPreferences treats putString with null like remove, so a null token deletes the
        // entry while an empty one stores "". Either way getToken then returns "".
        sprefsEditor.putString(getPhone() + TOKEN, token).apply();
    }

    public String getToken() {
        // Scoped to the current phone, so changing the phone switches to that phone's token, or ""
        // if it has none.
        return sprefs.getString(getPhone() + TOKEN, "");
    }

    public void setLanguage(String language) {
        sprefsEditor.putString(LANGUAGE, language).apply();
    }

    public String getLanguage() {
        // The three language getters default to "en", "US" and "United States - English"
        // independently; setting one does not update the others.
        return sprefs.getString(LANGUAGE, "en");
    }

    public void setLanguageCountry(String languageCountry) {
        sprefsEditor.putString(LANGUAGE_COUNTRY, languageCountry).apply();
    }

    public String getLanguageCountry() {
        return sprefs.getString(LANGUAGE_COUNTRY, "US");
    }

    public void setLanguageName(String languageName) {
        sprefsEditor.putString(LANGUAGE_NAME, languageName).apply();
    }

    public String getLanguageName() {
        return sprefs.getString(LANGUAGE_NAME, "United States - English");
    }

    public void setLatitude(String latitude) {
        sprefsEditor.putString(LATITUDE, latitude).apply();
    }

    public String getLatitude() {
        // Coordinates are kept as strings, with "0.0" as the default for both.
        return sprefs.getString(LATITUDE, "0.0");
    }

    public void setLontitude(String lontitude) {
        sprefsEditor.putString(LONTITUDE, lontitude).apply();
    }

    public String getLontitude() {
        return sprefs.getString(LONTITUDE, "0.0");
    }

    public void setLogout(int logout) {
        sprefsEditor.putInt(LOGOUT, logout).apply();
    }

    //Logout 0=正常, 1=登出
    public int getLogout() {
        return sprefs.getInt(LOGOUT, 0);
    }

    public void setAgreement(boolean agree) {
        sprefsEditor.putBoolean(SELECT, agree).apply();
    }

    public boolean getAgreement() {
        return sprefs.getBoolean(SELECT, false);
    }

    public void setMidPositionLat(double lat) {
        // Stored as the text of the double, so 22.5 becomes "22.5". These keys are separate from
        // the ones used by setLatitude and setLontitude.
        sprefsEditor.putString(KEY_PHONE_LATITUDE, String.valueOf(lat)).apply();
    }

    public void setMidPositionLon(double lon) {
        sprefsEditor.putString(KEY_PHONE_LONTITUDE, String.valueOf(lon)).apply();
    }

    public void setSelectContactBean(String selectbean) {
        sprefsEditor.putString(FILTER_CONTACT_BEAN, selectbean).apply();
    }

    public String getSelectContactBean() {
        return sprefs.getString(FILTER_CONTACT_BEAN, "");
    }


    public void setShowTimes(int type,int times) {
        // The key is the prefix followed by type; for example, type 2 uses "ShowTimes2".
        // getShowTimes returns 1 for a type that was never set.
        sprefsEditor.putInt(ShowTimes+type, times).apply();
    }

    public int getShowTimes(int type) {
        return sprefs.getInt(ShowTimes+type, 1);
    }

    public void setShowDay(int type,String openID,int times) {
        // The key joins the prefix, openID and type, so openID "abc" with type 3 gives
        // "setShowDayabc3". Counts are thus kept per openID and type, and the getter defaults to
        // 1.
        sprefsEditor.putInt(setShowDay+openID+type, times).apply();
    }

    public int getShowDay(int type,String openID) {
        return sprefs.getInt(setShowDay+openID+type, 1);
    }

    public void setInAppTimes(int times) {
        sprefsEditor.putInt(InAppTimes, times).apply();
    }

    public int getInAppTimes() {
        // Defaults to 0, unlike the show counters above, which default to 1.
        return sprefs.getInt(InAppTimes, 0);

    }

}
