/*
 * Profile step for choosing a gender by tapping one of two avatar images, each paired with an
 * editable name field. updateSexSelected stores the choice in userSex and restyles both sides. The
 * chosen avatar animates to the selected size with larger primary-colored text; the other shrinks,
 * dims to half alpha and hides its background. showView wires the taps, applies a saved sex of 1
 * or 2, and enables the next arrow once userSex is set; onClickNext and getUserName read that same
 * field.
 */
package com.ss.android.ex.mine.user

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import c.q.b.e.n.userprofile.GenderAlphaUpdateListener
import c.q.b.e.n.userprofile.GenderStartListener
import c.q.b.e.n.userprofile.ProfileFormBinder
import c.q.b.e.n.userprofile.SelectFemaleListener
import c.q.b.e.n.userprofile.SelectMaleListener
import c.q.b.e.n.userprofile.ViewSizeUpdateListener
import app.util.ToastUtils
import ui.animation.preview.ElasticInterpolator

import com.ss.android.ex.mine.R
import com.tt.ellaza.Common.UserInfo

class UserSexView constructor(context: Context, attrs: AttributeSet) : UserView(context, attrs) {
    /**
     * 0 until a gender is chosen, then SEX_BOY or SEX_GIRL; nothing in this class sets it back to
     * 0.
     */
    private var userSex: Int = 0
    /**
     * Written only inside updateSexBoy and updateSexGirl; getUserName returns it only while
     * userSex is neither constant.
     */
    private var userName = ""

    companion object {
        const val SEX_BOY = 1
        const val SEX_GIRL = 2
    }

    /**
     * Starts two 400 ms animators together: an int animator from start to end on an elastic curve,
     * fed to ViewSizeUpdateListener for target, and a float animator fed to
     * GenderAlphaUpdateListener and GenderStartListener. The float animator goes 0 to 1 when
     * isListen is true and 1 to 0 otherwise.
     */
    private fun startAnimation(target: View, start: Int, end: Int, isListen: Boolean) {
        val anim = ValueAnimator.ofInt(start, end)
        anim.duration = 400
        anim.addUpdateListener(ViewSizeUpdateListener(target))
        anim.interpolator = ElasticInterpolator()
        anim.start()

        val animAlpha = if (isListen) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        animAlpha.duration = 400
        animAlpha.addUpdateListener(GenderAlphaUpdateListener(this, target))
        animAlpha.addListener(GenderStartListener(this, target))
        animAlpha.start()
    }

