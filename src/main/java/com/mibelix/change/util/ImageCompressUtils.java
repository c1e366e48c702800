/*
 * Shrinks a picture in two passes: power-of-two subsampling while decoding, then lower JPEG
 * quality. When decoding or writing fails, it returns the source file's Uri instead, so callers
 * get a Uri either way.
 */
package com.mibelix.change.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.base.library.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：边长缩到 MAX_SIDE 以内，再按 JPEG 质量递减直到不超过 MAX_BYTES，
 * 写入缓存目录并返回该文件的 Uri。
 */
public class ImageCompressUtils {
    /**
     * A limit in pixels on the longer side. Because the sample only doubles, the result can land
     * well below it: a 4000-pixel side gives 4000 and then 2000, both over 1280, and then 1000 at
     * sample 4.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 204800 bytes of encoded JPEG.
     */
    private static final int MAX_BYTES = 200 * 1024;

    public static Uri compressBmpFromBmp(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // The division is integer. If the file cannot be read, the size is -1, so the loop is
        // skipped and the later decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            // 无法解码时原图上传
            return Uri.fromFile(new File(srcPath));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality falls from 90 in steps of 10 and stops at 10, so a very detailed image can still
        // end up above MAX_BYTES.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            // Without reset, each new encoding would be appended to the previous one instead of
            // replacing it.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes are already held in out, so the pixels can be freed before the file is
        // written.
        bitmap.recycle();
        // The name carries the current milliseconds, so each call writes a new file in the cache
        // directory.
        File file = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return Uri.fromFile(new File(srcPath));
        }
        return Uri.fromFile(file);
    }
}
