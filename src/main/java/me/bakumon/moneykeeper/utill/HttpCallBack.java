/*
 * Result callback: onSuccess receives the data, and onFailure receives an error code string and a
 * message.
 */
package me.bakumon.moneykeeper.utill;

/**
 * http 请求回调，在主线程回调
 */
public interface HttpCallBack<T> {
    void onSuccess(T data);

    void onFailure(String errorNo, String strMsg);
}
