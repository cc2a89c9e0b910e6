/*
 * Exposes one method per remote operation of ExApi.service, each taking a generated request object
 * and returning an AutoDisposeObservable typed to the matching response. Every method follows the
 * same path: it calls the service's RxJava variant of the operation with the request unchanged,
 * then wraps the returned observable together with the ExAutoDisposable given to the constructor.
 * That disposable is the only state the class holds; it is a public read-only property, and every
 * wrapper built by one client instance receives that same object. No method keeps per-call state
 * or depends on another having run first, and each call constructs a fresh wrapper, so calling a
 * method twice yields two separate AutoDisposeObservable instances.
 */
package app.ellaza.rx

import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1AddLightCourseLessonProgress.AddLightCourseLessonProgressRequest
import com.tt.ellaza.V1AddLightCourseLessonProgress.AddLightCourseLessonProgressResponse
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionRequest
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionResponse
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowRequest
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowResponse
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowRequest
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowResponse
import com.tt.ellaza.V1AlbumListBrow.AlbumListBrowRequest
import com.tt.ellaza.V1AlbumListBrow.AlbumListBrowResponse
import com.tt.ellaza.V1AlbumRecomList.AlbumRecomListRequest
import com.tt.ellaza.V1AlbumRecomList.AlbumRecomListResponse
import com.tt.ellaza.V1AudioAedUpload.AudioAedUploadRequest
import com.tt.ellaza.V1AudioAedUpload.AudioAedUploadResponse
import com.tt.ellaza.V1ChapterInfo.ChapterInfoRequest
import com.tt.ellaza.V1ChapterInfo.ChapterInfoResponse
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowRequest
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowResponse
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowRequest
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowResponse
import com.tt.ellaza.V1CompleteModule.CompleteModuleRequest
import com.tt.ellaza.V1CompleteModule.CompleteModuleResponse
import com.tt.ellaza.V1CompletePlan.CompletePlanRequest
import com.tt.ellaza.V1CompletePlan.CompletePlanResponse
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowRequest
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowResponse
import com.tt.ellaza.V1CreateOrder.TradeV1CreateOrderRequest
import com.tt.ellaza.V1CreateOrder.TradeV1CreateOrderResponse
import com.tt.ellaza.V1CreateOrderPreview.TradeV1CreateOrderPreviewRequest
import com.tt.ellaza.V1CreateOrderPreview.TradeV1CreateOrderPreviewResponse
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkRequest
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkResponse
import com.tt.ellaza.V1GetLightCoursePlayList.GetLightCoursePlayListRequest
import com.tt.ellaza.V1GetLightCoursePlayList.GetLightCoursePlayListResponse
import com.tt.ellaza.V1GetPayResult.TradeV1GetPayResultRequest
import com.tt.ellaza.V1GetPayResult.TradeV1GetPayResultResponse
import com.tt.ellaza.V1GetSingPlayList.GetSingPlayListRequest
import com.tt.ellaza.V1GetSingPlayList.GetSingPlayListResponse
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowRequest
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowResponse
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowRequest
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponse
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoRequest
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoResponse
import com.tt.ellaza.V1OrderInfo.OrderInfoRequest
import com.tt.ellaza.V1OrderInfo.OrderInfoResponse
import com.tt.ellaza.V1OrderList.OrderListRequest
import com.tt.ellaza.V1OrderList.OrderListResponse
import com.tt.ellaza.V1Pay.TradeV1PayRequest
import com.tt.ellaza.V1Pay.TradeV1PayResponse
import com.tt.ellaza.V1PlanInfoBrow.PlanInfoBrowRequest
import com.tt.ellaza.V1PlanInfoBrow.PlanInfoBrowResponse
import com.tt.ellaza.V1PlanListBrow.PlanListBrowRequest
import com.tt.ellaza.V1PlanListBrow.PlanListBrowResponse
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionRequest
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionResponse
import com.tt.ellaza.V1SingerTab.SingerTabRequest
import com.tt.ellaza.V1SingerTab.SingerTabResponse
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadRequest
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadResponse
import com.tt.ellaza.V1TagInfoBrow.TagInfoBrowRequest
import com.tt.ellaza.V1TagInfoBrow.TagInfoBrowResponse
import com.tt.ellaza.V1ThemeCandidateList.ThemeCandidateListRequest
import com.tt.ellaza.V1ThemeCandidateList.ThemeCandidateListResponse
import com.tt.ellaza.V1UpdateLightCoursePlayList.UpdateLightCoursePlayListRequest
import com.tt.ellaza.V1UpdateLightCoursePlayList.UpdateLightCoursePlayListResponse
import com.tt.ellaza.V1UpdateSingPlayList.UpdateSingPlayListRequest
import com.tt.ellaza.V1UpdateSingPlayList.UpdateSingPlayListResponse
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoRequest
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoResponse
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowRequest
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowResponse
import com.tt.ellaza.V1UserInfoBrow.UserInfoBrowRequest
import com.tt.ellaza.V1UserInfoBrow.UserInfoBrowResponse
import com.tt.ellaza.V1UserRewardBalance.UserRewardBalanceRequest
import com.tt.ellaza.V1UserRewardBalance.UserRewardBalanceResponse
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowRequest
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowResponse
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowRequest
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowResponse
import com.tt.ellaza.V1VideoUploadSign.VideoUploadSignRequest
import com.tt.ellaza.V1VideoUploadSign.VideoUploadSignResponse

