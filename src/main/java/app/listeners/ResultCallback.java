/*
 * Single-method callback carrying untyped data, which LoginResultCallback casts according to its
 * type.
 */
package app.listeners;

public interface ResultCallback {
    void onResult(Object data); // 回调数据
}
