/*
 * Stores the CommandHotView given to the constructor in a public field that CommandHotCallBack
 * reads on each result.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CommandHotView;

public final class CommandHotPresenter extends BasePresenter<CommandHotView> {
    public CommandHotView view;

    public CommandHotPresenter(CommandHotView commandHotView) {
        this.view = commandHotView;
    }
}
