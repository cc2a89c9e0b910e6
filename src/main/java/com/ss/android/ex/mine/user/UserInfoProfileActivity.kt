/*
 * Lets the user view and edit a profile (nickname, birthday, sex, English level, avatar) passed in
 * as a Common.UserInfo extra. onCreate reads that record, and onPostCreate fills the settings rows
 * and attaches click listeners. Each edit changes the same userInfo object in place and then calls
 * updateUserInfo, which sends the whole record. A new avatar goes from the photo dialog through
 * onActivityResult, onImagePicked and prepareAndUpload to UploadPresenter, and onUploadSuccess
 * then saves its URL. Keyboard visibility drives the inputBgVisible flag and the name-input
 * overlay, which showNameInput and onBackPressed both check.
 */
package com.ss.android.ex.mine.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.account.AccountFacade
import app.executor.ExecutorFactory
import app.analytics.student.StudentInfoReporter
import app.network.favorite.UserInfoNetworkHelper
import app.util.ExternalStorage
import app.sdk.StringUtils
import app.sdk.ClipboardUtils
import app.util.DateUtils
import app.util.KeyboardVisibilityObserver
import com.bytedance.common.utility.NetworkUtils
import app.util.NotchScreenUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.ui.sheet.PhotoChooserDialog
import app.image.loadImageFromNetwork
import app.util.ImmersiveUtils

import c.q.b.e.n.userprofile.AvatarCompressRunnable
import c.q.b.e.n.userprofile.BirthdayInitRunnable
import c.q.b.e.n.userprofile.BirthdayPickedCallback
import c.q.b.e.n.userprofile.ClearNameClickListener
import c.q.b.e.n.userprofile.LevelInitRunnable
import c.q.b.e.n.userprofile.LevelPickedCallback
import c.q.b.e.n.userprofile.ProfileFinishListener
import c.q.b.e.n.userprofile.ProfileFormBinder
import c.q.b.e.n.userprofile.ProfileOkClickListener
import c.q.b.e.n.userprofile.ProfileOptionFiveListener
import c.q.b.e.n.userprofile.ProfileOptionFourListener
import c.q.b.e.n.userprofile.ProfileOptionOneListener
import c.q.b.e.n.userprofile.ProfileOptionThreeListener
import c.q.b.e.n.userprofile.ProfileOptionTwoListener
import c.q.b.e.n.userprofile.SexInitRunnable
import c.q.b.e.n.userprofile.SexPickedCallback
import c.q.b.e.n.userprofile.UploadPresenter
import c.q.b.e.n.userprofile.ActionSheetHelper

import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.widget.BirthdayDatePickerView
import com.ss.android.ex.mine.widget.SexPickerView
import com.ss.android.ex.ui.base.BaseInputWithPermissionActivity
import com.ss.android.ex.ui.widget.CircleImageView
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.ss.android.ex.ui.widget.SettingsItemLayout
import com.tt.ellaza.Common
import com.tt.ellaza.V1UpdateUserInfo

import java.io.File

/**
 * 编辑用户信息
 */
