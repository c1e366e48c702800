/*
 * Exercises the app's base layer through real screens and requests on top of AppTest. Tests that
 * need the network start the shared server with server() and poll with waitFor, because answers
 * arrive off the main thread; the paging and token tests run without a server. Result records
 * which NullAbleObserver callback fired, so each outcome can be checked by its ErrorMsgBean code.
 * DeviceKeyStore is registered with the JVM for one test only and removed in a finally block.
 */
package com.base.library.base.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;

import com.base.common.CommonApplication;
import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.base.common.net.BaseResponse;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.ServiceGenerator;
import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.net.exception.HttpStatusException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibelix.change.AppTest;
import com.mibelix.change.MyApplication;
import com.mibelix.change.beans.Trade;
import com.mibelix.change.http.HttpMethods;
import com.mibelix.change.http.OPSService;
import com.mibelix.change.views.wallet.TradeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import io.reactivex.rxjava3.core.Observable;

/** The base layer as the app joins it: start, network error mapping, loading states, paging, logout. */
public class BaseLayerTest extends AppTest {

    @Test
    public void applicationStartsPushOnlyAfterConsent() {
        // Under Robolectric the running application is the app's own class, and it must be the
        // same object as the CommonApplication singleton.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CommonApplication.getInstance());
        // The registration id is a static field that survives between tests, so it is cleared here
        // to make the first check independent of earlier runs.
        MyApplication.RegistrationID = "";
        // onCreate is called again by hand, with privacy consent not yet set, so the id must stay
        // empty.
        app.onCreate();
        assertEquals("", MyApplication.RegistrationID);

        Preferences.getInstance().setPrivacy(1);
        app.onCreate();
        // After consent, a second onCreate must fill the id and also store the same value in
        // Preferences.
        assertFalse(MyApplication.RegistrationID.isEmpty());
        assertEquals(MyApplication.RegistrationID, Preferences.getInstance().getRegistrationID());
    }

    /** Records what a request's observer received. */
    static class Result<T> extends NullAbleObserver<T> {
        /**
         * Kept apart from data because onSuccess(null) leaves data null; only this flag shows that
         * the success path ran.
         */
        boolean success;
        T data;
        ErrorMsgBean error;

        @Override
        protected void onSuccess(T data) {
            success = true;
            this.data = data;
        }

        @Override
        protected void onFail(ErrorMsgBean errorMsgBean) {
            error = errorMsgBean;
        }
    }

