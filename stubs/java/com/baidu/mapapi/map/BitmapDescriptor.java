// Stand-in for the Baidu map SDK marker image (com.baidu.mapapi.map.BitmapDescriptor): holds a Bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
