/*
 * Builds the home recommendation page as one RecyclerView. It has a header (banner, ad grid, gift
 * row, featured game card), a footer (hot-theme grid) and a body of game sections held in
 * `freshContent`. `initViews` inflates the header and footer and binds adapters to the shared
 * lists, so it must run before `bindListeners` and before any `show*` method. `loadData` sends one
 * batch of HTTP requests, each given a presenter or handler built with `this`, and results come
 * back through the callback interface methods this class implements. Each `show*` method refills
 * its list in place and notifies the adapter. View lookups go through a per-view cache, and
 * EventBus messages and visibility changes re-bind the body row at position 4.
 */
package app.home.command

import app.presenter.CommandBannerPresenter
import app.presenter.CommandCgPresenter
import app.presenter.CommandCommandPresenter
import app.presenter.CommandFreshPresenter
import app.presenter.CommandHotPresenter
import app.presenter.GiftClaimRequest
import network.request.HttpRequest
import app.presenter.NewGameLogoCallback
import app.presenter.NewGameLogoHandler
import app.presenter.OpenServerCallback
import app.presenter.OpenServerHandler
import app.presenter.OpenShelvesCallback
import app.presenter.OpenShelvesHandler
import app.presenter.RecommendGameCallback
import app.presenter.RecommendGameHandler
import app.presenter.CarefullyH5Callback
import app.presenter.CarefullyH5Handler
import app.presenter.HotGameCallback
import app.presenter.HotGameHandler
import app.presenter.NewsGiftCallback
import app.presenter.NewsGiftHandler
import app.presenter.NewsGiftView
import app.presenter.GameSlideCallback
import app.presenter.CommandCgListCallBack
import app.presenter.CommandCommandCallBack
import app.presenter.CommandListCallBack
import app.presenter.CommandHotCallBack
import app.presenter.GiftClaimCallback
import app.ui.callback.CommandBannerCallback
import app.ui.callback.CommandCallback
import app.ui.callback.CommandHotView
import app.ui.callback.CommandListCallback
import app.ui.callback.NewlyShelvedGamesCallback
import app.ui.callback.GameListCallback
import app.ui.callback.GameListDisplayCallback
import app.ui.callback.GameRecommendCallback
import app.ui.callback.OpeningSoonGamesCallback
import app.ui.callback.HotGameView
import app.ui.callback.NumberCallback
import app.ui.callback.QlHzzsGameView
import app.base.BaseFragment
import app.main.core.base.PageLifecycle
import app.common.core.util.AppHelper
import app.game.box.util.ImageLoader
import app.game.box.adapter.CommandAdAdapter
import app.game.box.adapter.CommandFreshAdapter
import app.game.box.adapter.CommandGiftAdapter
import app.game.box.adapter.CommandHotAdapter
import app.game.box.adapter.CommandNewGameAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welriro.www.R
import com.welriro.www.base.AppApplication
import com.welriro.www.bean.CommandAdBean
import com.welriro.www.bean.CommandBannerBean
import com.welriro.www.bean.CommandCommandBean
import com.welriro.www.bean.CommandGiftBean
import com.welriro.www.bean.CommandHbjpBean
import com.welriro.www.bean.CommandHotBean
import com.welriro.www.bean.CommandListBean
import com.welriro.www.bean.EventHomeTabVisibleMsg
import com.welriro.www.bean.EventMainPauseMsg
import com.welriro.www.bean.GameBean
import com.welriro.www.ui.activity.GameDetailActivity
import com.welriro.www.ui.activity.LoginActivity
import com.welriro.www.view.AutoPollRecyclerView
import com.youth.banner.Banner

import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import eightbitlab.com.blurview.BlockingBlurController
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A simple [Fragment] subclass.
 */
