/*
 * Collects a feedback description and up to three images, then submits them. Tapping the grid's
 * add tile asks for camera and storage permissions and then opens a single-image gallery picker.
 * The picked image is recompressed and uploaded as a multipart part. On success, the server path
 * that comes back is stored in the item's videoThumbnailPath, and the item is appended to mData,
 * which the grid adapter shows. The commit button joins those paths with commas and sends them
 * with the trimmed description through FeedbackViewModel. mData is the list shared between the
 * adapter and the submit step.
 */
package com.mibelix.change.views.about;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.permission.PermissionListenerImpl;
import com.base.common.permission.PermissionManager;
import com.mibelix.change.R;
import com.mibelix.change.custom.GlideEngine;
import com.mibelix.change.custom.GridImageAdapter;
import com.mibelix.change.databinding.ActivityFeedbackBindingImpl;
import com.mibelix.change.util.ImageCompressUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class FeedbackActivity extends BaseNormalVActivity<FeedbackViewModel, ActivityFeedbackBindingImpl> {
    private GridImageAdapter mAdapter;
    /**
     * The adapter holds this same list. Items are added only after a successful upload, so each
     * one carries a server path.
     */
    ArrayList<LocalMedia> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the data-binding layout as its view variable.
        mBinding.setView(this);
    }

    /**
     * 申请相机和存储权限，通过后打开相册
     */
    private void requestPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The picker opens only from the grant callback.
        PermissionManager.checkPermission(this, new PermissionListenerImpl() {
            @Override
            public void passPermission() {
                toTake();
            }

            @Override
            public void showRequestPermissionRationale() {
                super.showRequestPermissionRationale();
            }

            @Override
            public void deniedPermission() {
                super.deniedPermission();
                // On denial, PermissionManager is called again with an empty message.
                PermissionManager.askForPermission(getActivity(), "");

            }
        }, permissions);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Three columns match the three-image limit set below.
        mBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, mData);
        // The picker returns one image per round trip, so filling the grid takes three separate
        // picks and uploads.
        mAdapter.setSelectMax(3);
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                requestPermission();
            }

            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    @Override
    protected FeedbackViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    public void onClickView(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Trimming means a description of only spaces counts as empty and is rejected.
            String des = mBinding.etDes.getText().toString().trim();
            if (TextUtils.isEmpty(des)) {
                showToast("请描述问题！");
            } else {
                // 已上传图片的地址保存在 videoThumbnailPath 中，以逗号拼接
                String picPath = "";
                // Builds a comma-separated list. For example, paths "a" and "b" give "a,b", and
                // with no images an empty string is sent.
                for (LocalMedia item : mData) {
                    if (picPath.isEmpty()) {
                        picPath += (item.getVideoThumbnailPath());
                    } else {
                        picPath += (","+item.getVideoThumbnailPath());
                    }
                }
                // This observer fires only on success, because the view model sets no value on
                // failure. A failed submit shows the server message and leaves the screen open.
                getViewModel().addUserFeedback(des, picPath).observe(this, result -> {
                    showToast("提交成功！");
                    finish();
                });
            }
        }
    }


    /**
     * 从相册选择一张图片
     */
    private void toTake() {
        // Images only: single selection, returned directly on pick, no GIFs, portrait orientation.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String title() {
        return "用户反馈";
    }

    /**
     * Compresses the given URIs with Luban, skipping files smaller than 100 KB. For each source it
     * reports the compressed path back through the key-value callback.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            int indexOf = filePath.lastIndexOf(".");
                            // Keeps the original extension, or uses ".jpg" when there is none. For
                            // example, "/x/pic.png" becomes "CMP_<generated name>.png".
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // A path is compressed if it is a local image or is not a GIF.
                            return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                                    || !PictureMimeType.isUrlHasGif(path);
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
                            if (call != null) {
                                // On error the source is mapped to null instead of a compressed
                                // path.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }

    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result, with nothing picked, is ignored.
            if (result.size() > 0) {
                // Recompresses the picked file from its real path. The returned URI's path is then
                // used as a plain file.
                Uri uri = ImageCompressUtils.compressBmpFromBmp(result.get(0).getRealPath());
                File file = new File(uri.getPath());
                RequestBody fileRQbody = RequestBody.create(MediaType.parse("image/png"), file);
                // Sent under the form field "file" with the image/png media type and the file's
                // own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQbody);
                getViewModel().uploadUserFeedbackFile(part).observe(FeedbackActivity.this, path -> {
                    // "fail" is the literal that FeedbackViewModel posts when the upload fails.
                    // Nothing is added in that case, so the user can pick again.
                    if (path.equals("fail")) {
                        showToast("上传失败，请重试");
                    } else {
                        // onClickView later reads the server path from this field when it builds
                        // the submitted list.
                        result.get(0).setVideoThumbnailPath(path);
                        mData.add(result.get(0));
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        }

        @Override
        public void onCancel() {
            Log.i("####", "PictureSelector Cancel");
        }
    }
}
