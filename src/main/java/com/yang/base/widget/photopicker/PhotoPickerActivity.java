/*
 * Shows a three-column grid of device pictures and returns the chosen file paths. requestData
 * either goes straight to the camera or asks for read permission and fills mPhotos from
 * MediaStore. mPhotos backs the adapter and may begin with the camera cell; mSelected holds
 * multi-mode picks in tap order. Permission answers and the camera result come back through the
 * two result callbacks, and every successful exit goes through finishWith. In direct-camera mode,
 * each failure (permission refused, no camera app, or a cancelled or empty shot) closes the
 * screen.
 */
package com.yang.base.widget.photopicker;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.R;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.io.FileUtil;
import com.yang.base.utils.system.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：从手机相册(MediaStore)选择图片，或拍照
 * Intent参数：is_show_camera(boolean，第一格为拍照)、taking_pictures(boolean，直接拍照)、
 * select_mode(0单选，点选即返回；1多选，点完成返回)、max_num(多选最多张数，默认9)
 * 结果：RESULT_OK，ArrayList&lt;String&gt; "picker_result" 为图片的文件路径
 */
@BindLayoutRes(R.layout.act_photo_picker)
public class PhotoPickerActivity extends BaseActivity {

    /**
     * The extra name under which finishWith returns the path list.
     */
    public static final String KEY_RESULT = "picker_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int DEFAULT_MAX_NUM = 9;

    /**
     * REQUEST_CAMERA is matched in onActivityResult, and the two permission codes are matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int PERMISSION_READ = 2;
    private static final int PERMISSION_CAMERA = 3;

    /**
     * View types returned by getItemViewType; getLayoutId maps each one to its own cell layout.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PHOTO = 0;
    /**
     * The camera cell stands in the list as an empty path.
     */
    private static final String CAMERA_CELL = "";

    private boolean mTakingPictures;
    private boolean mShowCamera;
    private int mSelectMode;
    private int mMaxNum;

    /**
     * mPhotos is the adapter's own list, so it is changed in place, never replaced, and each
     * change is followed by a notify call.
     */
    private final List<String> mPhotos = new ArrayList<>();
    /**
     * An ArrayList because finishWith passes it straight to putStringArrayListExtra.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private MultiItemTypeAdapter<String> mAdapter;
    /**
     * Set by each openCamera call and read back in onActivityResult to find the shot.
     */
    private File mCameraFile;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择图片");
        mShowCamera = getIntent().getBooleanExtra("is_show_camera", false);
        mTakingPictures = getIntent().getBooleanExtra("taking_pictures", false);
        mSelectMode = getIntent().getIntExtra("select_mode", MODE_SINGLE);
        mMaxNum = getIntent().getIntExtra("max_num", DEFAULT_MAX_NUM);

