// Stand-in for the Baidu location SDK client (com.baidu.location.LocationClient). There is no device
// positioning: the position comes from setLocation(BDLocation) (a run or a test sets it). A started
// client posts the current position to its listeners on the main thread when it starts, and again
// each time setLocation is called while it runs. Without a position nothing is delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreed;
    private static BDLocation location;
    private static final List<LocationClient> started = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) throws Exception {
        if (!agreed) {
            throw new Exception("privacy not agreed, call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    /** Sets the device position and hands it to every started client. */
    public static void setLocation(BDLocation newLocation) {
        location = newLocation;
        for (LocationClient client : new ArrayList<>(started)) {
            client.deliver();
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (!started.contains(this)) {
            started.add(this);
        }
        deliver();
    }

    public void stop() {
        started.remove(this);
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver() {
        final BDLocation fix = location;
        if (fix == null) {
            return;
        }
        handler.post(() -> {
            if (!started.contains(this)) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }
}
