/*
 * Drives LoginActivity against the stub server from AppTest, one field change at a time, since
 * each button's enabled state depends on the current field text. Requesting a code makes the
 * server hold one for the account, which the test reads back instead of receiving a text message.
 * The login taps are checked by toast and by whether the activity finishes. The last step checks
 * the account and token that Preferences keeps afterwards.
 */
package com.mibelix.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.base.common.Preferences;
import com.mibelix.change.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in with an SMS code: field rules, the agreement, a wrong code, then the right one. */
public class HubLoginTest extends AppTest {

    @Test
    public void smsLoginFollowsTheFieldRules() {
        // Reached before the screen starts, so the screen's requests go to a server that is
        // already up.
        server();
        String account = newAccount();
        LoginActivity a = start(LoginActivity.class);
        TextView acc = a.findViewById(R.id.et_input_account);
        TextView code = a.findViewById(R.id.et_input_psw);
        // A 10-character prefix of the account keeps the code button disabled; only the full
        // account enables it.
        acc.setText(account.substring(0, 10));
        assertFalse(a.findViewById(R.id.btn_get_code).isEnabled());
        acc.setText(account);
        assertTrue(a.findViewById(R.id.btn_get_code).isEnabled());
        a.findViewById(R.id.btn_get_code).performClick();
        // Disabled again right after the tap, so a second request cannot be sent at once.
        assertFalse(a.findViewById(R.id.btn_get_code).isEnabled());
        // The code is issued asynchronously; polling the stub until it holds one avoids racing the
        // request.
        waitFor(() -> server().verifyCode(account) != null);
        String right = server().verifyCode(account);

        code.setText("12345");
        assertFalse(a.findViewById(R.id.btn_login).isEnabled());
        // Six characters that differ from the issued code only in the last digit: 482917 becomes
        // 482910, and 482910 becomes 482911.
        code.setText(right.substring(0, 5) + (right.charAt(5) == '0' ? '1' : '0'));
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        a.findViewById(R.id.btn_login).performClick();
        // Without the checkbox ticked, the tap only toasts the agreement message and sends
        // nothing.
        assertEquals(a.getString(R.string.agreed_legal_policy), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.btn_login).performClick();
        // The server's wrong-or-expired message is toasted, and the screen stays open for another
        // try.
        waitFor(() -> ShadowToast.showedToast("验证码错误或已过期"));
        assertFalse(a.isFinishing());

        code.setText(right);
        a.findViewById(R.id.btn_login).performClick();
        waitFor(a::isFinishing);
        assertEquals(account, Preferences.getInstance().getAccount());
        assertFalse(Preferences.getInstance().getToken().isEmpty());
    }
}
