/*
 * Handles the two header controls: type 0 opens a signed web page and type 1 opens the voucher
 * screen. Both first check AppApplication.token; if it is empty they start LoginActivity for
 * result with request code 10010 and stop. The web page's query carries the username, a timestamp,
 * an MD5 hex sign and the app id, and the sign is built from the same timestamp that goes into the
 * query.
 */
package app.home.command

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welriro.www.base.AppApplication
import com.welriro.www.ui.activity.LoginActivity
import com.welriro.www.ui.activity.VoucherActivity
import com.welriro.www.ui.activity.WebUrlActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date

class TaskClickListener(private val type: Int, private val fragment: MakeMoneyTaskFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.run {
                var isAllowed = true
                requireActivity().apply {
                    if (TextUtils.isEmpty(AppApplication.token)) {
                        isAllowed = false
                        startActivityForResult(
                            Intent(
                                this@apply,
                                LoginActivity::class.java
                            ), 10010
                        )
                    }
                    if (isAllowed) {
                        // The pattern yields fourteen digits with no separators, formatted in the
                        // device's default time zone.
                        val dateStamp =
                            SimpleDateFormat("yyyyMMddHHmmss").format(Date(System.currentTimeMillis()))
                        var sign: String? = null

                        dateStamp.apply {
                            val logintime = trim { it <= ' ' }
                            // The sign source joins username, key and logintime in this order,
                            // followed by a fixed suffix. The logintime here is the same value
                            // placed in the URL, so the sign and the query refer to one timestamp.
                            val signSource =
                                StringBuilder("username=${AppApplication.username}" + "&key=${AppApplication.key}" +
                                        "&logintime=$logintime").append(
                                    "&YOUR_SIGN_SALT").toString()
                            // If no MD5 implementation is found, the stack trace is printed and
                            // sign stays null, so string interpolation writes null into the query.
                            val messageDigest: MessageDigest?
                                try {
                                    messageDigest = MessageDigest.getInstance("MD5")
                                    messageDigest?.let {
                                        //对字符串计算MD5摘要
                                        val digest: ByteArray = it.digest(signSource.toByteArray())
                                        val sb = StringBuffer()
                                        // Each byte is masked with 0xFF to give 0 to 255, then
                                        // padded to two hex digits. For example, byte -1 becomes
                                        // 255 and "ff", and byte 10 becomes "a" and then "0a". A
                                        // 16-byte MD5 digest therefore gives 32 characters.
                                        for (i in digest.indices) {
                                            //将字节转换成十六进制形式的字符串，与0xff进行与运算得到无符号值
                                            val hexString = Integer.toHexString(((digest[i].toInt() and 0xFF)))
                                            //hex值是一位
                                            if (hexString.length == 1) {
                                                sb.append("0$hexString")
                                            }
                                            if (hexString.length != 1) {
                                                sb.append(hexString)
                                            }
                                        }
                                        sign = sb.toString()
                                    }
                                } catch (e: NoSuchAlgorithmException) {
                                    e.printStackTrace()
                                }

                                // Opened from the fragment's activity, with the full query built
                                // from the current username and app id.
                                WebUrlActivity.start(this@run.requireActivity(), "http://box.example/cdcloud/Qiandao/index?username=${AppApplication.username}" + "&logintime=$logintime" + "&sign=$sign" + "&appid=${AppApplication.appId}",
                                    "每日签到")

                        }
                    }
                }
            }
            // Same login check as type 0; VoucherActivity opens only when a token is present.
            1 -> fragment.run {
                requireActivity().apply {
                    var isAllowed = true
                    if (TextUtils.isEmpty(AppApplication.token)) {
                        isAllowed = false
                        startActivityForResult(
                            Intent(
                                this@apply,
                                LoginActivity::class.java
                            ), 10010
                        )
                    }
                    if (isAllowed) {
                        VoucherActivity.start(requireActivity())
                    }
                }
            }
        }
    }
}
