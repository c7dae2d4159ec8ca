// Stand-in for jieba-android (jackmego.com.jieba_android, JitPack only, not served by Maven Central).
package jackmego.com.jieba_android;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onError(String errorMsg);
}
