/*
 * Shows a membership purchase screen: a three-column grid of five fixed plans, two pay-type
 * toggles ("zfb" and "wx"), and a recharge button that posts a JSON order through
 * Base64Http.postHttpZ. initData asks SuperUPresenter to load, and showPayTypes stores the
 * resulting PayTypeBean, which later decides which of four endpoints and listener classes the
 * recharge click uses. Taps on the grid and toggles update selectedMoney, selectedPosition and
 * selectedPayType, which are read only when the order is built. The recharge click disables its
 * button, and the callback overrides below turn it back on.
 */
package com.welriro.www.ui.activity

import app.main.core.adapter.ContentAdapter
import app.base.BaseActivity
import app.common.core.util.AppHelper
import app.main.core.util.DeviceUtils
import app.game.box.util.ImageLoader
import app.main.core.util.callback.PayCallback
import app.ui.callback.FailureInfoCallback
import app.ui.callback.InputCallback
import app.ui.callback.PayTypeCallback
import com.lxj.xpopup.core.PopupInfo
import app.presenter.AlipayH5PayListener
import app.presenter.GamePresenter
import app.presenter.AlipayAppPayListener
import app.presenter.PostCallBack
import app.presenter.SuperUPresenter
import app.presenter.WxPayListener
import app.presenter.WxPayPresenter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welriro.www.R
import com.welriro.www.base.AppApplication
import com.welriro.www.bean.PayTypeBean
import com.welriro.www.bean.SuperUContentBean
import com.welriro.www.utils.Base64Http
import com.welriro.www.view.dialog.CardBindingDialog
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

class SuperUActivity : BaseActivity(), InputCallback, FailureInfoCallback, PayTypeCallback {

    /**
     * Set only by showPayTypes. While it is null, "zfb" orders take the non-"31" endpoint and the
     * "wx" path posts nothing.
     */
    var payType: PayTypeBean? = null
    /**
     * Backs the grid adapter. Item isSelect flags are changed in place on click, so this must stay
     * the same list instance that was handed to ContentAdapter.
     */
    val superUContentData = ArrayList<SuperUContentBean>()
    /**
     * These defaults match the plan that initView creates as selected (the first one, price "98",
     * position 0) and the "zfb" toggle.
     */
    var selectedMoney = "98"
    var selectedPayType = "zfb"
    /**
     * Holds the plan index as a string. It is sent as the "pr" field of every order.
     */
    var selectedPosition = "0"

    /**
     * The failure callback shows the message and re-enables the recharge button. Code "-66"
     * additionally opens CardBindingDialog over a black shadow, and its confirm handler does
     * nothing.
     */
    override fun showAlipayFailure(msg: String, code: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
        if (code == "-66") {
            val popupConfig = PopupInfo()
            popupConfig.shadowBgColor = R.color.black
            val dialog = CardBindingDialog(this, object: CardBindingDialog.OnConfirmListener {
                override fun onConfirm() {
                }
            })
            dialog.popupInfo = popupConfig
            dialog.show()
        }
    }

    /**
     * Loading is asynchronous from this screen's point of view. payType stays null until
     * showPayTypes is called.
     */
    override fun initData() {
        SuperUPresenter(this).load()
    }

    override fun getLayoutId(): Int = R.layout.activity_super_u

