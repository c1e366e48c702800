// Stand-in for the JiGuang data-collection consent switch (cn.jiguang.api.utils.JCollectionAuth).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean isAuth() {
        return auth;
    }
}
