/*
 * Shows how much storage the app uses and clears it. initData calls setAppCache, which adds up the
 * internal files and cache directories plus the external Downloads directory and external cache
 * directory through the recursive getDirSize, formats the byte count and shows it. getAppCache
 * also stores the two external directories in fields, and clearAppCache reuses them. A background
 * thread empties all four directories with clearCacheFolder, then posts a message to a Handler
 * that hides the loading dialog and reports the outcome. Two other rows open the contact and about
 * screens.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.activity.AboutUsActivity;
import me.bakumon.moneykeeper.newui.activity.ContactUsActivity;
import me.bakumon.moneykeeper.newui.base.BaseFragment;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.utill.ToastUtils;

/**
 * 设置界面
 */

public class SettingFragment extends BaseFragment {
    TextView tvCacheSize;

    /**
     * Set by getAppCache and read by clearAppCache, so they stay null until the size has been
     * computed once; clearCacheFolder skips a null directory.
     */
    File filesDir;
    File cacheDir;
    private static final String TAG = "SettingFragment";

    @Override
    public int getResourceID() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() { //初始化完成后再加载数据
        setAppCache();
    }

    /**
     * 获取APP显示缓存大小
     * 包括 filesDir 和 cacheDir 以及内部存储
     */
    private String getAppCache() {
        long totoalSize = 0;
        filesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The log lines walk each external directory one extra time; the total below measures them
        // again separately.
        Log.d(TAG, "getAppCache: filesDir大小: " + getDirSize(filesDir));
        cacheDir = getActivity().getExternalCacheDir(); //为APP提供的存放缓存文件的目录
        Log.d(TAG, "getAppCache: cacheDir大小: " + getDirSize(cacheDir));
        //增加对内部存储的计算
        totoalSize = totoalSize + getDirSize(getActivity().getFilesDir()); //内部存储
        totoalSize = totoalSize + getDirSize(getActivity().getCacheDir());   //内部存储缓存

        totoalSize += getDirSize(filesDir);
        totoalSize += getDirSize(cacheDir);

        String totoalCache = formatFileSize(totoalSize);
        Log.d(TAG, "getAppCache: 总缓存大小: " + totoalCache);
        return totoalCache;

    }
    /**
     * 递归计算 指定文件夹大小
     */
    private long getDirSize(File dir) {
        if (dir == null) { //异常判断
            return 0;
        }
        if (!dir.isDirectory()) { //异常判断
            return 0;
        }
        // A subdirectory adds its own length() before its contents, so the total includes what the
        // file system reports for folders themselves.
        long dirSize = 0;
        File[] files = dir.listFiles(); //文件和文件夹大小
        //遍历 统计大小
        for (File file : files) {
            if (file.isFile()) { //是文件 没有文件了到头了
                dirSize += file.length();
            } else if (file.isDirectory()) { //这里递归
                dirSize += file.length(); //文件夹 的大小 文件夹是天生有固定大小的
                dirSize += getDirSize(file);
            }
        }
        return dirSize;
    }

    /**
     * 求出的大小是Byte 字节的，格式化转换成 M KG等格式
     */
    private String formatFileSize(long dirSize) {
        // Two decimals are always printed, with at least one digit before the point.
        DecimalFormat df = new DecimalFormat("#0.00");
        //线性法
        String sizeStr = "";
        // Units step by 1024. Example: 500 prints 500.00B, and 1536 is not below 1024 but is below
        // 1048576, so it prints 1.50KB.
        if (dirSize < 1024) { //比1K小
            sizeStr = df.format(dirSize) + "B";
        } else if (dirSize < 1024 * 1024) { //比1M小
            sizeStr = df.format(dirSize / 1024.0) + "KB";
        } else if (dirSize < 1024 * 1024 * 1024) { // 比1G小
            // 1048576.00 and 1073741824.00 are 1024 squared and cubed as doubles, so the division
            // keeps the fraction.
            sizeStr = df.format(dirSize / 1048576.00) + "MB";
        } else {
            sizeStr = df.format(dirSize / 1073741824.00) + "G";
        }
        return sizeStr;
    }

    /**
     * 设置页面缓存大小
     */
    private void setAppCache() {
        String cacheSize = getAppCache();
        tvCacheSize.setText(cacheSize);
        Log.d(TAG, "setAppCache: 重新显示缓存大小");
        Log.d(TAG, "setAppCache: 当前缓存" + cacheSize);
    }

    /**
     * 联系我们
     */
    public void onContactUs() {
        startActivityForResult(new Intent(activity, ContactUsActivity.class), Constant.REQUSET_CODE_TEMP);
    }

    /**
     * 关于我们
     */
    public void onAboutUs() {
        startActivityForResult(new Intent(activity, AboutUsActivity.class), Constant.REQUSET_CODE_TEMP);
    }

    public void clearAppCache() {
        activity.showLoadingDialog(); //进度条
        // The Handler is created on the calling thread, so handleMessage runs there too. A click
        // arrives on the main thread, which lets this code touch the dialog and the label.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg1) {
                super.handleMessage(msg1);
                // 主线程 接收 子线程 发送的消息
                Log.d(TAG, "handlerMessage: ");
                activity.dismissLoadingDialog();
                if (msg1.what == 1) {
                    // The label is set without measuring the directories again.
                    tvCacheSize.setText("0.0B"); //清除缓存完毕，显示"0.0B"
                    Log.d(TAG, "handlerMessage: 缓存清除完毕");
                    ToastUtils.showShort("缓存清除完毕");
                } else {
                    ToastUtils.showShort("缓存清除失败");
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                Log.d(TAG, "run: ");
                Message msg = new Message();
                try {
                    // Each call passes the current time, so files last modified before that moment
                    // are eligible. filesDir and cacheDir are whatever getAppCache last stored.
                    clearCacheFolder(filesDir, System.currentTimeMillis());  // 清除外部存储 filesDir
                    clearCacheFolder(cacheDir, System.currentTimeMillis());
                    clearCacheFolder(context.getFilesDir(), System.currentTimeMillis()); //内部存储
                    clearCacheFolder(context.getCacheDir(), System.currentTimeMillis()); //内部存储缓存
                    // clearCacheFolder catches its own exceptions and its count is ignored. So
                    // what is 1 whenever all four calls return, even if some deletes failed.
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                // 耗时操作，告诉主线程我执行完毕了
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 清除指定目录的缓存
     *
     * @param dir 目录
     * @param endTime 早于该时间修改的文件才会被删除
     * @return 删除成功的文件个数
     */
    private int clearCacheFolder(File dir, long endTime) {
        int deletedFiles = 0; //删除成功的文件个数

        // Only the contents are removed; the directory passed in is never deleted itself.
        if (dir != null && dir.isDirectory()) { //如果dir 对应的文件不存在，或者不是一个文件夹，则退出
            try {
                for (File child : dir.listFiles()) { //删除
                    // A subdirectory is emptied first, because File.delete fails on a non-empty
                    // directory, and the subdirectory can then be deleted below.
                    if (child.isDirectory()) { //递归的思想
                        deletedFiles += clearCacheFolder(child, endTime); //递归删除
                    }
                    if (child.lastModified() < endTime) {  //lastModified()返回的是毫秒，当前清除操作之前的文件，一律清除。
                        if (child.delete()) { //删除当前文件
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception ends the loop for this directory, but the count so far is still
                // returned.
                ex.printStackTrace();
            }
        }
        if (dir != null) {
            Log.d(TAG, "clearCacheFolder: 清除目录: " + dir.getAbsolutePath());
        }
        return deletedFiles;
    }
}