class UserInfoProfileActivity : BaseInputWithPermissionActivity(), UploadPresenter.UploadView,
    KeyboardVisibilityObserver.KeyboardVisibilityListener {
    /**
     * Created on the first showPhotoPicker call and reused afterwards, so it keeps the cacheDir
     * value it saw at that first call.
     */
    private var photoDialog: PhotoChooserDialog? = null
    /**
     * Mirrors the last keyboard callback; while true, showNameInput does nothing and back only
     * hides the keyboard.
     */
    private var inputBgVisible = false
    /**
     * Assigned only at the end of onPostCreate; calling uploadAvatar before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userProfilePresenter: UploadPresenter
    /**
     * Null when the intent has no "user_info" extra; in that case onPostCreate keeps the layout's
     * default labels and updateUserInfo sends nothing.
     */
    var userInfo: Common.UserInfo? = null
    /**
     * Empty until onPostCreate sets it to the "user_profile" directory; the camera result is read
     * from "$cacheDir/camera.data".
     */
    var cacheDir = ""
    private val cameraFileName = "camera.data"
    var uploadedUrl = ""
    /**
     * Written by onUploadSuccess along with userInfo.avatarUri.
     */
    var avatarWebUrl = ""
    val uploadFileName = "upload.data"
    /**
     * isImageCached compares exact strings against these entries; a match lets prepareAndUpload
     * skip AvatarCompressRunnable.
     */
    val cachedImagePaths: MutableList<String> = ArrayList()

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // Stored first so that showNameInput and onBackPressed see the new state as soon as the
        // overlay changes.
        inputBgVisible = visible
        if (visible) {
            findViewById<FrameLayout>(R.id.layInputBg).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.layInputBg).visibility = View.GONE
        }
    }

    /**
     * Checks run in this order: an empty or null path returns silently; an invalid or missing file
     * shows photo_error_no_photo; a failed NetworkUtils.D check shows error_no_network_text. Only
     * after all checks pass is the local file shown as a preview, the upload started and the
     * selection reported as successful.
     */
    private fun onImagePicked(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        if (StringUtils.isInvalidPath(path)) {
            ToastUtils.showToastResourceGlobal(R.string.photo_error_no_photo)
            return
        }
        val file = File(path)
        if (!file.exists()) {
            ToastUtils.showToastResourceGlobal(R.string.photo_error_no_photo)
            return
        }
        if (!NetworkUtils.D(this)) {
            ToastUtils.showToastResourceGlobal(R.string.error_no_network_text)
            return
        }
        val avatar = findViewById<CircleImageView>(R.id.userHeader)
        avatar.setImageURI(Uri.fromFile(File(path)))
        // path cannot be null here because the isEmpty check passed; let only satisfies the Kotlin
        // type.
        path?.let { prepareAndUpload(it) }
        StudentInfoReporter.reportSelectKidHeadResult(true)
    }

    /**
     * A linear scan with ==, so "a/b.jpg" and "a//b.jpg" count as different paths.
     */
    fun isImageCached(path: String): Boolean {
        for (item in cachedImagePaths) {
            if (item == path) {
                return true
            }
        }
        return false
    }

    fun uploadAvatar(path: String) {
        userProfilePresenter.startProfileUpload(path)
    }

    /**
     * A cached path goes straight to the presenter; any other path is handed to
     * AvatarCompressRunnable on the computation executor under the name "image compress".
     */
    private fun prepareAndUpload(path: String) {
        if (isImageCached(path)) {
            uploadAvatar(path)
        } else {
            ExecutorFactory.getComputation()
                .createExecutor("image compress", AvatarCompressRunnable(this, path))
        }
    }

    override fun getRequestMessageId(): Int? {
        return R.string.recorder_permition_cemera_ask
    }

    override fun getAnimatedView(): View {
        return findViewById<RelativeLayout>(R.id.layInput)
    }

    /**
     * Only the name field is returned, so it is the only view the base class treats as focusable
     * input.
     */
    override fun getFocusableViews(): MutableList<View> {
        val viewList = ArrayList<View>()
        viewList.add(findViewById<EditText>(R.id.etName))
        return viewList
    }

    /**
     * Both are requested together; if any is denied, showPermissionDenied shows the camera prompt
     * text.
     */
    override fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * sex, enName, englishLevel and birthday are always copied, so every save sends the full
     * current record. avatarUri is set on the request only when non-empty. Nothing is sent when
     * userInfo is null.
     */
    fun updateUserInfo() {
        val user = userInfo
        if (user != null) {
            val request = V1UpdateUserInfo.UpdateUserInfoRequest()
            request.userId = AccountFacade.userId
            request.sex = user.sex
            request.enName = user.enName
            request.englishLevel = user.englishLevel
            request.birthday = user.birthday
            if (!TextUtils.isEmpty(user.avatarUri)) {
                request.avatarUri = user.avatarUri
            }
            // The success callback is empty; a failure shows a toast.
            UserInfoNetworkHelper.updateUserInfo(autoDisposable, request, {
            }, {
                ToastUtils.showToastGlobal("保存失败，请重试")
            })
        }
    }

    fun showPhotoPicker() {
        if (photoDialog == null) {
            // 1003 and 1002 are the request codes that onActivityResult later matches: 1003 reads
            // a content URI, and 1002 reads the camera file at cacheDir/cameraFileName.
            photoDialog = PhotoChooserDialog(
                this, null, 1003, 1002,
                cacheDir, cameraFileName
            )
        }
        photoDialog?.show()
        StudentInfoReporter.reportSelectKidHead()
    }

    /**
     * This runs on the main thread, so runOnUiThread executes BirthdayInitRunnable immediately,
     * after the sheet containing the picker has been shown.
     */
    fun showBirthdayPicker() {
        val birthdayDatePickerView = BirthdayDatePickerView(this)
        ActionSheetHelper.showProfileSelectDialog(
            this, birthdayDatePickerView,
            BirthdayPickedCallback(this, birthdayDatePickerView)
        )
        runOnUiThread(
            BirthdayInitRunnable(
                this,
                birthdayDatePickerView
            )
        )
    }

    fun showLevelPicker() {
        // The local name says sex, but the view is a UserLevelLayout built with 1;
        // LevelInitRunnable also receives the returned sheet dialog.
        val sexPickerView = UserLevelLayout(this, 1)
        val sheetDialog = ActionSheetHelper.showProfileSelectDialog(
            this, sexPickerView,
            LevelPickedCallback(this, sexPickerView)
        )
        runOnUiThread(
            LevelInitRunnable(
                this,
                sexPickerView, sheetDialog
            )
        )
    }

    fun showNameInput() {
        // Returns early so that repeated taps while the keyboard is up do not re-show the overlay
        // or re-request the keyboard.
        if (inputBgVisible) {
            return
        }
        val nameInputBg = findViewById<FrameLayout>(R.id.layInputBg)
        // The overlay is made visible before the keyboard opens; the keyboard observer later sets
        // inputBgVisible to match.
        nameInputBg.visibility = View.VISIBLE
        val nickname = findViewById<EditText>(R.id.etName)
        ScreenUtil.showKeyboard(nickname)
    }

    fun showSexPicker() {
        val sexPickerView = SexPickerView(this)
        ActionSheetHelper.showProfileSelectDialog(this, sexPickerView, SexPickedCallback(this, sexPickerView))
        runOnUiThread(SexInitRunnable(this, sexPickerView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1003) {
            // For 1003, cancel or missing data reports failure, but a result whose data URI is
            // null returns without any report. A usable URI is resolved to a path by
            // ClipboardUtils.getFilePath, which onImagePicked then validates.
            if (resultCode == RESULT_CANCELED || data == null) {
                // 取消
                StudentInfoReporter.reportSelectKidHeadResult(false)
                return
            }
            if (data.data == null) {
                return
            }
            val path = ClipboardUtils.getFilePath(this, data.data)
            onImagePicked(path)
        } else if (requestCode == 1002) {
            // For 1002, only cancellation is checked; if the camera wrote no file, onImagePicked's
            // existence check shows the no-photo toast.
            if (resultCode == RESULT_CANCELED) {
                StudentInfoReporter.reportSelectKidHeadResult(false)
                return
            }
            val path = "$cacheDir/$cameraFileName"
            onImagePicked(path)
        } else {
            // Other codes are passed to the superclass, which may have its own requests to handle.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (inputBgVisible) {
            // Hiding the keyboard fires the observer, which hides the overlay; a second back press
            // then closes the screen.
            ScreenUtil.hideKeyboard(findViewById(R.id.etName))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info_profile)
        // A missing extra leaves userInfo null, and every later use is null-guarded.
        userInfo = intent.getSerializableExtra("user_info") as Common.UserInfo?
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        NotchScreenUtils.adjustViewForNotch(findViewById<CommonTitlebarLayout>(R.id.headerTitle))
        findViewById<CommonTitlebarLayout>(R.id.headerTitle)
            .findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.user_profile_title)
        userInfo?.let {
            // Sex values other than 1 and 2 only set the nickname label, falling back to
            // nickname_default, and leave the avatar unchanged. For 2 the girl drawables and label
            // are used; for 1 the boy ones. Example: sex 1 with an empty avatarUri shows
            // default_avatar_boy and sex_boy.
            if (it.sex != 1 && it.sex != 2) {
                if (TextUtils.isEmpty(it.enName)) {
                    findViewById<SettingsItemLayout>(R.id.itemNickname).label = resources.getString(R.string.nickname_default)
                } else {
                    findViewById<SettingsItemLayout>(R.id.itemNickname).label = it.enName
                }
            } else {
                if (TextUtils.isEmpty(it.avatarUri)) {
                    if (it.sex == 2) { // 女孩
                        findViewById<CircleImageView>(R.id.userHeader).setImageResource(R.drawable.default_avatar_girl)
                    } else {
                        findViewById<CircleImageView>(R.id.userHeader).setImageResource(R.drawable.default_avatar_boy)
                    }
                } else {
                    val res = if (it.sex == 2) {
                        R.drawable.default_avatar_girl
                    } else {
                        R.drawable.default_avatar_boy
                    }
                    // The URI goes through StringUtils.removeTildeSuffix before loading, with the
                    // sex-based drawable as placeholder.
                    it.avatarUri?.let {
                        findViewById<CircleImageView>(R.id.userHeader).loadImageFromNetwork(
                            StringUtils.removeTildeSuffix(it), placeholder = res)
                    }
                }
                if (it.sex == 2) { // 女孩
                    findViewById<SettingsItemLayout>(R.id.itemSex).label = resources.getString(R.string.sex_girl)
                } else {
                    findViewById<SettingsItemLayout>(R.id.itemSex).label = resources.getString(R.string.sex_boy)
                }
                if (!TextUtils.isEmpty(it.enName)) {
                    findViewById<SettingsItemLayout>(R.id.itemNickname).label = it.enName
                }
            }
            // A birthday of 0 or less leaves the row's default label.
            if (it.birthday > 0) {
                findViewById<SettingsItemLayout>(R.id.itemBirthday)
                    .label = DateUtils.formatChineseDate(it.birthday)
            }
            val englishLevel = it.englishLevel
            // An englishLevel key that is missing from LEVEL_MAP leaves the level row unchanged.
            UserLevelLayout.LEVEL_MAP[englishLevel]?.let {
                findViewById<SettingsItemLayout>(R.id.itemLevel).label = it
            }
        }
        findViewById<View>(R.id.ivBack)
            .setOnClickListener(ProfileFinishListener(this))
        findViewById<SettingsItemLayout>(R.id.itemNickname)
            .setOnClickListener(ProfileOptionOneListener(this))
        findViewById<SettingsItemLayout>(R.id.itemBirthday)
            .setOnClickListener(ProfileOptionTwoListener(this))
        findViewById<SettingsItemLayout>(R.id.itemSex)
            .setOnClickListener(ProfileOptionThreeListener(this))
        findViewById<SettingsItemLayout>(R.id.itemLevel)
            .setOnClickListener(ProfileOptionFourListener(this))

        KeyboardVisibilityObserver.addKeyboardListener(this, this)
        findViewById<TextView>(R.id.tvOk)
            .setOnClickListener(ProfileOkClickListener(this))
        findViewById<FrameLayout>(R.id.layInputBg)
            .setOnClickListener(ClearNameClickListener(this))
        findViewById<CircleImageView>(R.id.userHeader)
            .setOnClickListener(ProfileOptionFiveListener(this))
        ProfileFormBinder.applyNameFilter(findViewById<EditText>(R.id.etName))
        // Set after the listeners are attached, so a tap that arrives before this line would see
        // an empty cacheDir.
        cacheDir = ExternalStorage.getSDCardPath(this@UserInfoProfileActivity, "user_profile")
        userProfilePresenter = UploadPresenter(this, autoDisposable)
    }

    override fun onUploadSuccess(webUrl: String) {
        avatarWebUrl = webUrl
        // Storing the URL on userInfo is what makes updateUserInfo include it as avatarUri; if
        // userInfo is null, it is not saved.
        userInfo?.avatarUri = webUrl
        updateUserInfo()
    }

    override fun showPermissionDenied(deniedPerms: MutableList<String>) {
        ToastUtils.showToastResourceGlobal(R.string.recorder_permition_cemera_ask)
        // Restores a light status bar after the denial toast.
        ImmersiveUtils.setLightStatusBar(this, true)
    }

    fun saveNickname(v: TextView?) {
        val nickname = findViewById<EditText>(R.id.etName)
        // Text is trimmed, so a name of only spaces counts as empty: a toast is shown and the
        // keyboard stays open.
        val text = nickname.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToastGlobal(resources.getString(R.string.nickname_empty_tip))
            return
        }
        val itemNickname = findViewById<SettingsItemLayout>(R.id.itemNickname)
        // applyLabel also switches the row to colorTitle, so a name set here loses the default
        // label styling.
        applyLabel(itemNickname, text)
        userInfo?.let {
            it.enName = text
        }
        // Saved before the keyboard is hidden; the keyboard observer then hides the overlay.
        updateUserInfo()
        ScreenUtil.hideKeyboard(findViewById(R.id.etName))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showRationaleDialog(grantedPerms: MutableList<String>) {

    }

    /**
     * Sets the color before the text, so the new label is shown in colorTitle.
     */
    fun applyLabel(layout: SettingsItemLayout, label: String) {
        layout.labelTextColor = ContextCompat.getColor(this, R.color.colorTitle)
        layout.label = label
    }

    override fun showError(data: Any) {
        // UploadPresenter calls this on its network thread; a toast needs the main thread.
        runOnUiThread { ToastUtils.showToastGlobal("头像上传失败，请重试") }
    }
}