    @Test
    public void requestResultsReachOnSuccessOrOnFail() {
        server();
        // the server's business code and message (a call without a valid token)
        Result<Object> noToken = HttpMethods.getInstance().logout("").subscribeWith(new Result<>());
        waitFor(() -> noToken.error != null);
        assertEquals(401, noToken.error.getCode());
        assertFalse(noToken.error.getMsg().isEmpty());
        // an envelope without data is onSuccess(null)
        BaseResponse<Object> empty = new Gson().fromJson("{\"code\":200,\"msg\":\"ok\"}",
                new TypeToken<BaseResponse<Object>>() { }.getType());
        // The envelope is pushed through transformerData with no request involved, and checked
        // right after subscribeWith without a waitFor.
        Result<Object> none = Observable.just(empty).compose(ServiceGenerator.transformerData()).subscribeWith(new Result<>());
        assertTrue(none.success);
        assertNull(none.data);
        // success with data
        Result<String> hotline = HttpMethods.getInstance().contacts("").subscribeWith(new Result<>());
        waitFor(() -> hotline.success);
        assertFalse(hotline.data.isEmpty());
        // no server at all
        Result<String> down = ServiceGenerator.createService(OPSService.class, "http://127.0.0.1:1", true)
                .contacts(GlobalConfigure.getBusinessId())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<String>transformerData())
                .subscribeWith(new Result<>());
        waitFor(() -> down.error != null);
        assertEquals(-1, down.error.getCode());
        // an HTTP status (HttpErrorInterceptor) keeps its code
        Result<Object> status = Observable.error(new HttpStatusException(404, "404")).subscribeWith(new Result<>());
        assertEquals(404, status.error.getCode());
    }

    @Test
    public void errorAfterLoadingReachesTheScreen() {
        server();
        // Starting the screen fires its first request at the server; the test only requires that
        // the request ends in a toast.
        TradeActivity trade = start(TradeActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // By the time the toast shows, the loading dialog must already be dismissed.
        assertFalse(trade.getLoading().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void firstPageReplacesLaterPagesAppend() {
        // No server is needed, because the items are handed to updateListItems directly.
        TradeActivity trade = start(TradeActivity.class);
        // The expected lists hold the same Trade instances, so the equality checks hold whether or
        // not Trade overrides equals.
        List<Trade> a = Arrays.asList(new Trade(), new Trade());
        List<Trade> b = Arrays.asList(new Trade());
        trade.setDefaultStartPageIndex(1);
        // Fresh ArrayList copies are passed so that a and b stay valid expected values whatever
        // the adapter does with the list it receives.
        trade.updateListItems(new ArrayList<>(a));
        assertEquals(a, trade.getAdapter().getData());
        // Trace: at start index 1, a gives [a0, a1]; at page 2, b is appended, giving [a0, a1,
        // b0]; back at page 1, b replaces everything, giving [b0].
        trade.pageIndex++;
        trade.updateListItems(new ArrayList<>(b));
        List<Trade> both = new ArrayList<>(a);
        both.addAll(b);
        assertEquals(both, trade.getAdapter().getData());
        trade.pageIndex = 1;
        trade.updateListItems(new ArrayList<>(b));
        assertEquals(b, trade.getAdapter().getData());
    }

    @Test
    public void clearingTheTokenResetsTheUser() {
        Preferences p = Preferences.getInstance();
        p.setAccount("13900000000");
        p.setWallet(12.5f);
        p.setSiteId(3);
        p.setHasDeposit(1);
        p.setHasPackage(1);
        // Voltage is first set to "60", so the later "48" can only come from the reset that
        // clearing the token performs.
        p.setVoltage("60");
        p.setToken("abc");
        assertEquals("abc", p.getToken());
        // Setting an empty token must reset the account, wallet, site, deposit and package flags
        // to empty or zero, and the voltage to "48".
        p.setToken("");
        assertEquals("", p.getToken());
        assertEquals("", p.getAccount());
        assertEquals(0f, p.getWallet(), 0f);
        assertEquals(0f, p.getSiteId(), 0f);
        assertEquals(0, p.getHasDeposit());
        assertEquals(0, p.getHasPackage());
        assertEquals("48", p.getVoltage());
    }

    /** A remembered password lies in the preferences file only encrypted, and reads back whole. */
    @Test
    public void aSavedPasswordIsKeptEncrypted() {
        // Security providers are JVM-wide. The finally block removes this one by name so that
        // later tests never see it.
        Security.addProvider(new DeviceKeyStore());
        try {
            Preferences p = Preferences.getInstance();
            p.setPhone("13900000000");
            p.setUserPSW("pass-8421");
            // Reads the raw stored map. The entry keyed by phone plus "user_psw" must exist
            // without holding the plain password, and the map is the failure message so a failing
            // run shows what was stored.
            String file = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().toString();
            assertTrue(file, file.contains("13900000000user_psw") && !file.contains("pass-8421"));
            // Reading through Preferences must decrypt the value back to the exact text that was
            // saved.
            assertEquals("pass-8421", p.getUserPSW());
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
    }

    /**
     * Test code only: the device's Android Keystore, which the host lacks. Its AES keys are made in
     * software and kept by alias for the test run.
     */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static and shared by both engines, so a key that Generator makes can be found by Keys
         * under the same alias. Keys stay in the map across tests until deleted.
         */
        static final Map<String, SecretKey> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            // The name must be exactly AndroidKeyStore, because that is the name used to look up
            // providers and the name removeProvider uses.
            super("AndroidKeyStore", "1", "test stand-in for the device's Android Keystore");
            // The JCA creates these engines from their class names by reflection, so both must be
            // public classes with public no-argument constructors.
            put("KeyStore.AndroidKeyStore", Keys.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                // Only a KeyGenParameterSpec is accepted; any other spec fails the cast. This init
                // must come before generateKey, or the key is stored under a null alias.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override
            protected void engineInit(SecureRandom random) {
                throw new UnsupportedOperationException();
            }

            @Override
            protected void engineInit(int keySize, SecureRandom random) {
                throw new UnsupportedOperationException();
            }

            @Override
            protected SecretKey engineGenerateKey() {
                try {
                    // SunJCE is named explicitly so the lookup for AES does not resolve to this
                    // provider's own generator.
                    KeyGenerator software = KeyGenerator.getInstance("AES", "SunJCE");
                    // Always 256 bits, whatever key size the spec asks for.
                    software.init(256);
                    SecretKey key = software.generateKey();
                    // Generating again for the same alias replaces the earlier key.
                    KEYS.put(alias, key);
                    return key;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static final class Keys extends KeyStoreSpi {
            /**
             * The password is ignored, and an unknown alias yields null.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            /**
             * Nothing is read from the stream, so load(null) succeeds and the contents are always
             * those of KEYS.
             */
            @Override public void engineLoad(InputStream stream, char[] password) { }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            /**
             * The store holds key entries only: certificate queries return false or null, and
             * every way of adding entries or storing the keystore throws.
             */
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            /**
             * Deletion removes the key from the shared map, so a later lookup of that alias finds
             * nothing.
             */
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        }
    }
}
