// Stand-in for RichText's image settings (com.zzhoujay.richtext.ImageHolder); only the scale type the app sets.
package com.zzhoujay.richtext;

public class ImageHolder {

    public enum ScaleType {
        center_crop
    }
}
