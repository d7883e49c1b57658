/*
 * Shows a player card in a RecyclerView and plays a draw animation when the card is tapped.
 * bindPlayer binds the DrawStateModel, the PlayerData item and the holder, then sets tint, name
 * and visibility from the draw state and the item's isSelect flag. onDrawClick reads the same two
 * values: it marks the item selected and animates the card. When the animation ends it shows the
 * name and calls finishDraw on the draw state.
 */
package holders

import app.log.Timber
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.BR
import common.utils.AppUtils
import app.selleza.databinding.PlayerCardBinding
import model.DrawStateModel

class PlayerViewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding, drawState: DrawStateModel?) : BaseViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    private val binding: PlayerCardBinding
    private var playerData: PlayerData? = null
    private var drawState: DrawStateModel? = null

    private var animatorSet: AnimatorSet? = AnimatorSet()
    private val accelerateInterpolator = AccelerateInterpolator()
    /**
     * A tension of 4 makes the scale run past its end value before settling, so the image briefly
     * grows above full size.
     */
    private val overshootInterpolator = OvershootInterpolator(4f)

    init {
        this.binding = binding as PlayerCardBinding
        this.parent = parent
        this.context = parent.context
        // Cast without a type check: the parent RecyclerView must already hold a
        // CustomMultiItemAdapter.
        this.adapter = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter

        this.drawState = drawState
        initViews()
        initListeners()
    }

    override fun onClick(view: View) {
    }

    override fun onLongClick(view: View?): Boolean {
        return false
    }

    override fun bind(obj: Any?) {
        bindPlayer(obj as PlayerData?)
    }

    fun initViews() {
    }

    fun initListeners() {

    }

    /**
     * 뷰바인딩
     */
    fun bindPlayer(model: PlayerData?) {
        playerData = model
        binding.setVariable(BR.viewModel, this.drawState)
        binding.setVariable(BR.item, model)
        binding.setVariable(BR.position, this)
        // Applies the bindings at once, so the tint, text and visibility set below override the
        // layout's bound values.
        binding.executePendingBindings()

        context?.let {
            // Requires a non-null model with a color resource id, as the !! throws on null.
            ViewCompat.setBackgroundTintList(binding.button, ContextCompat.getColorStateList(it, model?.color!!))
        }

        var nameString = model?.winningData?.name
        // Only these two names are resource keys resolved through AppUtils.getStringByName;
        // others, or null, are shown as is.
        if (nameString.equals("text_for_winning") || nameString.equals("text_for_bang")) {
            nameString = AppUtils.getStringByName(context, nameString)
        }
        binding.nameText.setText(nameString)

        // There are three cases. With state 0 and an unselected item, the overlay and name are
        // hidden at full opacity. An unselected item in any other state, including a null state,
        // shows the overlay. A selected item shows the name and dims the card to 0.6. A null
        // isSelect does not equal 0, so it falls to the selected branch.
        if (this.drawState?.state?.value == 0
            && playerData?.isSelect == 0) {
            binding.overlayView.visibility = View.INVISIBLE
            binding.nameText.visibility = View.GONE
            binding.cardView.alpha = 1.0f
        } else if (playerData?.isSelect == 0) {
            binding.nameText.visibility = View.GONE
            binding.cardView.alpha = 1.0f
            binding.overlayView.visibility = View.VISIBLE
        } else {
            binding.nameText.visibility = View.VISIBLE
            binding.cardView.alpha = 0.6f
            binding.overlayView.visibility = View.VISIBLE
        }
    }

    fun onDrawClick(view: View) {
        Timber.debug("onClickSelleZa : " + playerData?.toString())

        // Only state 1 with an unselected item starts a draw; state 0 asks the user to shuffle
        // first, and every other case does nothing.
        if (drawState?.state?.value == 0) {
            AppUtils.showToast(context, context?.getString(R.string.toast_shuffle_first))
        } else if (drawState?.state?.value == 1 && playerData?.isSelect == 0) {
            // The flag is set before the animation starts, so a second tap during the animation
            // finds the item selected and does nothing.
            playerData?.isSelect = 1
            animatorSet = AnimatorSet()

            val rotationAnimator = ObjectAnimator.ofFloat(binding.drawImage, "rotation", 0f, 360f)
            rotationAnimator.duration = 300
            rotationAnimator.interpolator = accelerateInterpolator

            val scaleXAnimator = ObjectAnimator.ofFloat(binding.drawImage, "scaleX", 0.2f, 1f)
            scaleXAnimator.duration = 300
            scaleXAnimator.interpolator = overshootInterpolator

            val scaleYAnimator = ObjectAnimator.ofFloat(binding.drawImage, "scaleY", 0.2f, 1f)
            scaleYAnimator.duration = 300
            scaleYAnimator.interpolator = overshootInterpolator

            val alphaAnimator = ObjectAnimator.ofFloat(binding.cardView, "alpha", 1f, 0.6f)
            alphaAnimator.duration = 300

            // Rotation runs first for 300 ms, then both scales and the card fade run together for
            // another 300 ms, about 600 ms in all. The fade ends at the 0.6 alpha that bindPlayer
            // uses for a selected card.
            animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(alphaAnimator)?.after(rotationAnimator)
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The finish work is posted to the main looper, so it runs after this end
                    // callback has returned rather than from inside the listener dispatch.
                    Handler(Looper.getMainLooper()).post {
                        finishAnimation()
                    }
                }

                private fun finishAnimation() {
                    animatorSet?.removeAllListeners()
                    animatorSet?.cancel()
                    binding.nameText.visibility = View.VISIBLE
                    drawState?.finishDraw()  // 애니메이션 완료 후 finishDraw 호출
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                }

                override fun onAnimationPause(animation: Animator) {
                    super.onAnimationPause(animation)
                }

                override fun onAnimationResume(animation: Animator) {
                    super.onAnimationResume(animation)
                }
            })

            animatorSet?.start()
        }
    }

    companion object {
        fun create(parent: ViewGroup, drawState: DrawStateModel?): PlayerViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_player_card, parent, false
            )
            val view: View = binding.root
            return PlayerViewHolder(parent, view, binding, drawState)
        }
    }
}
