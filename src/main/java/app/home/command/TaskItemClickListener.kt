/*
 * Routes taps on task items by list type, 0 for new tasks and 1 for daily tasks, and by the item's
 * finished string. "0" claims the task through achieveTask using the item's tid and id. Any other
 * value except "-1" shows the tip dialog. "-1" opens a login-gated screen chosen by tid for new
 * tasks and shows the tip dialog for daily tasks. The position indexes the fragment's list
 * directly, so that list must match what the adapter shows.
 */
package app.home.command

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welriro.www.base.AppApplication
import com.welriro.www.ui.activity.LoginActivity
import com.welriro.www.ui.activity.SettingsActivity
import com.welriro.www.ui.activity.UserInfoActivity

class TaskItemClickListener(private val type: Int, private val fragment: MakeMoneyTaskFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // "-1" is also the value the fragment sets on every item at logout. Here it takes
                // the tid-based routing below rather than a claim.
                if (fragment.newTaskList[position].finished != "-1") {
                    if (fragment.newTaskList[position].finished == "0") {
                        // Tab position 0 is passed so the claim is tied to the new-task list.
                        MakeMoneyTaskFragment.achieveTask(
                            fragment,
                            0,
                            fragment.newTaskList[position].tid,
                            fragment.newTaskList[position].id
                        )
                    } else {
                        MakeMoneyTaskFragment.showTaskTipDialog(fragment, fragment.newTaskList[position])
                    }
                } else {
                    // tid "7" or "8" opens UserInfoActivity, "5" or "6" opens SettingsActivity,
                    // and any other tid does nothing. For example, tid "8" with a token opens
                    // UserInfoActivity; without a token, LoginActivity is started for result with
                    // code 10010.
                    when (fragment.newTaskList[position].tid) {
                        "7" -> {
                            // Each branch repeats the same check: with no token it starts the
                            // login screen and skips its target.
                            var isAllowed = true
                            fragment.requireActivity().apply {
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
                                    UserInfoActivity.start(fragment.requireActivity())
                                }
                            }
                        }
                        "8" -> {
                            var isAllowed = true
                            fragment.requireActivity().apply {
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
                                    UserInfoActivity.start(fragment.requireActivity())
                                }
                            }
                        }
                        "5" -> {
                            var isAllowed = true
                            fragment.requireActivity().apply {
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
                                    SettingsActivity.start(fragment.requireActivity())
                                }
                            }
                        }
                        "6" -> {
                            var isAllowed = true
                            fragment.requireActivity().apply {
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
                                    SettingsActivity.start(fragment.requireActivity())
                                }
                            }
                        }
                    }
                }
            }
            // For daily tasks only "0" leads to a claim with tab position 1; "-1" and every other
            // value show the item's tip dialog.
            1 -> {
                if (fragment.dayTaskList[position].finished != "-1") {
                    if (fragment.dayTaskList[position].finished == "0") {
                        MakeMoneyTaskFragment.achieveTask(
                            fragment,
                            1,
                            fragment.dayTaskList[position].tid,
                            fragment.dayTaskList[position].id
                        )
                    } else {
                        MakeMoneyTaskFragment.showTaskTipDialog(fragment, fragment.dayTaskList[position])
                    }
                } else {
                    MakeMoneyTaskFragment.showTaskTipDialog(fragment, fragment.dayTaskList[position])
                }
            }
        }
    }

}
