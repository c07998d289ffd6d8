/*
 * Maps the three ACTION_ codes to operations on the shop detail screen. Every branch casts target
 * to ShopDetailActivity, so any other target type throws ClassCastException on click. An action
 * outside the three codes makes a click do nothing.
 */
package com.welriro.www.ui.activity

import android.content.Intent
import android.view.View
import com.welriro.www.base.AppApplication

const val ACTION_BACK = 0
const val ACTION_DOWN = 1
const val ACTION_MODIFY = 2

// click handler of the shop detail screen; [action] picks what a click does
class ActionClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_BACK -> {
                (target as ShopDetailActivity).finish()
            }
            ACTION_DOWN -> {
                (target as ShopDetailActivity).downPresenter.offShelf(
                    AppApplication.uid,
                    target.tid
                )
            }
            ACTION_MODIFY -> {
                // with() makes the activity the receiver, so the Intent context, tid and
                // startActivity below all resolve against the target.
                with(target as ShopDetailActivity) {
                    val intent = Intent(this, AccountSaleInputModifyActivity::class.java)
                    intent.putExtra("tid", tid)
                    startActivity(intent)
                }
            }
        }
    }
}
