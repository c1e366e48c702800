// Stand-in for the RichText renderer (com.zzhoujay.richtext.RichText): renders the HTML into the
// TextView with android.text.Html. Images are not fetched; each <img> shows as Html's placeholder.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

public class RichText {

    private static File cacheDir;

    private final String source;
    private ImageHolder.ScaleType scaleType;
    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;

    private RichText(String source) {
        this.source = source;
    }

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "_rt");
        if (dir.exists() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Tags the work so that clear(tag) can release it. */
    public RichText bind(Object tag) {
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Work is done at once in into(), so there is nothing left to cancel for the tag. */
    public static void clear(Object tag) {
    }
}