        // The done button exists only in multi mode; with nothing picked it shows a toast instead
        // of returning an empty list.
        if (mSelectMode == MODE_MULTI) {
            title_bar_right_tv.setVisibility(View.VISIBLE);
            title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelected.isEmpty()) {
                        showToast("请选择图片");
                    } else {
                        finishWith(mSelected);
                    }
                }
            });
            updateDoneText();
        }

        RecyclerView rv = findViewById(R.id.photo_picker_rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(GridDivider.get(2, R.color.white));
        mAdapter = new MultiItemTypeAdapter<String>(this, mPhotos) {
            @Override
            public int getItemViewType(int position) {
                // The cell type is decided by the cell's content, not its position.
                return CAMERA_CELL.equals(mPhotos.get(position)) ? TYPE_CAMERA : TYPE_PHOTO;
            }

            @Override
            protected int getLayoutId(int viewType) {
                return viewType == TYPE_CAMERA ? R.layout.item_photo_picker_camera : R.layout.item_photo_picker;
            }

            @Override
            public void convert(ViewHolder holder, String path, int position) {
                if (CAMERA_CELL.equals(path)) {
                    return;
                }
                holder.loadImage(PhotoPickerActivity.this, path, R.id.photo_picker_item_img);
                // Check marks show only in multi mode, and their state is read from mSelected on
                // every bind, so notifyItemChanged after a toggle redraws the right mark.
                holder.setVisible(R.id.photo_picker_item_check, mSelectMode == MODE_MULTI);
                holder.setImageResource(R.id.photo_picker_item_check, mSelected.contains(path)
                        ? R.drawable.photo_picker_check_s : R.drawable.photo_picker_check_n);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                onPhotoClick(position);
            }
        });
        rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Direct-camera mode skips the gallery: no read permission is asked and mPhotos stays
        // empty.
        if (mTakingPictures) {
            if (checkPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)) {
                openCamera();
            }
        } else if (checkPermission(readPermission(), PERMISSION_READ)) {
            loadPhotos();
        }
    }

    private static String readPermission() {
        // From API 33 on, pictures are read under READ_MEDIA_IMAGES instead of the broad storage
        // permission, so the permission asked depends on the running version.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * True when the permission is held; otherwise asks for it and the answer arrives in
     * onRequestPermissionsResult.
     */
    private boolean checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Each request holds a single permission, which is why onRequestPermissionsResult looks
        // only at grantResults[0].
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which comes when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PERMISSION_READ) {
            if (granted) {
                loadPhotos();
            } else {
                showToast("没有读取相册的权限");
                finish();
            }
        } else if (requestCode == PERMISSION_CAMERA) {
            if (granted) {
                openCamera();
            } else {
                showToast("没有使用相机的权限");
                // A refusal from the grid's camera cell only shows the toast and leaves the
                // gallery open; in direct-camera mode there is nothing else to show, so the screen
                // closes.
                if (mTakingPictures) {
                    finish();
                }
            }
        }
    }

    /**
     * The device's pictures, newest first, behind the camera cell when it is shown.
     */
    private void loadPhotos() {
        mPhotos.clear();
        if (mShowCamera) {
            mPhotos.add(CAMERA_CELL);
        }
        // Only the file path column is read, ordered by DATE_ADDED descending, so the grid starts
        // with the newest picture.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file is missing on disk, are skipped, so the grid
                // lists only files present at load time.
                if (path != null && new File(path).exists()) {
                    mPhotos.add(path);
                }
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onPhotoClick(int position) {
        String path = mPhotos.get(position);
        if (CAMERA_CELL.equals(path)) {
            if (checkPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)) {
                openCamera();
            }
        } else if (mSelectMode == MODE_SINGLE) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            finishWith(result);
        } else {
            // remove doubles as the toggle test: true means the path was picked and is now
            // unpicked; otherwise the path is added if the limit allows. For example, with a limit
            // of 9 and 9 picked, a new tenth path is refused with the toast, but any picked path
            // can still be removed.
            if (!mSelected.remove(path)) {
                if (mSelected.size() >= mMaxNum) {
                    showToast("最多只能选择" + mMaxNum + "张图片");
                    return;
                }
                mSelected.add(path);
            }
            mAdapter.notifyItemChanged(position);
            updateDoneText();
        }
    }

    private void updateDoneText() {
        title_bar_right_tv.setText("完成(" + mSelected.size() + "/" + mMaxNum + ")");
    }

    /**
     * The camera writes the picture to a new file, which is handed back alone.
     */
    private void openCamera() {
        // A new file name on each call, so mCameraFile always points at the latest request.
        mCameraFile = FileUtil.getPictureFile(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, SystemUtil.getFileUri(this, mCameraFile));
        // The camera app writes to this URI, and the two grant flags let it write there and read
        // it back.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的相机");
            if (mTakingPictures) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A shot counts only with RESULT_OK and a non-empty file, because getPictureFile does not
        // create the file; for example, a cancelled capture leaves length 0 and, in gallery mode,
        // the grid stays open.
        if (resultCode == RESULT_OK && mCameraFile != null && mCameraFile.length() > 0) {
            ArrayList<String> result = new ArrayList<>();
            result.add(mCameraFile.getAbsolutePath());
            finishWith(result);
        } else if (mTakingPictures) {
            finish();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_RESULT, paths);
        // This is the only place a result is set; every other exit finishes without one, so the
        // caller sees RESULT_CANCELED.
        setResult(RESULT_OK, data);
        finish();
    }
}
