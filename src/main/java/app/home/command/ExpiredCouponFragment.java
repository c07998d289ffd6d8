package app.home.command;

/**
 * The coupons past their expiry time.
 */
public final class ExpiredCouponFragment extends CouponListFragment {
    @Override
    public String type() {
        return "2";
    }
}
