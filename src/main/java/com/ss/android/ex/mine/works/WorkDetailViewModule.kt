/*
 * Runs the detail screen's two network calls on the IO scheduler and feeds each async result into
 * WorkDetailState through MvRx execute. A fetch stores the returned work with its request status,
 * and a delete maps its outcome to a message id.
 */
package com.ss.android.ex.mine.works

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.lesson.api.LessonApi
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.MvRxViewModel
import com.tt.ellaza.Common.UserWork
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkRequest
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowRequest
import io.reactivex.schedulers.Schedulers

class WorkDetailViewModule(state: WorkDetailState) : MvRxViewModel<WorkDetailState>(state) {

  fun getUserWork(videoId: String) {
    // An empty id skips the call, leaving state unchanged.
    if (videoId.isEmpty()) return
    val request = UserWorkInfoBrowRequest()
    request.videoId = videoId
    request.workType = 2
    val observable = LessonApi.getUserWorkInfo(request).subscribeOn(Schedulers.io())
    observable.execute {
      // This is null unless the request succeeded, so Loading and Fail also clear work.
      val userWorkResponse = it()?.data?.userWork
      copy(work = userWorkResponse, request = it)
    }
  }

  fun deleteUserWork(userWork: UserWork) {
    val request = DeleteUserWorkRequest()
    request.workId = userWork.workId
    val observable = LessonApi.deleteUserWork(request).subscribeOn(Schedulers.io())
    observable.execute {
      // A Success that has a body but a nonzero errNo still counts as failure.
      val successful = it is Success<*> && null !== it() && 0 == it()?.errNo
      when (true) {
        successful -> {
          copy(deleteRequest = it, deleteMsg = R.string.common_text_delete_success)
        }
        (it is Loading<*>) -> {
          copy(deleteRequest = it, deleteMsg = null)
        }
        else -> {
          copy(deleteRequest = it, deleteMsg = R.string.common_text_delete_fail)
        }
      }
    }
  }
}
