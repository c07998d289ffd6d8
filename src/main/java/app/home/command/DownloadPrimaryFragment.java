package app.home.command;

/**
 * The games among the user's download records (type "1").
 */
public final class DownloadPrimaryFragment extends DownloadListFragment {
    @Override
    public boolean takes(String type) {
        return "1".equals(type);
    }
}
