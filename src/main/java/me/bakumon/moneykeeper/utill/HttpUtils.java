/*
 * Sends asynchronous GET, form POST, and JSON PUT and DELETE requests through one lazily created
 * OkHttp client, and hands results back on the main thread. Each static entry point fetches the
 * shared instance, builds a Request and passes it to deliveryResult, which enqueues the call.
 * OkHttp's worker thread reads the body and posts the callback through a main-looper Handler.
 * Transport failures reach the callback as RET_NET_CODE, and an exception thrown by the caller's
 * onSuccess becomes RET_DATA_CODE. TLS uses the platform's default X509 trust manager and a TLS
 * context built on it.
 */
package me.bakumon.moneykeeper.utill;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * http通信
 */

public class HttpUtils {
    /**
     * Code passed to onFailure when a response arrived but the callback's onSuccess threw while
     * handling it.
     */
    public static final String RET_DATA_CODE = "801";
    /**
     * Code passed to onFailure when the call itself failed, such as a timeout or a dropped
     * connection.
     */
    public static final String RET_NET_CODE = "802";

    private static final String TAG = "newHttp";
    //　post请求时的内容类型
    private static final String CONTENT_TYPE = "Content-Type";

    private static final String TOKEN = "token";

    public static Map errCodeMap;
    private static HttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mHandler;

    private HttpUtils() {
        //创建okhttp3.OkHttpClient对象
        X509TrustManager trustManager = systemDefaultTrustManager();
        // Connect, read and write timeouts are each 30 seconds.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(systemDefaultSslSocketFactory(trustManager), trustManager)
                .build();

        //初始化Handler
        mHandler = new Handler(Looper.getMainLooper());

    }

    //获取OkHttp唯一实例
    private synchronized static HttpUtils getInstance() {
        // The method is synchronized, so two threads arriving at once cannot build two clients;
        // every later call reuses the same client and its connection pool.
        if (mInstance == null) {
            mInstance = new HttpUtils();

        }
        return mInstance;
    }

    public static void get(String url, HttpCallBack httpCallBack) {
        getInstance().getRequest(url, httpCallBack);
    }

    /**
     * A null map is allowed and sends an empty form body.
     */
    public static void post(String url, Map<String, String> prams, HttpCallBack httpCallBack) {
        getInstance().postRequest(url, prams, httpCallBack);
    }

    /**
     * The object is serialized to JSON with Gson before sending, unlike post, which sends form
     * fields.
     */
    public static void put(String url, Object prams, HttpCallBack httpCallBack) {
        getInstance().putRequest(url, prams, httpCallBack);
    }

    public static void delete(String url, Object prams, HttpCallBack httpCallBack) {
        getInstance().deleteRequest(url, prams, httpCallBack);
    }

    /**
     * 异步的get请求
     *
     * @param url
     * @param callBack
     */
    private void getRequest(String url, final HttpCallBack callBack) {
        Log.d(TAG, "url = " + url);
        final Request request = new Request.Builder()
                .url(url)
                .build();
        deliveryResult(request, callBack);
    }


    /**
     * 异步的post请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    private void postRequest(String url, Map<String, String> params, final HttpCallBack callBack) {
        Log.d(TAG, "url = " + url);
        FormBody.Builder builder = new FormBody.Builder();
        // With a null map, the loop is skipped and builder.build() yields a form body with no
        // fields.
        if (params != null) {
            for (String key : params.keySet()) {
                String value = params.get(key);
                builder.add(key, value);
            }
        }

        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        deliveryResult(request, callBack);
    }

    /**
     * put请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    private void putRequest(String url, Object params, final HttpCallBack callBack) {
        String json = JsonUtils.toJson(params);
        Log.d(TAG, "http json = " + json);
        // FormBody.create is RequestBody's static factory reached through the subclass; the body
        // is the Gson text tagged as UTF-8 JSON.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d(TAG, "http url = " + url);
        final Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        deliveryResult(request, callBack);
    }

    /**
     * delete请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    private void deleteRequest(String url, Object params, final HttpCallBack callBack) {
        String json = JsonUtils.toJson(params);
        Log.d(TAG, "http json = " + json);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d(TAG, "http url = " + url);
        final Request request = new Request.Builder()
                .url(url)
                .delete(requestBody)
                .build();
        deliveryResult(request, callBack);
    }

    /**
     * 处理异步请求返回的结果
     *
     * @param request
     * @param callBack
     */
    private void deliveryResult(Request request, final HttpCallBack callBack) {
        //请求加入调度
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                try {
                    // This runs on an OkHttp worker thread, so the failure is posted to the main
                    // thread before the callback sees it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                Log.e(TAG, "网络异常");
                                callBack.onFailure(RET_NET_CODE, "网络异常");
                            }
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread because string() does blocking I/O
                // and consumes the body. Every HTTP status, including 4xx and 5xx, reaches
                // onSuccess with its body text.
                final String resp = response.body().string();
                Log.d(TAG, "http resp = " + resp);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            // If onSuccess throws, for example while parsing resp, the same
                            // callback then gets onFailure with RET_DATA_CODE.
                            try {
                                callBack.onSuccess(resp);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(RET_DATA_CODE, "data error");
                            }
                        }
                    }
                });
            }
        });
    }

    private X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp needs exactly one X509TrustManager; any other result from the factory stops
            // construction with IllegalStateException.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError(); // The system has no TLS. Just give up.
        }
    }

    private SSLSocketFactory systemDefaultSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source mean no client certificate and the
            // default SecureRandom.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError(); // The system has no TLS. Just give up.
        }
    }
}