//提供RxJava调用API的客户端
class RxApiClient(
        val disposable: ExAutoDisposable
) {
    /**
     * req is a non-null Kotlin parameter, so Kotlin callers cannot pass null; the object goes to
     * addLightCourseLessonProgressRxJava untouched.
     */
    fun addLightCourseLessonProgress(req: AddLightCourseLessonProgressRequest): AutoDisposeObservable<AddLightCourseLessonProgressResponse> {
        // Service call happens first and its observable becomes the wrapper's source; the client's
        // shared disposable is the second argument.
        return AutoDisposeObservable(ExApi.service.addLightCourseLessonProgressRxJava(req), disposable)
    }
    /**
     * Same two-step shape as every method here: call the service, then wrap with the one shared
     * disposable.
     */
    fun addUserCollection(req: AddUserCollectionRequest): AutoDisposeObservable<AddUserCollectionResponse> {
        // The wrapper's type argument has to match the element type of addUserCollectionRxJava's
        // observable, so changing either response type means changing both.
        return AutoDisposeObservable(ExApi.service.addUserCollectionRxJava(req), disposable)
    }
    /**
     * Public name and service name differ only by the RxJava suffix, which holds for most methods
     * in this class.
     */
    fun addUserWorkFollow(req: AddUserWorkFollowRequest): AutoDisposeObservable<AddUserWorkFollowResponse> {
        return AutoDisposeObservable(ExApi.service.addUserWorkFollowRxJava(req), disposable)
    }
    /**
     * Request and response types both come from the V1AlbumInfoBrow package; each method pairs
     * types from a single package.
     */
    fun albumInfoBrow(req: AlbumInfoBrowRequest): AutoDisposeObservable<AlbumInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.albumInfoBrowRxJava(req), disposable)
    }
    /**
     * Forwards to albumListBrowRxJava and returns the wrapped observable without mapping or
     * filtering its items.
     */
    fun albumListBrow(req: AlbumListBrowRequest): AutoDisposeObservable<AlbumListBrowResponse> {
        return AutoDisposeObservable(ExApi.service.albumListBrowRxJava(req), disposable)
    }
    /**
     * Any operator applied to the result happens in the caller, after the wrapper is returned.
     */
    fun albumRecomList(req: AlbumRecomListRequest): AutoDisposeObservable<AlbumRecomListResponse> {
        return AutoDisposeObservable(ExApi.service.albumRecomListRxJava(req), disposable)
    }
    /**
     * Nothing here reads or modifies the request before handing it to audioAedUploadRxJava.
     */
    fun audioAedUpload(req: AudioAedUploadRequest): AutoDisposeObservable<AudioAedUploadResponse> {
        return AutoDisposeObservable(ExApi.service.audioAedUploadRxJava(req), disposable)
    }
    /**
     * Same forwarding shape; the response type ChapterInfoResponse is carried through unchanged.
     */
    fun chapterInfo(req: ChapterInfoRequest): AutoDisposeObservable<ChapterInfoResponse> {
        return AutoDisposeObservable(ExApi.service.chapterInfoRxJava(req), disposable)
    }
    /**
     * Wraps clazzInfoBrowRxJava; errors from that observable reach the caller only through the
     * wrapper.
     */
    fun clazzInfoBrow(req: ClazzInfoBrowRequest): AutoDisposeObservable<ClazzInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.clazzInfoBrowRxJava(req), disposable)
    }
    /**
     * No retry, timeout or scheduler is set here, so those come from the service or the caller.
     */
    fun clazzListBrow(req: ClazzListBrowRequest): AutoDisposeObservable<ClazzListBrowResponse> {
        return AutoDisposeObservable(ExApi.service.clazzListBrowRxJava(req), disposable)
    }
    /**
     * Forwards to completeModuleRxJava with the shared disposable, like the surrounding methods.
     */
    fun completeModule(req: CompleteModuleRequest): AutoDisposeObservable<CompleteModuleResponse> {
        return AutoDisposeObservable(ExApi.service.completeModuleRxJava(req), disposable)
    }
    /**
     * Each call builds a new wrapper, so two calls give two independent observables over two
     * service calls.
     */
    fun completePlan(req: CompletePlanRequest): AutoDisposeObservable<CompletePlanResponse> {
        return AutoDisposeObservable(ExApi.service.completePlanRxJava(req), disposable)
    }
    /**
     * Same pattern for contentInfoBrowRxJava; no state of the client changes.
     */
    fun contentInfoBrow(req: ContentInfoBrowRequest): AutoDisposeObservable<ContentInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.contentInfoBrowRxJava(req), disposable)
    }
    /**
     * Public name drops the TradeV1 prefix that both the request type and the service method
     * carry.
     */
    fun createOrder(req: TradeV1CreateOrderRequest): AutoDisposeObservable<TradeV1CreateOrderResponse> {
        // Routes to tradeV1CreateOrderRxJava, not a method named createOrderRxJava.
        return AutoDisposeObservable(ExApi.service.tradeV1CreateOrderRxJava(req), disposable)
    }
    /**
     * Also a TradeV1-prefixed pair; the public name again omits that prefix.
     */
    fun createOrderPreview(req: TradeV1CreateOrderPreviewRequest): AutoDisposeObservable<TradeV1CreateOrderPreviewResponse> {
        // Routes to tradeV1CreateOrderPreviewRxJava, the prefixed service name matching the
        // request type.
        return AutoDisposeObservable(ExApi.service.tradeV1CreateOrderPreviewRxJava(req), disposable)
    }
    /**
     * Wraps deleteUserWorkRxJava; the request passes straight through.
     */
    fun deleteUserWork(req: DeleteUserWorkRequest): AutoDisposeObservable<DeleteUserWorkResponse> {
        return AutoDisposeObservable(ExApi.service.deleteUserWorkRxJava(req), disposable)
    }
    /**
     * The get prefix is kept in both the public name and the service name here.
     */
    fun getLightCoursePlayList(req: GetLightCoursePlayListRequest): AutoDisposeObservable<GetLightCoursePlayListResponse> {
        return AutoDisposeObservable(ExApi.service.getLightCoursePlayListRxJava(req), disposable)
    }
    /**
     * TradeV1-prefixed types again; the public name keeps only the getPayResult part.
     */
    fun getPayResult(req: TradeV1GetPayResultRequest): AutoDisposeObservable<TradeV1GetPayResultResponse> {
        // Routes to tradeV1GetPayResultRxJava with the shared disposable.
        return AutoDisposeObservable(ExApi.service.tradeV1GetPayResultRxJava(req), disposable)
    }
    /**
     * Wraps getSingPlayListRxJava; pairs with updateSingPlayList below, which uses separate
     * request and response types.
     */
    fun getSingPlayList(req: GetSingPlayListRequest): AutoDisposeObservable<GetSingPlayListResponse> {
        return AutoDisposeObservable(ExApi.service.getSingPlayListRxJava(req), disposable)
    }
    /**
     * Forwards to growthHarvestBrowRxJava with no change to the request.
     */
    fun growthHarvestBrow(req: GrowthHarvestBrowRequest): AutoDisposeObservable<GrowthHarvestBrowResponse> {
        return AutoDisposeObservable(ExApi.service.growthHarvestBrowRxJava(req), disposable)
    }
    /**
     * Same forwarding for growthKnowledgeDetailBrowRxJava.
     */
    fun growthKnowledgeDetailBrow(req: GrowthKnowledgeDetailBrowRequest): AutoDisposeObservable<GrowthKnowledgeDetailBrowResponse> {
        return AutoDisposeObservable(ExApi.service.growthKnowledgeDetailBrowRxJava(req), disposable)
    }
    /**
     * Wraps lightCourseInfoRxJava; its response type comes from the V1LightCourseInfo package.
     */
    fun lightCourseInfo(req: LightCourseInfoRequest): AutoDisposeObservable<LightCourseInfoResponse> {
        return AutoDisposeObservable(ExApi.service.lightCourseInfoRxJava(req), disposable)
    }
    /**
     * Order info is not TradeV1-prefixed, so its service method is plain orderInfoRxJava.
     */
    fun orderInfo(req: OrderInfoRequest): AutoDisposeObservable<OrderInfoResponse> {
        return AutoDisposeObservable(ExApi.service.orderInfoRxJava(req), disposable)
    }
    /**
     * Likewise unprefixed: forwards to orderListRxJava.
     */
    fun orderList(req: OrderListRequest): AutoDisposeObservable<OrderListResponse> {
        return AutoDisposeObservable(ExApi.service.orderListRxJava(req), disposable)
    }
    /**
     * Shortest public name of the TradeV1 group; the request type is TradeV1PayRequest.
     */
    fun pay(req: TradeV1PayRequest): AutoDisposeObservable<TradeV1PayResponse> {
        // Routes to tradeV1PayRxJava, keeping the prefix on the service side.
        return AutoDisposeObservable(ExApi.service.tradeV1PayRxJava(req), disposable)
    }
    /**
     * Forwards to planInfoBrowRxJava with the shared disposable.
     */
    fun planInfoBrow(req: PlanInfoBrowRequest): AutoDisposeObservable<PlanInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.planInfoBrowRxJava(req), disposable)
    }
    /**
     * Same forwarding for planListBrowRxJava.
     */
    fun planListBrow(req: PlanListBrowRequest): AutoDisposeObservable<PlanListBrowResponse> {
        return AutoDisposeObservable(ExApi.service.planListBrowRxJava(req), disposable)
    }
    /**
     * Wraps removeUserCollectionRxJava; the counterpart addUserCollection above follows the same
     * shape.
     */
    fun removeUserCollection(req: RemoveUserCollectionRequest): AutoDisposeObservable<RemoveUserCollectionResponse> {
        return AutoDisposeObservable(ExApi.service.removeUserCollectionRxJava(req), disposable)
    }
    /**
     * Forwards to singerTabRxJava unchanged.
     */
    fun singerTab(req: SingerTabRequest): AutoDisposeObservable<SingerTabResponse> {
        return AutoDisposeObservable(ExApi.service.singerTabRxJava(req), disposable)
    }
    /**
     * Wraps studyTimeUploadRxJava; the client adds nothing to the request.
     */
    fun studyTimeUpload(req: StudyTimeUploadRequest): AutoDisposeObservable<StudyTimeUploadResponse> {
        return AutoDisposeObservable(ExApi.service.studyTimeUploadRxJava(req), disposable)
    }
    /**
     * Same pattern for tagInfoBrowRxJava.
     */
    fun tagInfoBrow(req: TagInfoBrowRequest): AutoDisposeObservable<TagInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.tagInfoBrowRxJava(req), disposable)
    }
    /**
     * Forwards to themeCandidateListRxJava.
     */
    fun themeCandidateList(req: ThemeCandidateListRequest): AutoDisposeObservable<ThemeCandidateListResponse> {
        return AutoDisposeObservable(ExApi.service.themeCandidateListRxJava(req), disposable)
    }
    /**
     * Wraps updateLightCoursePlayListRxJava, the write-side pair of getLightCoursePlayList above.
     */
    fun updateLightCoursePlayList(req: UpdateLightCoursePlayListRequest): AutoDisposeObservable<UpdateLightCoursePlayListResponse> {
        return AutoDisposeObservable(ExApi.service.updateLightCoursePlayListRxJava(req), disposable)
    }
    /**
     * Wraps updateSingPlayListRxJava, paired with getSingPlayList above.
     */
    fun updateSingPlayList(req: UpdateSingPlayListRequest): AutoDisposeObservable<UpdateSingPlayListResponse> {
        return AutoDisposeObservable(ExApi.service.updateSingPlayListRxJava(req), disposable)
    }
    /**
     * Forwards to updateUserInfoRxJava with the shared disposable.
     */
    fun updateUserInfo(req: UpdateUserInfoRequest): AutoDisposeObservable<UpdateUserInfoResponse> {
        return AutoDisposeObservable(ExApi.service.updateUserInfoRxJava(req), disposable)
    }
    /**
     * Public name ends in Brow, matching the request and response types.
     */
    fun userCollectionListBrow(req: UserCollectionListBrowRequest): AutoDisposeObservable<UserCollectionListBrowResponse> {
        // Service method here is userCollectionListRxJava, without the Brow in the public name, so
        // renaming one does not rename the other.
        return AutoDisposeObservable(ExApi.service.userCollectionListRxJava(req), disposable)
    }
    /**
     * Wraps userInfoBrowRxJava; the request is passed as given.
     */
    fun userInfoBrow(req: UserInfoBrowRequest): AutoDisposeObservable<UserInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.userInfoBrowRxJava(req), disposable)
    }
    /**
     * Forwards to userRewardBalanceRxJava.
     */
    fun userRewardBalance(req: UserRewardBalanceRequest): AutoDisposeObservable<UserRewardBalanceResponse> {
        return AutoDisposeObservable(ExApi.service.userRewardBalanceRxJava(req), disposable)
    }
    /**
     * Same pattern for userWorkInfoBrowRxJava.
     */
    fun userWorkInfoBrow(req: UserWorkInfoBrowRequest): AutoDisposeObservable<UserWorkInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.userWorkInfoBrowRxJava(req), disposable)
    }
    /**
     * Wraps videoInfoBrowRxJava with the shared disposable.
     */
    fun videoInfoBrow(req: VideoInfoBrowRequest): AutoDisposeObservable<VideoInfoBrowResponse> {
        return AutoDisposeObservable(ExApi.service.videoInfoBrowRxJava(req), disposable)
    }
    /**
     * Final method, same shape: forwards to videoUploadSignRxJava and wraps the result with the
     * client's disposable.
     */
    fun videoUploadSign(req: VideoUploadSignRequest): AutoDisposeObservable<VideoUploadSignResponse> {
        return AutoDisposeObservable(ExApi.service.videoUploadSignRxJava(req), disposable)
    }
}
