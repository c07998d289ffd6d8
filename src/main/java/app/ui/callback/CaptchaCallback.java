/*
 * Extends PageLifecycle and passes a captcha value to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface CaptchaCallback extends PageLifecycle {
    void showCaptcha(String code);
}
