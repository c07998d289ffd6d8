package app.home.command;

/**
 * The coupons not used yet.
 */
public final class UnusedCouponFragment extends CouponListFragment {
    @Override
    public String type() {
        return "1";
    }
}
