package network.callback;

/**
 * Receives a request's payload (the answer's c, else d) parsed into the type given with it, or
 * the failure's code and message.
 */
public interface RequestCallback {
    void onSuccess(Object data);

    void onFail(int code, String errMsg);
}
