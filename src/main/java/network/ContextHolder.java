package network;

import android.content.Context;

/**
 * The application context, filled in when the application starts.
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
