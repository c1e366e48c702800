// Stand-in for the Baidu map SDK coordinate type (com.baidu.mapapi.CoordType); only the value the app uses.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
