/*
 * Extends PageLifecycle and passes an address to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface AddressCallback extends PageLifecycle {
    void showAddress(String address);
}
