/*
 * Shows one listing and its comments. onCreate reads tid, gid and either isMy or isSell from the
 * intent before the base setup runs. initData then asks two presenters for data by tid, and their
 * callbacks fill the header views and the two-column comment grid. showShopDetail stores the
 * loaded bean in shopDetail, which the collect toggle, the buy dialogs and the banner image viewer
 * read later. isMy chooses between two layouts: a buyer layout with a buy button, or an owner
 * layout whose take-down and modify buttons follow the listing status.
 */
package com.welriro.www.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.main.core.adapter.ShopCommandAdapter
import app.base.BaseActivity
import app.presenter.CollectPresenter
import app.presenter.ShopCommandPresenter
import app.presenter.ShopDetailPresenter
import app.presenter.ShopDownPresenter
import app.ui.callback.CaptchaCallback
import app.ui.callback.ShopDetailView
import app.ui.callback.NoticeTextCallback
import app.ui.callback.ShopCommandCallback
import app.main.core.util.BannerImageLoader
import app.main.core.util.ImagePopupHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.welriro.www.R
import com.welriro.www.base.AppApplication
import com.welriro.www.bean.ShopCommandBean
import com.welriro.www.bean.ShopDetailBean
import com.welriro.www.view.dialog.BuyNoticeDialog
import com.welriro.www.view.dialog.BuyTypeDialog
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class ShopDetailActivity : BaseActivity(), ShopDetailView, ShopCommandCallback, NoticeTextCallback {
    /**
     * Stays null until showShopDetail runs, so clicks made before the detail arrives see null
     * here.
     */
    private var shopDetail: ShopDetailBean? = null
    /**
     * Inflated in initView. initListener and showShopDetail read the banner from it, so initView
     * must run first or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var headView: View
    /**
     * Set only when the intent carries an "isMy" extra; otherwise it stays false and the buyer
     * layout is shown.
     */
    private var isMy = false
    private val detailPresenter: ShopDetailPresenter = ShopDetailPresenter(this)
    private val commandPresenter: ShopCommandPresenter = ShopCommandPresenter(this)
    /**
     * Public because ActionClickListener calls offShelf on it for the take-down button.
     */
    val downPresenter: ShopDownPresenter = ShopDownPresenter(this)
    /**
     * Public and mutable because ActionClickListener reads it for the take-down and modify
     * actions.
     */
    var tid = ""
    private var gid = ""
    /**
     * Keeps "0" whenever the "isMy" extra is present, because onCreate then skips reading
     * "isSell".
     */
    private var isSell = "0"
    /**
     * The adapter is built on this same list instance, so updates must mutate it in place rather
     * than replace it.
     */
    private val commands: MutableList<ShopCommandBean> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing extra, and toString() then yields the text
        // "null" rather than an empty string.
        tid = intent.getStringExtra("tid").toString()
        gid = intent.getStringExtra("gid").toString()
        if (intent.hasExtra("isMy")) {
            isMy = intent.getBooleanExtra("isMy", false)
        } else {
            isSell = intent.getStringExtra("isSell").toString()
        }
        // The extras are read before super.onCreate, so tid, gid, isMy and isSell already hold
        // their values when anything started by the base onCreate reads them.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "商品详情"
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.icon_detail_collection_selector)
        // Two columns per row for the comment items.
        findViewById<RecyclerView>(R.id.rv_shop_detail).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_shop_detail).adapter = ShopCommandAdapter(commands)
        // Inflated without a parent. On the next line it is added as the adapter's header, so it
        // scrolls above the comment items.
        headView = layoutInflater.inflate(R.layout.head_shop_detail, null)
        (findViewById<RecyclerView>(R.id.rv_shop_detail).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
    }

    override fun initListener() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ActionClickListener(
                ACTION_BACK,
                this
            )
        )
        // Collect toggle: requires a logged-in uid, then asks CollectPresenter to change the
        // collected state of this tid.
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // without a user id the login screen is opened instead
                val loggedIn = if (TextUtils.isEmpty(AppApplication.uid)) {
                    startActivityForResult(Intent(this@ShopDetailActivity, LoginActivity::class.java), 10010)
                    false
                } else {
                    true
                }
                if (loggedIn) {
                    // A new presenter is created on every click. Success arrives through
                    // showCaptcha and failure through showError.
                    val collectPresenter = CollectPresenter(object : CaptchaCallback {
                        override fun showCaptcha(msg: String) {
                            // Flips the local flag instead of reloading: "0" becomes "1" and any
                            // other value becomes "0". If shopDetail is null nothing changes, and
                            // the icon below ends up unselected.
                            shopDetail?.collected = if (shopDetail?.collected == "0") "1" else "0"
                            Toast.makeText(this@ShopDetailActivity, msg, Toast.LENGTH_SHORT).show()
                            findViewById<ImageView>(R.id.iv_right).isSelected =
                                shopDetail?.collected == "1"
                        }

                        override fun showError(msg: String) {
                            Toast.makeText(this@ShopDetailActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    })
                    // Passes the literal "2" together with tid for the current user.
                    collectPresenter.collect(
                        AppApplication.uid,
                        "2",
                        tid
                    )

                }
            }
        })
        // Buying takes two steps: a notice dialog is shown first, and only its confirm callback
        // opens the purchase type dialog.
        findViewById<TextView>(R.id.tv_shop_detail_buy).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // without a user id the login screen is opened instead
                val loggedIn = if (TextUtils.isEmpty(AppApplication.uid)) {
                    startActivityForResult(Intent(this@ShopDetailActivity, LoginActivity::class.java), 10010)
                    false
                } else {
                    true
                }
                if (loggedIn) {
                    val noticePopupInfo = PopupInfo()
                    noticePopupInfo.shadowBgColor = R.color.black
                    noticePopupInfo.isDismissOnBackPressed = true
                    noticePopupInfo.isDismissOnTouchOutside = true
                    val noticeDialog = BuyNoticeDialog(this@ShopDetailActivity, object : BuyNoticeDialog.OnBuyNoticeConfirmListener{
                        override fun onConfirm() {
                            val typePopupInfo = PopupInfo()
                            typePopupInfo.shadowBgColor = R.color.black
                            typePopupInfo.isDismissOnBackPressed = true
                            typePopupInfo.isDismissOnTouchOutside = true
                            // Each !! throws NullPointerException if the detail has not loaded yet
                            // or if prices, title or describe is null.
                            val typeDialog = BuyTypeDialog(
                                this@ShopDetailActivity,
                                shopDetail?.transaction_info?.prices!!,
                                tid,
                                shopDetail?.transaction_info?.title!!,
                                shopDetail?.transaction_info?.describe!!
                            )
                            typeDialog.popupInfo = typePopupInfo
                            typeDialog.show()
                        }

                    })
                    noticeDialog.popupInfo = noticePopupInfo
                    noticeDialog.show()


                }
            }
        })
        // Take-down and modify are handled by ActionClickListener, which casts this activity back
        // and reads downPresenter and tid.
        findViewById<TextView>(R.id.tv_shop_detail_down).setOnClickListener(
            ActionClickListener(
                ACTION_DOWN,
                this
            )
        )
        findViewById<TextView>(R.id.tv_shop_detail_modify).setOnClickListener(
            ActionClickListener(
                ACTION_MODIFY,
                this
            )
        )
        // A banner tap opens a full-screen viewer over the listing's pictures, starting at the
        // tapped position.
        headView.findViewById<Banner>(R.id.banner_shop_detail).listener = object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Copied into a MutableList<Any> because that is the type the viewer's urls
                // property takes. With no detail or no pictures the list stays empty.
                val list: MutableList<Any> = mutableListOf()
                shopDetail?.transaction_info?.pic?.forEach {
                    list.add(it)
                }
                val viewerPopupInfo = PopupInfo()
                viewerPopupInfo.shadowBgColor = R.color.black
                val bgColor = Color.rgb(32, 36, 46)
                val srcViewListener = object : OnSrcViewUpdateListener {
                    // The viewer reports a zero-based index and the banner is moved to index + 1.
                    // For example, viewer image 0 sets pager page 1.
                    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
                        // keep the banner on the image shown in the viewer
                        val pager = (headView.findViewById<Banner>(R.id.banner_shop_detail)
                            .getChildAt(0) as ViewGroup).getChildAt(0) as ViewPager
                        // The banner's first child must be a ViewGroup whose first child is the
                        // ViewPager; any other view structure makes these casts throw.
                        pager.setCurrentItem(position + 1, false)
                        headView.findViewById<Banner>(R.id.banner_shop_detail)
                            .onPageSelected(position + 1)
                    }
                }
                val imageLoader = ImagePopupHolder()
                val popupView = ImageViewerPopupView(this@ShopDetailActivity)
                // No source view is passed, so the viewer opens at the given position without a
                // source view.
                popupView.setSrcView(null, position)
                popupView.urls = list
                // Paging stops at the first and last picture instead of wrapping around.
                popupView.isInfinite = false
                popupView.isShowPlaceholder = false
                popupView.placeholderColor = -1
                popupView.placeholderStrokeColor = -1
                popupView.placeholderRadius = -1
                // The save button is shown and the long-press action is cleared below.
                popupView.isShowSaveBtn = true
                popupView.bgColor = bgColor
                popupView.srcViewUpdateListener = srcViewListener
                popupView.imageLoader = imageLoader
                popupView.longPressListener = null
                popupView.popupInfo = viewerPopupInfo
                popupView.show()
            }

        }

    }

    /**
     * Stores the bean first so that later clicks (collect, buy, banner) work on the loaded data.
     */
    override fun showShopDetail(shopDetailBean: ShopDetailBean) {
        shopDetail = shopDetailBean
        // gameinfo and transaction_info are dereferenced with !!, so a response missing either one
        // throws here.
        findViewById<TextView>(R.id.tv_shop_detail_name).text = shopDetailBean.gameinfo!!.gamename
        findViewById<TextView>(R.id.tv_shop_detail_title).text =
            shopDetailBean.transaction_info!!.title
        // An empty or null description hides the text view instead of showing a blank line.
        if (TextUtils.isEmpty(shopDetailBean.transaction_info!!.describe)) {
            findViewById<TextView>(R.id.tv_shop_detail_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_shop_detail_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_shop_detail_content).text =
                shopDetailBean.transaction_info!!.describe
        }
        findViewById<TextView>(R.id.tv_shop_detail_small_account).text =
            shopDetailBean.transaction_info!!.nickname
        findViewById<TextView>(R.id.tv_shop_detail_price).text =
            shopDetailBean.transaction_info!!.prices
        // The struck-through old price shows transaction_info.hint with a "¥" prefix.
        findViewById<TextView>(R.id.tv_shop_detail_price_old).text =
            "¥" + shopDetailBean.transaction_info!!.hint
        findViewById<TextView>(R.id.tv_shop_detail_price_old).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG

        // The same hint value is inserted as the recharge amount, after the day count.
        findViewById<TextView>(R.id.tv_shop_detail_time).text =
            "“此小号已创建" + shopDetailBean.transaction_info!!.day + "天，累计充值" + shopDetailBean.transaction_info!!.hint + "元“"
        // The collect icon is selected only when collected is exactly "1".
        findViewById<ImageView>(R.id.iv_right).isSelected =
            shopDetailBean.collected == "1"
        headView.findViewById<Banner>(R.id.banner_shop_detail).imageLoader = BannerImageLoader()
        headView.findViewById<Banner>(R.id.banner_shop_detail).setImages(shopDetailBean.transaction_info?.pic)
        headView.findViewById<Banner>(R.id.banner_shop_detail).bannerStyle = 2
        // start() is called last, after the loader, images and style are set.
        headView.findViewById<Banner>(R.id.banner_shop_detail).start()
        findViewById<TextView>(R.id.tv_shop_detail_game).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses gid from the launching intent, not a value from the bean.
                GameDetailActivity.start(this@ShopDetailActivity, gid)
            }
        })
        // Buyer layout: the modify row is hidden and the buy row shown, with the state text taken
        // from isSell.
        if (!isMy) {
            // Only "0" counts as available; any other isSell value, including "null" from a
            // missing extra, shows the sold texts.
            if (isSell == "0") {
                findViewById<TextView>(R.id.tv_shop_detail_state).text = "信息已审核"
                findViewById<TextView>(R.id.tv_shop_detail_buy).text = "立即购买"
            } else {
                findViewById<TextView>(R.id.tv_shop_detail_state).text = "已出售"
                findViewById<TextView>(R.id.tv_shop_detail_buy).text = "角色已售出"
            }
            findViewById<LinearLayout>(R.id.ll_shop_detail_modify).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shop_detail_buy).visibility = View.VISIBLE
            // When the logged-in uid equals the listing's originator_id, the buy button is greyed
            // and disabled, so users cannot buy their own listing.
            if (shopDetailBean.transaction_info?.originator_id == AppApplication.uid) {
                findViewById<TextView>(R.id.tv_shop_detail_buy).setBackgroundResource(R.drawable.bg_ee_round22_shape)
                findViewById<TextView>(R.id.tv_shop_detail_buy).isEnabled = false
            } else {
                findViewById<TextView>(R.id.tv_shop_detail_buy).isEnabled = true
                findViewById<TextView>(R.id.tv_shop_detail_buy).setBackgroundResource(R.drawable.bg_blue_round22_shape)
            }
        } else {
            // Owner layout: the state text and buy row are hidden, and the take-down and modify
            // buttons follow the status. For status "-2" only modify shows; for "-1" and "0" both
            // show; for "1" only take-down shows; for "2" and "3" neither shows. Any other status
            // leaves their visibility and the state text unchanged.
            findViewById<TextView>(R.id.tv_shop_detail_state).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_shop_detail_modify).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_shop_detail_buy).visibility = View.GONE
            // A null status throws here because of !!.
            when (shopDetailBean.transaction_info!!.status) {
                "-2" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已下架"
                }
                "-1" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "审核未通过"
                }
                "0" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "审核中"
                }
                "1" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "出售中"
                }
                "2" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已出售"
                }
                "3" -> {
                    findViewById<TextView>(R.id.tv_shop_detail_down).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_shop_detail_modify_state).text = "已购买"
                }
            }
        }

    }

    override fun showShopCommands(shopCommandBeen: List<ShopCommandBean>) {
        // Clears and refills the list shared with the adapter, then notifies it, so the grid
        // redraws without a new adapter.
        commands.clear()
        commands.addAll(shopCommandBeen)
        findViewById<RecyclerView>(R.id.rv_shop_detail).adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, tid: String, gid: String, isSell: String) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("tid", tid)
            intent.putExtra("gid", gid)
            intent.putExtra("isSell", isSell)
            context.startActivity(intent)
        }
    }

    override fun showError(msg: String) {
        // Errors from the detail and command presenters surface only as a short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the message, then reloads the command list for the same tid so the grid picks up the
     * change.
     */
    override fun showNoticeText(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        commandPresenter.loadData(tid)
    }

    override fun initData() {
        // Comments and the detail are requested by tid.
        commandPresenter.loadData(tid)
        // The detail is requested separately from the commands, and each result goes to its own
        // callback.
        detailPresenter.loadDetail(tid)
    }


}