    private fun updateSexBoy(isBoySelected: Boolean) {
        // The current layout width is read before anything changes and becomes the animation's
        // start value.
        val lp = findViewById<ImageView>(R.id.ivGenderBoy).layoutParams
        if (isBoySelected) {
            val newWidth =
                resources.getDimensionPixelSize(R.dimen.gather_info_gender_icon_selected_size)
            startAnimation(findViewById(R.id.ivGenderBoy), lp.width, newWidth, true)

            findViewById<ImageView>(R.id.ivGenderBoy).alpha = 1f
            findViewById<EditText>(R.id.tvNameBoy).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 20f
            )
            findViewById<EditText>(R.id.tvNameBoy).setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            userName = findViewById<EditText>(R.id.tvNameGirl).text.toString()
        } else {
            val newWidth = resources.getDimensionPixelSize(R.dimen.gather_info_gender_icon_size)
            startAnimation(findViewById(R.id.ivGenderBoy), lp.width, newWidth, false)
            findViewById<ImageView>(R.id.ivGenderBoy).alpha = 0.5f
            // INVISIBLE hides the background image but keeps its space in the layout.
            findViewById<ImageView>(R.id.ivGenderBoyBg).visibility = View.INVISIBLE
            findViewById<EditText>(R.id.tvNameBoy).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 14f
            )
            findViewById<EditText>(R.id.tvNameBoy).setTextColor(
                ContextCompat.getColor(context, R.color.gather_info_sex_default_text_color)
            )
            userName = findViewById<EditText>(R.id.tvNameBoy).text.toString()
        }
    }

    private fun  updateSexGirl(isGirlSelected: Boolean) {
        val lp = findViewById<ImageView>(R.id.ivGenderGirl).layoutParams
        if (isGirlSelected) {
            val newWidth =
                resources.getDimensionPixelSize(R.dimen.gather_info_gender_icon_selected_size)
            startAnimation(findViewById(R.id.ivGenderGirl), lp.width, newWidth, true)

            findViewById<ImageView>(R.id.ivGenderGirl).alpha = 1f
            findViewById<EditText>(R.id.tvNameGirl).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 20f
            )
            findViewById<EditText>(R.id.tvNameGirl).setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            userName = findViewById<EditText>(R.id.tvNameBoy).text.toString()
        } else {
            val newWidth = resources.getDimensionPixelSize(R.dimen.gather_info_gender_icon_size)
            startAnimation(findViewById(R.id.ivGenderGirl), lp.width, newWidth, false)

            // When deselected, the girl side also clears the avatar's background drawable.
            findViewById<ImageView>(R.id.ivGenderGirl).setBackgroundDrawable(null)
            findViewById<ImageView>(R.id.ivGenderGirl).alpha = 0.5f
            findViewById<ImageView>(R.id.ivGenderGirlBg).visibility = View.INVISIBLE
            findViewById<EditText>(R.id.tvNameGirl).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 14f
            )
            findViewById<EditText>(R.id.tvNameGirl).setTextColor(
                ContextCompat.getColor(context, R.color.gather_info_sex_default_text_color)
            )
            userName = findViewById<EditText>(R.id.tvNameGirl).text.toString()
        }
    }

    /**
     * Tapping the gender that is already chosen returns early, so no animation restarts. Otherwise
     * the newly chosen side is styled first, then the other side is reset. Example: userSex 0 and
     * isGirlSelected false sets SEX_BOY, calls updateSexBoy(true) then updateSexGirl(false), and
     * enables ivNext.
     */
    fun updateSexSelected(isGirlSelected: Boolean) {
        if (isGirlSelected) {
            if (userSex == SEX_GIRL) {
                return
            }
            userSex = SEX_GIRL
            updateSexGirl(isGirlSelected)
            updateSexBoy(!isGirlSelected)
        } else {
            if (userSex == SEX_BOY) {
                return
            }
            userSex = SEX_BOY
            updateSexBoy(!isGirlSelected)
            updateSexGirl(isGirlSelected)
        }
        findViewById<ImageView>(R.id.ivNext).setEnabled(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_user_sex_view
    }

    /**
     * Reads the name field on the chosen side, so text edited after selection is included.
     */
    fun getUserName(): String {
        if (userSex == SEX_BOY) {
            return findViewById<EditText>(R.id.tvNameBoy).text.toString()
        } else if (userSex == SEX_GIRL) {
            return findViewById<EditText>(R.id.tvNameGirl).text.toString()
        }
        return userName
    }

    fun getUserSex(): Int {
        return userSex
    }

    override fun onClickNext() {
        // Any other value, such as the initial 0, shows the warning toast and does not advance.
        if (userSex != SEX_GIRL && userSex != SEX_BOY) {
            ToastUtils.showToastResourceGlobal(R.string.mine_gather_info_need_select_gender)
        } else {
            onNextActionCallback?.onNextAction(this)
        }
    }

    override fun onInitView(context: Context) {
        ProfileFormBinder.applyNameFilter(findViewById(R.id.tvNameBoy))
        ProfileFormBinder.applyNameFilter(findViewById(R.id.tvNameGirl))
    }

    override fun showView(userInfo: UserInfo?) {
        // Listeners are reattached on each showView call, replacing earlier ones.
        findViewById<ImageView>(R.id.ivGenderGirl).setOnClickListener(SelectMaleListener(this))
        findViewById<ImageView>(R.id.ivGenderBoy).setOnClickListener(SelectFemaleListener(this))

        userInfo?.let {
            // Sex 2 selects the girl side and 1 the boy side; any other value leaves the current
            // choice as it is.
            if (it.sex == 1 || it.sex == 2) {
                updateSexSelected(it.sex == 2)
            }
        }

        // Evaluated after any saved sex is applied, so a UserInfo with sex 1 or 2 enables the
        // arrow at once.
        findViewById<ImageView>(R.id.ivNext).setEnabled(userSex == SEX_GIRL || userSex == SEX_BOY)
    }
}