    /**
     * Fills the header, the account line and the avatar, using default_head_boy as the fallback
     * image. It then builds the plan grid and its single-selection click handling.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "超级会员"
        findViewById<TextView>(R.id.tv_right).text = "会员说明"
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_super_u_username).apply {
            this.text = "账号：${AppApplication.username}"
        }
        ImageLoader.load(this, AppApplication.getUserInfo()?.avatar,
            findViewById<ImageView>(R.id.iv_super_u_pic),
            R.mipmap.default_head_boy)

        // 初始化会员套餐数据
        superUContentData.apply {
            // Only the first plan is created selected, which keeps the grid consistent with the
            // "98" and "0" defaults of selectedMoney and selectedPosition.
            add(SuperUContentBean("1个月", "98", "白银", "980", true))
            add(SuperUContentBean("3个月", "288", "黄金", "2880", false))
            add(SuperUContentBean("6个月", "499", "铂金", "4990", false))
            add(SuperUContentBean("一年", "999", "钻石", "9990", false))
            add(SuperUContentBean("终身会员", "9999", "王者", "99990", false))
        }
        // 配置会员套餐列表
        findViewById<RecyclerView>(R.id.rv_super_u_content).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_super_u_content).adapter = ContentAdapter(superUContentData)
        (findViewById<RecyclerView>(R.id.rv_super_u_content).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
            for (i in 0 until superUContentData.size) {
                // Enforces single selection. Tapping position 2 leaves only index 2 true and
                // clears the others.
                superUContentData[i].isSelect = (i == position)
            }
            // A full refresh is needed so that the previously selected cell redraws as well as the
            // new one.
            findViewById<RecyclerView>(R.id.rv_super_u_content).adapter?.notifyDataSetChanged()
            // For position 2, this stores the third plan's num as the amount and "2" as
            // selectedPosition.
            selectedMoney = superUContentData[position].num
            selectedPosition = position.toString()
        }
    }

    override fun initListener() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener{finish()}
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            WebUrlActivity.start(this, "http://api.service.example/cdcloud/welcome/vip", "会员说明")
        }
        
        // 支付宝选择
        findViewById<LinearLayout>(R.id.ll_super_u_pay_type_zfb).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_super_u_pay_type_zfb).setBackgroundResource(R.mipmap.bg_pay_selected)
            findViewById<LinearLayout>(R.id.ll_super_u_pay_type_wx).setBackgroundResource(R.drawable.bg_recharge_pay_type_shape)
            // The two toggles swap their backgrounds and overwrite selectedPayType. "zfb" and "wx"
            // are the only values ever assigned, and they match the two branches of the recharge
            // handler.
            selectedPayType = "zfb"
        }
        
        // 微信选择
        findViewById<LinearLayout>(R.id.ll_super_u_pay_type_wx).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_super_u_pay_type_wx).setBackgroundResource(R.mipmap.bg_pay_selected)
            findViewById<LinearLayout>(R.id.ll_super_u_pay_type_zfb).setBackgroundResource(R.drawable.bg_recharge_pay_type_shape)
            selectedPayType = "wx"
        }


        // Each branch builds JSON with keys "z" (channel), "b" (amount), "c" (username), "os", "x"
        // (a fresh order number), "k", "j", "h" (device id) and "pr" (plan index), then posts it.
        // A JSONException is only printed.
        findViewById<TextView>(R.id.tv_super_u_recharge).setOnClickListener {
            // Disabled first so repeated taps cannot post duplicate orders while one is pending.
            // The callback overrides re-enable it.
            findViewById<TextView>(R.id.tv_super_u_recharge).isEnabled = false
            if (selectedPayType == "zfb"){
                // payType.zfb equal to "31" selects the alipayh5 endpoint with
                // AlipayH5PayListener. Any other value, including a null payType, falls to the
                // alipay endpoint with AlipayAppPayListener.
                if (payType?.zfb == "31"){
                    val zfbPresenter = GamePresenter(this)
                    val username = AppApplication.username
                    val channel = selectedPayType
                    val money = selectedMoney
                    val orderNO = generateOrderNo(this)
                    val imei = DeviceUtils.getDeviceId(this)
                    val type = selectedPosition
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("z", channel)
                        jsonObject.put("b", money)
                        jsonObject.put("c", username)
                        jsonObject.put("os", "an")
                        jsonObject.put("x", orderNO)
                        jsonObject.put("k", AppApplication.appKey)
                        jsonObject.put("j", AppApplication.appCode)
                        jsonObject.put("h", imei)
                        jsonObject.put("pr", type)
                        Base64Http.postHttpZ(
                            "http://api.service.example/cdcloud/Vippay/alipayh5",
                            jsonObject.toString(), String::class.java, AlipayH5PayListener(zfbPresenter)
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                else{
                    val zfbPresenter = GamePresenter(this)
                    val username = AppApplication.username
                    val channel = selectedPayType
                    val money = selectedMoney
                    val orderNO = generateOrderNo(this)
                    val imei = DeviceUtils.getDeviceId(this)
                    val type = selectedPosition
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("z", channel)
                        jsonObject.put("b", money)
                        jsonObject.put("c", username)
                        jsonObject.put("os", "an")
                        jsonObject.put("x", orderNO)
                        jsonObject.put("k", AppApplication.appKey)
                        jsonObject.put("j", AppApplication.appCode)
                        jsonObject.put("h", imei)
                        jsonObject.put("pr", type)
                        Base64Http.postHttpZ(
                            "http://api.service.example/cdcloud/Vippay/alipay",
                            jsonObject.toString(), String::class.java, AlipayAppPayListener(zfbPresenter)
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }
            else if(selectedPayType == "wx"){
                // The channel is fixed to "wx". A value of "1" posts to wxh5pay with
                // WxPayListener, and "2" posts to pay_hy with PostCallBack, both driving a
                // WxPayPresenter.
                if (payType?.wx == "1"){
                    val wxPresenter = WxPayPresenter(this)
                    val channel = "wx"
                    val username = AppApplication.username
                    val money = selectedMoney
                    val orderNO = generateOrderNo(this)
                    val imei = DeviceUtils.getDeviceId(this)
                    val type = selectedPosition
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("z", channel)
                        jsonObject.put("b", money)
                        jsonObject.put("c", username)
                        jsonObject.put("os", "an")
                        jsonObject.put("h", imei)
                        jsonObject.put("j", AppApplication.appCode)
                        jsonObject.put("x", orderNO)
                        jsonObject.put("k", AppApplication.appKey)
                        jsonObject.put("pr", type)
                        Base64Http.postHttpZ(
                            "http://api.service.example/cdcloud/vippay/wxh5pay",
                            jsonObject.toString(), String::class.java, WxPayListener(wxPresenter)
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                else if(payType?.wx == "2"){
                    val wxPresenter = WxPayPresenter(this)
                    val channel = "wx"
                    val username = AppApplication.username
                    val money = selectedMoney
                    val orderNO = generateOrderNo(this)
                    val imei = DeviceUtils.getDeviceId(this)
                    val type = selectedPosition
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("z", channel)
                        jsonObject.put("b", money)
                        jsonObject.put("c", username)
                        jsonObject.put("os", "an")
                        jsonObject.put("h", imei)
                        jsonObject.put("j", AppApplication.appCode)
                        jsonObject.put("x", orderNO)
                        jsonObject.put("k", AppApplication.appKey)
                        jsonObject.put("pr", type)
                        Base64Http.postHttpZ(
                            "http://api.service.example/cdcloud/haibei/pay_hy",
                            jsonObject.toString(), String::class.java, PostCallBack(wxPresenter)
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen only for the pair requestCode 200 and resultCode 300. Every other
        // result is just passed to super.
        if (requestCode == 200 && resultCode == 300) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the server message to AppHelper.startPayment, then re-enables the button so another
     * order can be placed.
     */
    override fun openAlipayPage(msg: String) {
        AppHelper.startPayment(this, msg)
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
    }
    /**
     * Starts payment with the returned order string. The outcome is only reported by toast, and
     * the button is re-enabled right after the call rather than when the callback fires.
     */
    override fun payAlipayOrder(msg: String) {
        AppHelper.pay(this, msg, object : PayCallback {
            override fun onSuccess() {
                Toast.makeText(this@SuperUActivity, "支付成功", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(msg: String?) {
                Toast.makeText(this@SuperUActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
    }

    /**
     * Unlike showAlipayFailure, this shows only the message, with no special handling for any
     * code.
     */
    override fun showWxPayFailure(msg: String, code: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
    }

    /**
     * Opens the returned URL in WebUrlPayActivity, then finishes this screen, so returning from
     * payment does not land back here.
     */
    override fun openWxPayWebPage(url: String) {
        WebUrlPayActivity.launch(this, url, "支付")
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
        finish()
    }
    /**
     * Only stores the bean, with no UI change. It takes effect on the next recharge click.
     */
    override fun showPayTypes(payTypeBean: PayTypeBean) {
        this.payType = payTypeBean
    }
    /**
     * Shares AppHelper.startPayment with openAlipayPage, but accepts a nullable message.
     */
    override fun openWxPayPage(msg: String?) {
        AppHelper.startPayment(this, msg)
        val recBtn = findViewById<TextView>(R.id.tv_super_u_recharge)
        recBtn.isEnabled = true
    }

    companion object {
        /**
         * Produces "yx" followed by the current epoch milliseconds and a four-digit random suffix.
         * For example, millis 1234567890123 with suffix 1500 gives "yx12345678901231500". The
         * activity argument is not read.
         */
        fun generateOrderNo(activity: SuperUActivity): String {
            val nowDate = System.currentTimeMillis()
            // nextInt(9999) yields 0..9998, the modulo maps that to 0..8999, and the +1000 shifts
            // it to 1000..9999, so the suffix always has four digits. For example, 9500 becomes
            // 500 and then 1500.
            val rand = Random().nextInt(9999) % 9000 + 1000
            return "yx$nowDate$rand"
        }
    }
}
