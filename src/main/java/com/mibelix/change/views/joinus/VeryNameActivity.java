/*
 * Runs identity verification: the user picks a photo for each side of an ID card, and each photo
 * is previewed, compressed and uploaded while the returned server address is kept. selecetSf
 * records which side the next gallery pick is for; the click handler sets it before the permission
 * check, and it is read when the picker returns. When both addresses and the emergency contact's
 * name and phone are present, tv_next submits them through VeryNameViewModel, records the
 * verification in Preferences and opens JoinSiteActivity. A user already verified skips every
 * check on tv_next.
 */
package com.mibelix.change.views.joinus;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.permission.PermissionListenerImpl;
import com.base.common.permission.PermissionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibelix.change.R;
import com.mibelix.change.custom.GlideEngine;
import com.mibelix.change.databinding.ActivityVeryNameBinding;
import com.mibelix.change.util.ImageCompressUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 实名认证
 */
public class VeryNameActivity extends BaseNormalVActivity<VeryNameViewModel, ActivityVeryNameBinding> {

    /**
     * Server address of the uploaded portrait-side image. It stays empty until an upload succeeds
     * and is reset to empty when one fails.
     */
    String fileAdressT = "";
    /**
     * Same as fileAdressT, for the emblem side.
     */
    String fileAdressG = "";
    /**
     * 0 sends the next picked image to the portrait side; any other value sends it to the emblem
     * side.
     */
    int selecetSf = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    /**
     * The gallery opens only from passPermission, once camera and storage permissions are granted.
     */
    private void requestPermission(){
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
        PermissionManager.checkPermission(this, new PermissionListenerImpl() {
            @Override
            public void passPermission() {
                toTake();
            }

            @Override
            public void showRequestPermissionRationale() {
                super.showRequestPermissionRationale();
            }

            // On denial the base handling runs first, then askForPermission is called with this
            // activity.
            @Override
            public void deniedPermission() {
                super.deniedPermission();
                PermissionManager.askForPermission(VeryNameActivity.this.getActivity(),"");
            }
        }, permissions);
    }
    @Override
    protected VeryNameViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(VeryNameViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_very_name;
    }

    @Override
    protected String title() {
        return "实名认证";
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_sf_t:
                selecetSf = 0;
                requestPermission();
                break;
            case R.id.iv_sf_g:
                selecetSf = 1;
                requestPermission();
                break;
            case R.id.tv_next:
                // A stored value above 0 means verification was already done, so the form is
                // bypassed.
                if (Preferences.getInstance().getRealAuthentication() > 0){
                    Intent intent = new Intent(this, JoinSiteActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Checks run in a fixed order, so each click reports only the first missing item.
                if (TextUtils.isEmpty(fileAdressT)) {
                    showToast("请先上传身份头像面！");
                    return;
                } else if (TextUtils.isEmpty(fileAdressG)) {
                    showToast("请先上传身份国徽面！");
                    return;
                }
                String contactName = mBinding.ecJName.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请填写紧急联系人姓名！");
                    return;
                }

                String contactPhone = mBinding.ecJPhone.getText().toString();
                if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请填写紧急联系人手机号！");
                    return;
                }

                // The observer runs only when the request succeeds, because the view model posts
                // nothing on failure. The flag set here is what the check above reads next time.
                getViewModel().identityUrlAuth(contactName,contactPhone,fileAdressT,fileAdressG).observe(this, bean -> {
                    showToast("实名认证成功！");
                    Preferences.getInstance().setRealAuthentication(1);
                    Intent intent = new Intent(VeryNameActivity.this, JoinSiteActivity.class);
                    startActivity(intent);
                    finish();
                });
                break;
        }
    }


    /**
     * open the gallery to pick one image
     */
    private void toTake() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setMaxSelectNum(1)
                .isWithSelectVideoImage(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isGif(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(new MeOnResultCallbackListener());
    }

    /**
     * Forwards the picker result. A cancel only logs, so the chosen side keeps whatever image and
     * address it already had.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            Log.i("####","PictureSelector result");
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i("####","PictureSelector Cancel");
        }
    }

    //处理回调callback
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Every returned item is handled, and each one goes to the side named by selecetSf.
        for (LocalMedia media : result) {
            // When the picker reports no size, it is read from the file, using image or video
            // metadata according to the mime type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // The real path is used for both the preview and the compression.
            String mediaPath = media.getRealPath();
            if (selecetSf == 0){
                Glide.with(this)
                        .load(mediaPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE)
                        .placeholder(R.color.black)
                        .dontAnimate()
                        .error(R.color.black)
                        .into(mBinding.ivSfT);

                // The compressed file is sent as a multipart field named "file" with type
                // image/png, whatever the source format.
                Uri compressUri = ImageCompressUtils.compressBmpFromBmp(mediaPath);
                File file = new File(compressUri.getPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                getViewModel().uploadFileT(part).observe(this, t -> {
                    // The view model posts "fail" on error. The preview is then reset to the
                    // default artwork and the address cleared, so tv_next asks for this image
                    // again.
                    if (t.equals("fail")) {
                        Logger.i("####  fileAdressT fail ");
                        mBinding.ivSfT.setImageResource(R.mipmap.bg_iv_sf_t);
                        showToast("上传失败，请重试");
                        fileAdressT = "";
                    } else {
                        fileAdressT = t;
                        Logger.i("####  fileAdressT  " + fileAdressT);
                    }
                });
            }else {
                Glide.with(this)
                        .load(mediaPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE)
                        .placeholder(R.color.black)
                        .dontAnimate()
                        .error(R.color.black)
                        .into(mBinding.ivSfG);

                // Same compress-and-upload steps as the portrait side, but the results go to
                // fileAdressG and ivSfG.
                Uri compressUri = ImageCompressUtils.compressBmpFromBmp(mediaPath);
                File file = new File(compressUri.getPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                getViewModel().uploadFileG(part).observe(this, t -> {
                    if (t.equals("fail")) {
                        Logger.i("####  fileAdressG fail ");
                        mBinding.ivSfG.setImageResource(R.mipmap.bg_iv_sf_g);
                        showToast("上传失败，请重试");
                        fileAdressG = "";
                    } else {
                        fileAdressG = t;
                        Logger.i("####  fileAdressG  " + fileAdressG);
                    }
                });
            }
        }
    }

    /**
     * Luban-based compression for PictureSelector. Each source Uri is compressed, and its result
     * path, or null on error, is handed back to the callback keyed by the source.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) makes Luban leave files under 100 KB uncompressed.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the source extension, e.g. "a/b.png" gives ".png", or falls back to
                    // ".jpg" when the path has no dot. The new name gets a "CMP_" prefix.
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Local image paths are always compressed; any other path is compressed unless
                    // it looks like a GIF.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // A null path tells the picker that compression failed for that source.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }
}
