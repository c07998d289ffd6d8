/*
 * Shows two task lists, a four-column grid of new tasks and a vertical list of daily tasks,
 * together with the user's gold balance and avatar. refreshAll asks TaskPresenter for task types 0
 * and 1 and PlatformMoneyPresenter for the balance, and the answers come back through showTaskList
 * and showPlatformMoney. Those callbacks refill newTaskList and dayTaskList in place and notify
 * the adapters built over them. Refreshes happen on resume, when the fragment is shown again, on
 * login and logout events, and after showPage. Taps are handed to TaskItemClickListener and
 * TaskClickListener, which read the public lists and call the companion helpers to claim a task or
 * show its tip dialog.
 */
package app.home.command

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.presenter.AchievePresenter
import app.presenter.PlatformMoneyPresenter
import app.presenter.TaskPresenter
import app.ui.adapter.DayTaskAdapter
import app.ui.adapter.NewTaskAdapter
import app.ui.callback.MakeMoneyTaskListCallback
import app.ui.callback.PageLoadCallback
import app.ui.callback.PlatformMoneyCallback
import app.game.box.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.welriro.www.R
import com.welriro.www.base.AppApplication
import com.welriro.www.bean.EventLoginMsg
import com.welriro.www.bean.EventLogoutMsg
import com.welriro.www.bean.MakeMoneyTaskBean
import com.welriro.www.bean.PlatformMoneyBean
import com.welriro.www.ui.activity.InviteActivity
import com.welriro.www.ui.activity.LoginActivity
import com.welriro.www.view.dialog.MakeMoneyTaskTipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MakeMoneyTaskFragment : BaseFragment(), MakeMoneyTaskListCallback, PlatformMoneyCallback,
    PageLoadCallback {

    /**
     * Each presenter gets this fragment as its callback, so results arrive through the overrides
     * below.
     */
    private val taskPresenter = TaskPresenter(this)
    private val platformMoneyPresenter = PlatformMoneyPresenter(this)
    private val achievePresenter = AchievePresenter(this)

    /**
     * Public so TaskItemClickListener can index it by adapter position; it is cleared and refilled
     * rather than reassigned, and logout marks every entry "-1".
     */
    val newTaskList = arrayListOf<MakeMoneyTaskBean>()
    val dayTaskList = arrayListOf<MakeMoneyTaskBean>()

    override fun getLayoutId() = R.layout.fragment_make_money_task
    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_new).apply {
            // Four columns, so new tasks fill rows of four.
            layoutManager = GridLayoutManager(activity, 4)
            adapter = NewTaskAdapter(newTaskList)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_day).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = DayTaskAdapter(dayTaskList)
        }
    }

    override fun initData() {}

    /**
     * The adapters are cast to BaseQuickAdapter here, so this must run after initViews has set
     * them. The number passed to each listener picks the list it reads: 0 for new tasks, 1 for
     * daily tasks.
     */
    override fun bindListeners() {
        requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_new).apply {
            (adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
                TaskItemClickListener(
                    0,
                    this@MakeMoneyTaskFragment
                )
            )
        }
        requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_day).apply {
            (adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
                TaskItemClickListener(
                    1,
                    this@MakeMoneyTaskFragment
                )
            )
        }
        // A child-view tap without a token starts LoginActivity for result with request code 10010
        // and goes no further. With a token, only position 2 does anything: it opens
        // InviteActivity. For example, tapping a child at position 0 while logged in does nothing.
        requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_day).apply {
            (adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener { adapter, _, position ->
                run {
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
                            when (position) {
                                2 -> {
                                    InviteActivity.start(requireActivity())
                                }
                            }
                        }
                    }
                }
            }
        }
        // The picture uses type 0, the signed web page, and the exchange text uses type 1, the
        // voucher screen.
        requireView().findViewById<ImageView>(R.id.iv_make_money_task_pic)
            .setOnClickListener(TaskClickListener(0, this))
        requireView().findViewById<TextView>(R.id.tv_make_money_exchange)
            .setOnClickListener(TaskClickListener(1, this))
    }

    /**
     * Sends three requests: new tasks, daily tasks and the gold balance for
     * AppApplication.username. The avatar is loaded only while both the activity and the view
     * exist, so a detached fragment skips it. The avatar may be null when there is no user info,
     * and the default head drawable is passed with it.
     */
    private fun refreshAll() {
        loadTasks(0)
        loadTasks(1)
        platformMoneyPresenter.fetchPlatformMoney(AppApplication.username)

        activity?.let {
            view?.let { v -> ImageLoader.load(it, AppApplication.getUserInfo()?.avatar, v.findViewById(R.id.iv_make_money_pic), R.mipmap.default_head_boy) }
        }
    }

    /**
     * Maps the type to an endpoint path but always sends the original type code. For example,
     * loadTasks(5) requests the Junior path with type 5, and showTaskList ignores that result
     * because it handles only 0 and 1.
     */
    private fun loadTasks(type: Int) {

        taskPresenter.loadTasks(
            when (type) {
                0 -> "/cdcloud/Task/Junior"
                1 -> "/cdcloud/Task/daily"
                2 -> "/cdcloud/Task/medal"
                else -> "/cdcloud/Task/Junior"
            }, type, AppApplication.username
        )
    }

    /********************************** call back  */
    override fun showTaskList(type: Int, makeMoneyBeen: List<MakeMoneyTaskBean>) {
        // For new tasks the view is checked first, so a result that arrives after the view is gone
        // leaves newTaskList untouched.
        if (type == 0) {
            if (view?.findViewById<RecyclerView>(R.id.rv_make_money_task_new) == null)
                return
            newTaskList.clear()
            newTaskList.addAll(makeMoneyBeen)
            requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_new).adapter?.notifyDataSetChanged()
        } else if (type == 1) {
            // For daily tasks the list is refilled even without a view; only the adapter
            // notification is skipped.
            dayTaskList.clear()
            dayTaskList.addAll(makeMoneyBeen)
            if (view?.findViewById<RecyclerView>(R.id.rv_make_money_task_day) == null)
                return
            requireView().findViewById<RecyclerView>(R.id.rv_make_money_task_day).adapter?.notifyDataSetChanged()
        }
    }

    override fun showError(errorMsg: String) {}
    /**
     * If the fragment is detached, the early return skips both the toast and the refresh.
     * Otherwise the refresh sends every request again.
     */
    override fun showPage(code: Int, errorMsg: String) {
        Toast.makeText(activity ?: return, errorMsg, Toast.LENGTH_SHORT).show()
        refreshAll()
    }

    override fun showPlatformMoney(platformMoneyBean: PlatformMoneyBean) {
        // A missing view, for example after onDestroyView, makes a late balance result do nothing.
        if (view?.findViewById<TextView>(R.id.tv_make_money_task_gold) == null)
            return
        requireView().findViewById<TextView>(R.id.tv_make_money_task_gold).text =
            platformMoneyBean.gold
    }

    override fun onResume() {
        super.onResume()
        refreshAll()
    }

    /**
     * Registration follows onCreate and onDestroy rather than the view's lifetime, so events can
     * arrive while there is no view. The handlers below use view?. or the guards in the callbacks
     * to cope with that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onLoginEvent(eventLoginMsg: EventLoginMsg) {
        refreshAll()
    }

    @Subscribe
    fun onLogoutEvent(eventLogoutMsg: EventLogoutMsg) {
        // When the token is empty, the balance shows "0" and every task in both lists is set to
        // "-1". TaskItemClickListener then sends those items to its login-gated screens or to the
        // tip dialog instead of claiming them. If a token is still present, the data is simply
        // reloaded.
        if (TextUtils.isEmpty(AppApplication.token)) {
            view?.findViewById<TextView>(R.id.tv_make_money_task_gold)?.text = "0"
            for (bean in newTaskList) {
                bean.finished = "-1"
            }
            view?.findViewById<RecyclerView>(R.id.rv_make_money_task_new)?.adapter?.notifyDataSetChanged()

            for (bean in dayTaskList) {
                bean.finished = "-1"
            }
            view?.findViewById<RecyclerView>(R.id.rv_make_money_task_day)?.adapter?.notifyDataSetChanged()
        } else {
            refreshAll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Being shown again after a hide does not call onResume, so the refresh is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshAll()
        }
    }

    override fun clearViewCache() {}

    companion object {

        /**
         * Note the argument order: the presenter receives username, id, tId, tabPosition, with id
         * before tId, which is the reverse of this helper's parameters.
         */
        fun achieveTask(fragment: MakeMoneyTaskFragment, tabPosition: Int, tId: String, id: String) {
            fragment.achievePresenter.achieveTask(AppApplication.username, id, tId, tabPosition)
        }

        /**
         * Runs in the fragment's scope so that requireActivity refers to the given fragment. The
         * popup closes on back press or an outside touch.
         */
        fun showTaskTipDialog(fragment: MakeMoneyTaskFragment, bean: MakeMoneyTaskBean) {
            fragment.run {
                val dialog: BasePopupView = MakeMoneyTaskTipDialog(requireActivity(), bean)
                val popupConfig =
                    PopupInfo()
                popupConfig.shadowBgColor = R.color.black
                popupConfig.isDismissOnBackPressed = true
                popupConfig.isDismissOnTouchOutside = true
                dialog.popupInfo = popupConfig
                dialog.show()
            }
        }

    }
}
