package app.home.command;

/**
 * The user's download records other than games.
 */
public final class DownloadSecondaryFragment extends DownloadListFragment {
    @Override
    public boolean takes(String type) {
        return !"1".equals(type);
    }
}
