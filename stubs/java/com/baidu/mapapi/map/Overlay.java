// Stand-in for the Baidu map SDK overlay base class (com.baidu.mapapi.map.Overlay).
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    /** Takes the overlay off the map it was added to. */
    public void remove() {
        if (map != null) {
            map.remove(this);
            map = null;
        }
    }
}
