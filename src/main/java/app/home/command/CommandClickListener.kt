/*
 * Handles clicks on the featured-game card. The `owner` must be a `CommandFragment`, or the cast
 * throws. Type 0 opens `GameDetailActivity` for `commandBean`'s id and does nothing while
 * `commandBean` is null. Type 1 starts `VideoPlayerActivity` with `url` and `title` extras. Any
 * other type throws `NullPointerException`.
 */
package app.home.command

import android.content.Intent
import android.view.View

import com.welriro.www.ui.activity.GameDetailActivity
import com.welriro.www.ui.activity.VideoPlayerActivity

class CommandClickListener(val clickType: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = owner as CommandFragment


        when (clickType) {
            0 -> {
                // open the detail page of the recommended game
                val gameId = fragment.commandBean?.id ?: return
                GameDetailActivity.start(fragment.requireActivity(), gameId)
            }
            1 -> {
                // play the recommended game's video
                val context = fragment.activity
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtra("url", fragment.commandBean?.video_url)
                intent.putExtra("title", fragment.commandBean?.gamename)
                context!!.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