class CommandFragment : BaseFragment(), CommandCallback, CommandListCallback, CommandHotView,
    GameListCallback, CommandBannerCallback, PageLifecycle, HotGameView, OpeningSoonGamesCallback,
    NewlyShelvedGamesCallback, GameRecommendCallback, QlHzzsGameView, GameListDisplayCallback {
    /**
     * Both are inflated in initViews; bindListeners and the show methods touch them, so
     * using them before that throws for an uninitialised lateinit.
     */
    private lateinit var headView: View
    private lateinit var footView: View

    private var bannerPosition = 0

    /**
     * Set by `showCommand` and read by `CommandClickListener`; null until the first featured-game
     * response arrives, so a click on the card before then is ignored.
     */
    var commandBean: CommandCommandBean? = null
    /**
     * Last value from `EventHomeTabVisibleMsg`; `onVisibilityChanged` uses it to skip the refresh
     * when the page becomes visible while this flag is true.
     */
    private var videoTabVisible = false

    /**
     * Maps a view id to the view found in the current root view; created lazily and emptied when
     * the view is destroyed, so lookups never return views from an earlier layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Starts with seven sections of type 1 to 7, each with an empty ArrayList, so the `show*`
     * methods find their section and refill its list rather than adding one; type 8 entries from
     * `showCommandList` are appended after these.
     */
    private val freshContent = ArrayList((1..7).map { CommandListBean().apply { type = it; game_list = ArrayList() } })
    /**
     * Each list is handed by reference to an adapter in `initViews`, so updates must clear and
     * refill it; assigning a new list would leave the adapter showing stale data.
     */
    private val hotContent = ArrayList<CommandHotBean>()
    private val giftContent = ArrayList<CommandGiftBean.ListsDTO>()
    private val bannerContent = ArrayList<CommandBannerBean>()
    private val adContent = ArrayList<CommandAdBean>()

    /**
     * Returns null while the fragment has no view. A null lookup result is stored but, being null,
     * is looked up again on the next call rather than treated as cached.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun getLayoutId(): Int = R.layout.fragment_command

    /**
     * Order matters here: the body adapter must exist before the header and footer are added to
     * it, and `headView`/`footView` must be inflated before their inner RecyclerViews are
     * configured.
     */
    override fun initViews() {
        (findCachedView(R.id.srl_all) as SmartRefreshLayout).setEnableLoadMore(false)


        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView).layoutManager =
            LinearLayoutManager(activity)
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView).adapter =
            CommandFreshAdapter(freshContent)

        // Inflated without a parent and attached as the adapter's header row, so it sits above
        // every `freshContent` section and takes adapter position 0.
        headView = layoutInflater.inflate(R.layout.head_command_new, null)
        ((findCachedView(R.id.rv_command_fresh_content) as RecyclerView).adapter as BaseQuickAdapter<*, *>)
            .addHeaderView(headView)
        footView = layoutInflater.inflate(R.layout.foot_command, null)
        ((findCachedView(R.id.rv_command_fresh_content) as RecyclerView).adapter as BaseQuickAdapter<*, *>)
            .addFooterView(
                footView
            )

        // Five columns, so the ten entries `loadData` puts in `adContent` lay out as two rows of
        // five.
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_ad).layoutManager =
            GridLayoutManager(activity, 5)
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_ad).adapter =
            CommandAdAdapter(adContent)
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView).addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                // Runs every time a body row is attached, including after it scrolls back into
                // view. Each time, the row tagged 6 gets a new layout manager and adapter, and its
                // auto-scroll is restarted.
                override fun onChildViewAttachedToWindow(view: View) {
                    // 动态填充新游特供的 RV 数据
                    if (view.tag != null && (view.tag as Int) == 6) {
                        val rvCommandNew =
                            view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new)
                                ?: return

                        // Three horizontal rows that scroll sideways; items fill the rows column
                        // by column.
                        val layoutManager = StaggeredGridLayoutManager(
                            3, RecyclerView.HORIZONTAL
                        )

                        rvCommandNew.layoutManager = layoutManager
                        rvCommandNew.setHasFixedSize(true)
                        rvCommandNew.isNestedScrollingEnabled = false
                        // Reads list index 5: the type 6 section's place in freshContent.
                        val list = freshContent[5].game_list
                        // Passes the section's own list object, which `showGames` later clears and
                        // refills in place, so this adapter sees new data without being replaced.
                        rvCommandNew.adapter = CommandNewGameAdapter(list, context)
                        rvCommandNew.start()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            },
        )
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_gift).layoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_gift).adapter =
            CommandGiftAdapter(giftContent)

        // Four columns for the hot-theme grid in the footer.
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).layoutManager =
            GridLayoutManager(activity, 4)
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).adapter =
            CommandHotAdapter(hotContent)

        val radius = 25f

        // The window background is used as the frame clear drawable so blurred areas without
        // content behind them are painted with it instead of left empty.
        val decorView = requireActivity().window.decorView
        val windowBackground = decorView.background

        // blur the top bar over the fragment's root layout
        val blurView = findCachedView(R.id.bv_command_top) as BlurView
        val rootLayout = findCachedView(R.id.ll_fragment_command_root) as LinearLayout?
        val blurController = BlockingBlurController(blurView, rootLayout, blurView.overlayColor)
        // The BlurView's existing controller is destroyed before the blocking controller replaces
        // it, so two controllers never draw into the same view.
        blurView.blurController.destroy()
        blurView.blurController = blurController
        blurController.frameClearDrawable = windowBackground
        blurController.blurAlgorithm = RenderScriptBlur(context)
        blurController.blurRadius = radius
        // Declares the blur's transformation fixed, so the controller does not recompute it for
        // each frame.
        blurController.hasFixedTransformationMatrix = true
    }

    /**
     * Needs initViews to have run first, since headView and footView are set there.
     */
    override fun bindListeners() {
        // The banner receives `bannerContent` through `setImages` in `showCommandBanners`, so each
        // `data` here is a `CommandBannerBean` and the cast holds.
        headView.findViewById<Banner>(R.id.banner_fragment_command).imageLoader =
            object : ImageLoaderInterface<View> {
                override fun displayImage(context: Context?, data: Any?, view: View?) {
                    ImageLoader.load(
                        activity,
                        (data as CommandBannerBean).slide_pic,
                        view?.findViewById<ImageView>(R.id.iv_view_banner_home),
                        R.mipmap.default_img
                    )
                }

                override fun createImageView(context: Context?): View {
                    return layoutInflater.inflate(
                        R.layout.view_banner_home, null
                    )
                }
            }
        headView.findViewById<Banner>(R.id.banner_fragment_command)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Mirrors the selected slide into the large top image and redraws the dot
                // indicator; it returns before touching views when the fragment is detached.
                override fun onPageSelected(position: Int) {
                    bannerPosition = position
                    activity ?: return
                    // `position` indexes `bannerContent` directly because the banner was given
                    // that same list.
                    val bean = bannerContent[position]
                    ImageLoader.load(
                        activity, bean.slide_pic,

                        findCachedView(R.id.iv_command_top) as ImageView?,

                        R.mipmap.default_img
                    )
                    headView.findViewById<LinearLayout>(R.id.ll_command_indicator)
                        .removeAllViews()
                    for (n in bannerContent.indices) {
                        // One dot per banner; only the dot at the selected index gets the selected
                        // drawable.
                        val view = View(activity)
                        if (n == position) {
                            view.setBackgroundResource(R.drawable.img_bannar_home_selected)
                        } else {
                            view.setBackgroundResource(R.drawable.img_bannar_home_unselected)
                        }
                        // The dot is added before its size is set, because a bare View has no
                        // layout params until the LinearLayout assigns default margin params in
                        // `addView`.
                        headView.findViewById<LinearLayout>(R.id.ll_command_indicator)
                            .addView(view)
                        view.layoutParams.width = AppHelper.dp2px(activity!!, 7)
                        view.layoutParams.height = AppHelper.dp2px(activity!!, 7)
                        (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                            AppHelper.dp2px(activity!!, 10)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // Banner click positions index `bannerContent`, so slide n opens the detail page of
        // `bannerContent[n].gid`.
        headView.findViewById<Banner>(R.id.banner_fragment_command).listener = OnBannerListener {
            GameDetailActivity.start(
                requireActivity(),
                bannerContent[it].gid

            )
        }


        headView.findViewById<LinearLayout>(R.id.ll_fragment_command_game)
            .setOnClickListener(CommandClickListener(0, this))


        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Passes the scroll fraction to the parent's top bar: for example `topHeight` 200 and
            // offset 150 give 150 / 300 = 0.5. The value is not capped here, so deep scrolls pass
            // values above 1. The parent must be a `HomeFragment`, or the cast throws.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val fragment =
                    this@CommandFragment.parentFragment as HomeFragment
                val scrollOffset = (findCachedView(
                    R.id.rv_command_fresh_content
                ) as RecyclerView).computeVerticalScrollOffset()
                val headHeight: Float = fragment.topHeight + 100f
                fragment.updateTopBar(0, scrollOffset.toFloat() / headHeight)
            }
        })

        // Claims the new-player gift for the signed-in user; on success the toast shows the server
        // message and the gift row is hidden.
        headView.findViewById<TextView>(R.id.tv_command_gift_one).setOnClickListener {
            val currentActivity = requireActivity()
            // not logged in yet: open the login page first
            if (TextUtils.isEmpty(AppApplication.uid)) {
                // The request code 10010 is sent through the hosting activity, so the login result
                // arrives in the activity, not in this fragment.
                currentActivity.startActivityForResult(Intent(currentActivity, LoginActivity::class.java), 10010)
                return@setOnClickListener
            }
            val giftRequest = GiftClaimRequest(object : NumberCallback {
                override fun showGiftClaimed(msg: String) {
                    // Both callbacks return without acting when the fragment has lost its
                    // activity, so a late response after leaving the page shows nothing.
                    Toast.makeText(activity ?: return, msg, Toast.LENGTH_SHORT).show()
                    (findCachedView(R.id.ll_command_gift) as LinearLayout).visibility =
                        View.GONE
                }

                override fun showError(msg: String) {
                    Toast.makeText(activity ?: return, msg, Toast.LENGTH_SHORT).show()
                }
            })
            val giftParams = HttpRequest("/cdcloud/deduction/get_news_gift")
            // `type_id` is sent as the fixed string "1" alongside the current uid.
            giftParams.put("uid", AppApplication.uid)
            giftParams.put("type_id", "1")
            giftParams.execute(GiftClaimCallback(giftRequest))
        }

        headView.findViewById<TextView>(R.id.tv_command_tj_video)
            .setOnClickListener(CommandClickListener(1, this))

        (findCachedView(
            R.id.srl_all
        ) as SmartRefreshLayout).setOnRefreshListener {
            // `finishRefresh` runs as soon as `loadData` returns and is not tied to any of the
            // response callbacks.
            loadData()
            (findCachedView(R.id.srl_all) as SmartRefreshLayout).finishRefresh()
        }
    }

    /**
     * Sends all home-page requests in sequence; `onLazyLoad` and pull-to-refresh both call this.
     * Results arrive through the presenter and handler objects, each built with this fragment, and
     * end in the `show*` methods below.
     */
    fun loadData() {
        val commandPresenter = CommandCommandPresenter(this)
        HttpRequest("/cdcloud/boxindex/recommend").execute(CommandCommandCallBack(commandPresenter))
        val freshPresenter = CommandFreshPresenter(this)
        HttpRequest("/cdcloud/boxindex/special_edition").execute(CommandListCallBack(freshPresenter))
        val newsGiftHandler = NewsGiftHandler(NewsGiftView(this))
        val newsGiftParams = HttpRequest("/cdcloud/deduction/news_gift")
        newsGiftParams.put("uid", AppApplication.uid)
        newsGiftParams.execute(NewsGiftCallback(newsGiftHandler))
        val hotPresenter = CommandHotPresenter(this)
        HttpRequest("/cdcloud/boxindex/hot_theme").execute(CommandHotCallBack(hotPresenter))
        val newGameLogoHandler = NewGameLogoHandler(this)
        HttpRequest("/cdcloud/boxindex/new_game_logo").execute(NewGameLogoCallback(newGameLogoHandler))
        val bannerPresenter = CommandBannerPresenter(this)
        val slideParams = HttpRequest("/cdcloud/boxindex/gameSlide")
        // The slide request sends an empty `type` parameter.
        slideParams.put("type", "")
        slideParams.execute(GameSlideCallback(bannerPresenter))

        // Cleared first so repeated loads keep exactly ten ad entries instead of adding another
        // ten each time.
        adContent.clear()
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_0, "新游预约"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_1, "0元畅玩"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_2, "赚金送充"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_3, "免费领券"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_4, "省钱黑卡"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_5, "金币夺宝"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_6, "福利活动"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_7, "账号交易"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_8, "开服表"))
        adContent.add(CommandAdBean(R.mipmap.icon_home_ad_9, "赚平台币"))

        val hotGameHandler = HotGameHandler(this)
        HttpRequest("/cdcloud/boxindex/hot_game").execute(HotGameCallback(hotGameHandler))

        val recommendGameHandler = RecommendGameHandler(this)
        HttpRequest("/cdcloud/boxindex/recommend_game").execute(RecommendGameCallback(recommendGameHandler))
        val openShelvesHandler = OpenShelvesHandler(this)
        HttpRequest("/cdcloud/boxindex/open_shelves").execute(OpenShelvesCallback(openShelvesHandler))
        val cgPresenter = CommandCgPresenter(this)
        HttpRequest("/cdcloud/boxindex/cg").execute(CommandCgListCallBack(cgPresenter))
        val openServerHandler = OpenServerHandler(this)
        HttpRequest("/cdcloud/boxindex/open_server").execute(OpenServerCallback(openServerHandler))
        val carefullyH5Handler = CarefullyH5Handler(this)
        HttpRequest("/cdcloud/boxindex/carefully_h5").execute(CarefullyH5Callback(carefullyH5Handler))
    }

    /**
     * Clears cached views so a later view built for this same fragment instance is looked up
     * afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * Replaces every type 8 section with the new list: existing type 8 entries are removed, each
     * incoming bean is retagged as type 8 (mutating the caller's beans) and appended. With the
     * seven preset sections and three old type 8 entries, receiving four beans leaves eleven
     * items.
     */
    override fun showCommandList(commandFreshBeen: List<CommandListBean>) {
        val coll = ArrayList<CommandListBean>()
        for (bean in freshContent) {
            if (bean.type == 8) {
                coll.add(bean)
            }
        }
        freshContent.removeAll(coll)
        for (bean in commandFreshBeen) {
            bean.type = 8
        }
        freshContent.addAll(commandFreshBeen)
        (findCachedView(
            R.id.rv_command_fresh_content
        ) as RecyclerView?)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Refills the type 6 section found by a linear scan; the first match wins.
     */
    override fun showGames(commandNewBeen: List<GameBean>) {
        var index = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 6) {
                index = i
                break
            }
        }

        if (index >= 0) {
            // Refilled in place because the row's `CommandNewGameAdapter` was built on this exact
            // list object.
            val oldList = freshContent[index].game_list as ArrayList<GameBean>
            oldList.clear()
            oldList.addAll(commandNewBeen)
        } else {
            val commandListBean = CommandListBean()
            commandListBean.type = 6
            commandListBean.game_list = commandNewBeen
            freshContent.add(commandListBean)
        }
        // Sorts by `CommandListBean`'s own ordering, then rebinds adapter position 6. With the
        // header at position 0, that is list index 5, where the type 6 section sits among the
        // seven preset sections.
        freshContent.sort()
        (findCachedView(
            R.id.rv_command_fresh_content
        ) as RecyclerView?)?.adapter?.notifyItemChanged(6)
    }

    override fun showHotThemes(commandHotBeen: List<CommandHotBean>) {
        hotContent.clear()
        hotContent.addAll(commandHotBeen)
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).adapter
            ?.notifyDataSetChanged()
    }

    /**
     * Same in-place refill as `showGames`, for the type 3 section, rebinding adapter position 3.
     */
    override fun showNewlyShelvedGames(commandZxsjBeen: List<GameBean>) {
        var favGamesIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 3) {
                favGamesIndex = i
                break
            }
        }
        if (favGamesIndex >= 0) {
            val oldList = freshContent[favGamesIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(commandZxsjBeen)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 3
                game_list = commandZxsjBeen
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(3)
    }

    /**
     * Same in-place refill for the type 4 section, rebinding adapter position 4; this is also the
     * row `refreshFreshList` re-binds.
     */
    override fun showRecommendedGames(commandCgBeen: List<GameBean>) {
        var cgGamesIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 4) {
                cgGamesIndex = i
                break
            }
        }
        if (cgGamesIndex >= 0) {
            val oldList = freshContent[cgGamesIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(commandCgBeen)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 4
                game_list = commandCgBeen
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(4)
    }

    /**
     * Same in-place refill for the type 2 section, rebinding adapter position 2.
     */
    override fun showQlHzzsGames(commandQltjBeen: List<GameBean>) {
        var qlHzzsIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 2) {
                qlHzzsIndex = i
                break
            }
        }
        if (qlHzzsIndex >= 0) {
            val oldList = freshContent[qlHzzsIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(commandQltjBeen)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 2
                game_list = commandQltjBeen
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(2)
    }

    override fun showHbjpGames(commandHbjpBeen: List<CommandHbjpBean>) {
        // Converts each item to a `GameBean` by copying seven fields (id, pic1, downloadnum,
        // game_tag, gamename, gametype, theme), so the type 1 section holds the same element type
        // as the others.
        val games = commandHbjpBeen.map { hotBean ->
            GameBean().apply {
                id = hotBean.id
                pic1 = hotBean.pic1
                downloadnum = hotBean.downloadnum
                game_tag = hotBean.game_tag
                gamename = hotBean.gamename
                gametype = hotBean.gametype
                theme = hotBean.theme
            }
        }

        var hbjpIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 1) {
                hbjpIndex = i
                break
            }
        }
        if (hbjpIndex >= 0) {
            val oldList = freshContent[hbjpIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(games)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 1
                game_list = games
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(1)
    }

    /**
     * Same in-place refill for the type 5 section, rebinding adapter position 5.
     */
    override fun showJjkfGames(commandJjkfBeen: List<GameBean>) {
        var jjkfIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 5) {
                jjkfIndex = i
                break
            }
        }

        if (jjkfIndex >= 0) {
            val oldList = freshContent[jjkfIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(commandJjkfBeen)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 5
                game_list = commandJjkfBeen
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(5)
    }

    /**
     * Same in-place refill for the type 7 section, rebinding adapter position 7.
     */
    override fun showGameList(commandH5Been: List<GameBean>) {
        var h5GamesIndex = -1
        for (i in freshContent.indices) {
            if (freshContent[i].type == 7) {
                h5GamesIndex = i
                break
            }
        }

        if (h5GamesIndex >= 0) {
            val oldList = freshContent[h5GamesIndex].game_list as ArrayList<GameBean>
            oldList.apply {
                clear()
                addAll(commandH5Been)
            }
        } else {
            val commandListBean = CommandListBean().apply {
                type = 7
                game_list = commandH5Been
            }
            freshContent.add(commandListBean)
        }
        freshContent.sort()
        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView?)
            ?.adapter?.notifyItemChanged(7)
    }

    /**
     * Returns early when detached. An empty response keeps the previous banners, but the indicator
     * is still rebuilt and the banner restarted with the old list.
     */
    override fun showCommandBanners(commandBannerBeen: List<CommandBannerBean>) {
        activity ?: return
        if (commandBannerBeen.isNotEmpty()) {
            bannerContent.clear()
            bannerContent.addAll(commandBannerBeen)
            // Preloads every slide image so later page changes can show the top image without
            // waiting; the first slide's image is shown right away.
            for (i in bannerContent.indices) ImageLoader.preload(
                activity,
                bannerContent[i].slide_pic,

                R.mipmap.default_img

            )
            ImageLoader.load(
                activity,
                bannerContent[0].slide_pic,

                findCachedView(R.id.iv_command_top) as ImageView?,

                R.mipmap.default_img
            )
        }
        // Rebuilds the dots with the first one selected, matching the banner restarting at its
        // first page.
        headView.findViewById<LinearLayout>(R.id.ll_command_indicator).removeAllViews()
        for (j in bannerContent.indices) {
            val view = View(activity)
            if (j == 0) {
                view.setBackgroundResource(R.drawable.img_bannar_home_selected)
            } else {
                view.setBackgroundResource(R.drawable.img_bannar_home_unselected)
            }
            headView.findViewById<LinearLayout>(
                R.id.ll_command_indicator
            ).addView(view)
            view.layoutParams.width = AppHelper.dp2px(
                requireActivity(), 7
            )
            view.layoutParams.height = AppHelper.dp2px(
                requireActivity(), 7
            )
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                AppHelper.dp2px(requireActivity(), 10)
        }
        // The banner is given the same list the page listener and click listener index into, so
        // all three stay aligned.
        headView.findViewById<Banner>(R.id.banner_fragment_command)
            .apply {
                bannerStyle = 0
                setImages(bannerContent)
                start()
            }
    }

    /**
     * Empties the view cache so later lookups go back to the current root view.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Registered in onCreate, so events can arrive while no view exists; refreshFreshList checks
     * for that. Unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Stores the bean for `CommandClickListener`, then fills the featured card. It is skipped when
     * the fragment is detached, in which case `commandBean` keeps its earlier value.
     */
    override fun showCommand(commandCommandBean: CommandCommandBean) {
        activity ?: return
        commandBean = commandCommandBean
        // `pic3` fills the card background and `pic2` the small image, both with corner radius 10.
        ImageLoader.loadRounded(
            activity,
            commandCommandBean.pic3,
            headView.findViewById<ImageView>(R.id.iv_command_command_bg),
            10,
            R.mipmap.default_img
        )
        ImageLoader.loadRounded(
            activity,
            commandCommandBean.pic2,
            headView.findViewById<ImageView>(R.id.iv_ad_command_iv),
            10,
            R.mipmap.default_img
        )

        headView.findViewById<TextView>(R.id.tv_command_command_name).text =
            commandCommandBean.gamename


        // For example, type "RPG", theme "Fantasy", size "1.2G" and downloads "500" render as
        // "RPG·Fantasy  1.2G  500".
        headView.findViewById<TextView>(R.id.tv_command_command_comment).text =
            commandCommandBean.gametype + "·" + commandCommandBean.theme + "  " +
                    commandCommandBean.gamesize + "  " + commandCommandBean.downloadnum
        // All three tags are hidden first, so tags from an earlier response do not linger when the
        // new list is shorter or null.
        headView.findViewById<TextView>(R.id.tv_command_command_type_1).visibility =
            View.GONE
        headView.findViewById<TextView>(R.id.tv_command_command_type_2).visibility =
            View.GONE
        headView.findViewById<TextView>(R.id.tv_command_command_type_3).visibility =
            View.GONE
        // Shows one tag per entry up to three; a fourth or later entry is not displayed, and a
        // null list leaves all three hidden.
        val fuli = commandCommandBean.fuli
        if (fuli != null) {
            if (fuli.size > 0) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_1)
                    .visibility = View.VISIBLE
                headView.findViewById<TextView>(
                    R.id.tv_command_command_type_1
                ).text = fuli[0]
            }
            if (fuli.size > 1) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_2)
                    .visibility = View.VISIBLE
                headView.findViewById<TextView>(
                    R.id.tv_command_command_type_2
                ).text = fuli[1]
            }
            if (fuli.size > 2) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_3)
                    .visibility = View.VISIBLE
                headView.findViewById<TextView>(
                    R.id.tv_command_command_type_3
                ).text = fuli[2]
            }
        }
    }

    /**
     * Data loading happens here, not in `initViews`, so requests start only when the page is
     * lazily loaded.
     */
    override fun onLazyLoad() {
        loadData()
    }

    /**
     * Re-binds adapter position 4 of the body list; returns without action when no view exists,
     * which can happen since events are received from `onCreate` to `onDestroy`.
     */
    private fun refreshFreshList() {
        if (findCachedView(R.id.rv_command_fresh_content) == null) {
            return
        }

        (findCachedView(R.id.rv_command_fresh_content) as RecyclerView)
            .adapter?.notifyItemChanged(4)
    }

    @Subscribe
    fun onEventHomeTabVisible(eventHomeTabVisibleMsg: EventHomeTabVisibleMsg) {
        // The flag is stored before the refresh, so `onVisibilityChanged` sees the new value
        // afterwards.
        videoTabVisible = eventHomeTabVisibleMsg.isVideoTabVisible
        refreshFreshList()
    }

    @Subscribe
    fun onMainPause(eventMainPauseMsg: EventMainPauseMsg) {
        refreshFreshList()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Becoming visible while the flag is true skips the refresh; becoming hidden, or visible
        // with the flag false, re-binds position 4.
        if (visible && videoTabVisible) {
            return
        }
        refreshFreshList()
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun showError(msg: String) {
    }
}
