/*
 * Extends PageLifecycle and passes a phone value to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface PhoneCallback extends PageLifecycle {
    void showPhone(String phone);
}
