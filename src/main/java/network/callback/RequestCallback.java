package network.callback;

/**
 * Receives a request's payload (the answer's c, else d) parsed into T, or the failure's code and
 * message.
 */
public interface RequestCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String errMsg);
}
