/*
 * Binds the app's lesson, course, trade and user endpoints to typed RxJava calls. LessonService
 * declares one method per remote operation. Annotations on each method give the HTTP verb and
 * path, the body encoding and a keep-alive flag, and RpcClient.create turns that interface into a
 * callable service. LessonApi.getService hands out that service, and a few static methods forward
 * a request to the matching service method and return its Observable unchanged. This class holds
 * no state: each static call goes through getService again, and any operation without a wrapper is
 * reached by calling getService() directly.
 */
package app.lesson.api;

import rpc.client.RpcClient;
import rpc.client.annotation.Operation;
import rpc.client.annotation.KeepAlive;
import rpc.client.annotation.Serialize;

import com.bytedance.rpc.serialize.SerializeType;
import com.tt.ellaza.*;
import com.tt.ellaza.V1AddLightCourseLessonProgress.AddLightCourseLessonProgressRequest;
import com.tt.ellaza.V1AddLightCourseLessonProgress.AddLightCourseLessonProgressResponse;
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionRequest;
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionResponse;
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowRequest;
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowResponse;
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowRequest;
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowResponse;
import com.tt.ellaza.V1AlbumListBrow.AlbumListBrowRequest;
import com.tt.ellaza.V1AlbumListBrow.AlbumListBrowResponse;
import com.tt.ellaza.V1AlbumRecomList.AlbumRecomListRequest;
import com.tt.ellaza.V1AlbumRecomList.AlbumRecomListResponse;
import com.tt.ellaza.V1AudioAedUpload.AudioAedUploadRequest;
import com.tt.ellaza.V1AudioAedUpload.AudioAedUploadResponse;
import com.tt.ellaza.V1ChapterInfo.ChapterInfoRequest;
import com.tt.ellaza.V1ChapterInfo.ChapterInfoResponse;
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowRequest;
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowResponse;
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowRequest;
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowResponse;
import com.tt.ellaza.V1CompleteModule.CompleteModuleRequest;
import com.tt.ellaza.V1CompleteModule.CompleteModuleResponse;
import com.tt.ellaza.V1CompletePlan.CompletePlanRequest;
import com.tt.ellaza.V1CompletePlan.CompletePlanResponse;
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowRequest;
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowResponse;
import com.tt.ellaza.V1CreateOrder.TradeV1CreateOrderRequest;
import com.tt.ellaza.V1CreateOrder.TradeV1CreateOrderResponse;
import com.tt.ellaza.V1CreateOrderPreview.TradeV1CreateOrderPreviewRequest;
import com.tt.ellaza.V1CreateOrderPreview.TradeV1CreateOrderPreviewResponse;
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkRequest;
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkResponse;
import com.tt.ellaza.V1GetLightCoursePlayList.GetLightCoursePlayListRequest;
import com.tt.ellaza.V1GetLightCoursePlayList.GetLightCoursePlayListResponse;
import com.tt.ellaza.V1GetPayResult.TradeV1GetPayResultRequest;
import com.tt.ellaza.V1GetPayResult.TradeV1GetPayResultResponse;
import com.tt.ellaza.V1GetSingPlayList.GetSingPlayListRequest;
import com.tt.ellaza.V1GetSingPlayList.GetSingPlayListResponse;
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowRequest;
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowResponse;
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowRequest;
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponse;
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoRequest;
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoResponse;
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordListRequest;
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordListResponse;
import com.tt.ellaza.V1OrderInfo.OrderInfoRequest;
import com.tt.ellaza.V1OrderInfo.OrderInfoResponse;
import com.tt.ellaza.V1OrderList.OrderListRequest;
import com.tt.ellaza.V1OrderList.OrderListResponse;
import com.tt.ellaza.V1Pay.TradeV1PayRequest;
import com.tt.ellaza.V1Pay.TradeV1PayResponse;
import com.tt.ellaza.V1PlanInfoBrow.PlanInfoBrowRequest;
import com.tt.ellaza.V1PlanInfoBrow.PlanInfoBrowResponse;
import com.tt.ellaza.V1PlanListBrow.PlanListBrowRequest;
import com.tt.ellaza.V1PlanListBrow.PlanListBrowResponse;
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionRequest;
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionResponse;
import com.tt.ellaza.V1SingerTab.SingerTabRequest;
import com.tt.ellaza.V1SingerTab.SingerTabResponse;
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadRequest;
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadResponse;
import com.tt.ellaza.V1TagInfoBrow.TagInfoBrowRequest;
import com.tt.ellaza.V1TagInfoBrow.TagInfoBrowResponse;
import com.tt.ellaza.V1ThemeCandidateList.ThemeCandidateListRequest;
import com.tt.ellaza.V1ThemeCandidateList.ThemeCandidateListResponse;
import com.tt.ellaza.V1UpdateLightCoursePlayList.UpdateLightCoursePlayListRequest;
import com.tt.ellaza.V1UpdateLightCoursePlayList.UpdateLightCoursePlayListResponse;
import com.tt.ellaza.V1UpdateSingPlayList.UpdateSingPlayListRequest;
import com.tt.ellaza.V1UpdateSingPlayList.UpdateSingPlayListResponse;
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoRequest;
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoResponse;
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowRequest;
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowResponse;
import com.tt.ellaza.V1UserInfoBrow.UserInfoBrowRequest;
import com.tt.ellaza.V1UserInfoBrow.UserInfoBrowResponse;
import com.tt.ellaza.V1UserRewardBalance.UserRewardBalanceRequest;
import com.tt.ellaza.V1UserRewardBalance.UserRewardBalanceResponse;
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowRequest;
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowResponse;
import com.tt.ellaza.V1UserWorkListBrow.UserWorkListBrowRequest;
import com.tt.ellaza.V1UserWorkListBrow.UserWorkListBrowResponse;
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowRequest;
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowResponse;
import com.tt.ellaza.V1VideoUploadSign.VideoUploadSignRequest;
import com.tt.ellaza.V1VideoUploadSign.VideoUploadSignResponse;
import com.tt.ellaza.V2HomePageRecom.HomePageRecomRequestV2;
import com.tt.ellaza.V2HomePageRecom.HomePageRecomResponseV2;
import com.tt.ellaza.V2HpSingDanceList.HpSingDanceRequestV2;
import com.tt.ellaza.V2HpSingDanceList.HpSingDanceResponseV2;
import com.tt.ellaza.V2LightCourseListBrow.LightCourseListRequestV2;
import com.tt.ellaza.V2LightCourseListBrow.LightCourseListResponseV2;

import io.reactivex.Observable;

/**
 * Only static members are used and there is no instance state, so callers reach everything as
 * LessonApi.method(...). Each wrapper adds nothing between the caller and the service. Scheduling,
 * error handling and retries are therefore left to whoever subscribes to the returned Observable.
 */
public final class LessonApi {

    /**
     * Builds the service from the annotated LessonService interface, and every static wrapper
     * below calls it anew. Whether repeated calls share one underlying instance depends on
     * RpcClient, not on this method, so code that needs a single shared service should keep the
     * returned reference itself.
     */
    public static LessonService getService() {
        return RpcClient.create(LessonService.class);
    }

    /**
     * Forwards to the clazz_list_brow GET, sent as form data. For example, getClazzList(req) calls
     * getService(), then LessonService.getClazzList(req), and returns the resulting Observable of
     * ClazzListBrowResponse as is.
     */
    public static Observable<V1ClazzListBrow.ClazzListBrowResponse> getClazzList(V1ClazzListBrow.ClazzListBrowRequest request) {
        return getService().getClazzList(request);
    }

    /**
     * Forwards to delete_user_work. This wrapper changes neither the verb nor the encoding; both
     * come only from the annotations on LessonService.deleteUserWork, which declare it as a
     * form-encoded GET.
     */
    public static Observable<V1DeleteUserWork.DeleteUserWorkResponse> deleteUserWork(V1DeleteUserWork.DeleteUserWorkRequest request) {
        return getService().deleteUserWork(request);
    }

    /**
     * Forwards to the v2 home_page_recom operation, one of the endpoints whose requests are
     * serialized as JSON rather than form data. Changing that encoding means editing the Serialize
     * annotation on the service method, not this wrapper.
     */
    public static Observable<V2HomePageRecom.HomePageRecomResponseV2> getHomePageRecom(V2HomePageRecom.HomePageRecomRequestV2 request) {
        return getService().getHomePageRecom(request);
    }

    /**
     * Forwards to v2 hp_sing_dance_list, which is also JSON-encoded, and passes back
     * HpSingDanceResponseV2 values through the Observable.
     */
    public static Observable<V2HpSingDanceList.HpSingDanceResponseV2> getHpSingDanceList(V2HpSingDanceList.HpSingDanceRequestV2 request) {
        return getService().getHpSingDanceList(request);
    }

    /**
     * Forwards to the v2 light_course_list operation. Unlike the other two v2 operations, it is
     * declared with form encoding, so a v2 path does not by itself imply JSON.
     */
    public static Observable<V2LightCourseListBrow.LightCourseListResponseV2> getLightCourseList(V2LightCourseListBrow.LightCourseListRequestV2 request) {
        return getService().getLightCourseList(request);
    }

    /**
     * Forwards to light_course_studying_record_list. The response class is
     * LightCourseStudyRecordListResponse, nested in V1LightCourseStudyingRecordList, so the outer
     * and inner names differ when you search for them.
     */
    public static Observable<V1LightCourseStudyingRecordList.LightCourseStudyRecordListResponse> getLightCourseStudyRecordList(V1LightCourseStudyingRecordList.LightCourseStudyRecordListRequest request) {
        return getService().getLightCourseStudyRecordList(request);
    }

    /**
     * Forwards to user_work_info_brow, a form-encoded GET that yields a UserWorkInfoBrowResponse.
     */
    public static Observable<V1UserWorkInfoBrow.UserWorkInfoBrowResponse> getUserWorkInfo(V1UserWorkInfoBrow.UserWorkInfoBrowRequest request) {
        return getService().getUserWorkInfo(request);
    }

    /**
     * Forwards to user_work_list_brow. Like every wrapper here, it takes one request object and
     * returns one Observable of the paired response, which is the same contract each LessonService
     * method follows.
     */
    public static Observable<V1UserWorkListBrow.UserWorkListBrowResponse> getUserWorkList(V1UserWorkListBrow.UserWorkListBrowRequest request) {
        return getService().getUserWorkList(request);
    }

    /**
     * Every method here carries the same three annotations: KeepAlive(true), an Operation string
     * of the form "$VERB path", and a Serialize choice of FORM or JSON. Method names need not
     * match paths; for example, getClazzInfo maps to clazz_info_brow, so search by path when
     * matching a server endpoint to its method. A new operation should keep the one-request,
     * one-Observable shape and the same annotation set as the rest.
     */
    public interface LessonService {
        Class clazz = SerializeType.class;

        /**
         * The path segment add_light_course_study_progress backs a method named
         * addLightCourseLessonProgress, so look this method up by path when tracing server
         * requests. It is a form-encoded POST.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/light_course/v1/add_light_course_study_progress/")
        @Serialize(SerializeType.FORM)
        Observable<V1AddLightCourseLessonProgress.AddLightCourseLessonProgressResponse> addLightCourseLessonProgress(V1AddLightCourseLessonProgress.AddLightCourseLessonProgressRequest request);

        /**
         * Adding and removing a collection are both form-encoded POSTs. Listing collections is a
         * separate GET, getUserCollectionList, further down.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/add_user_collection/")
        @Serialize(SerializeType.FORM)
        Observable<V1AddUserCollection.AddUserCollectionResponse> addUserCollection(V1AddUserCollection.AddUserCollectionRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/add_user_work_follow/")
        @Serialize(SerializeType.FORM)
        Observable<V1AddUserWorkFollow.AddUserWorkFollowResponse> addUserWorkFollow(V1AddUserWorkFollow.AddUserWorkFollowRequest request);

        /**
         * The album operations are form-encoded GETs whose only input is the request object. Every
         * value the server needs must therefore be set on that object before the call.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/album_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1AlbumInfoBrow.AlbumInfoBrowResponse> getAlbumInfo(V1AlbumInfoBrow.AlbumInfoBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/album_list_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1AlbumListBrow.AlbumListBrowResponse> getAlbumList(V1AlbumListBrow.AlbumListBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/album_recom_list/")
        @Serialize(SerializeType.FORM)
        Observable<V1AlbumRecomList.AlbumRecomListResponse> getAlbumRecomList(V1AlbumRecomList.AlbumRecomListRequest request);

        /**
         * uploadAudioAed is a POST with form encoding. No JSON variant is declared for it, so its
         * payload goes through the request object's form serialization.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/audio_aed_upload/")
        @Serialize(SerializeType.FORM)
        Observable<V1AudioAedUpload.AudioAedUploadResponse> uploadAudioAed(V1AudioAedUpload.AudioAedUploadRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/light_course/v1/chapter_info/")
        @Serialize(SerializeType.FORM)
        Observable<V1ChapterInfo.ChapterInfoResponse> getChapterInfo(V1ChapterInfo.ChapterInfoRequest request);

        /**
         * getClazzInfo and getClazzList map to the _brow paths. Only getClazzList has a static
         * wrapper, so callers of getClazzInfo go through getService().
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/clazz_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1ClazzInfoBrow.ClazzInfoBrowResponse> getClazzInfo(V1ClazzInfoBrow.ClazzInfoBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/clazz_list_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1ClazzListBrow.ClazzListBrowResponse> getClazzList(V1ClazzListBrow.ClazzListBrowRequest request);

        /**
         * completeModule and completePlan are form-encoded POSTs under clazz/v1. Only the request
         * object's fields are sent with them.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/complete_module/")
        @Serialize(SerializeType.FORM)
        Observable<V1CompleteModule.CompleteModuleResponse> completeModule(V1CompleteModule.CompleteModuleRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/complete_plan/")
        @Serialize(SerializeType.FORM)
        Observable<V1CompletePlan.CompletePlanResponse> completePlan(V1CompletePlan.CompletePlanRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/content_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1ContentInfoBrow.ContentInfoBrowResponse> getContentInfo(V1ContentInfoBrow.ContentInfoBrowRequest request);

        /**
         * The trade operations live under trade/v1. createOrder, previewOrder, payOrder and
         * getPayResult are declared as POSTs, while getOrderInfo and getOrderList are GETs, and
         * all six use form encoding.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/trade/v1/create_order/")
        @Serialize(SerializeType.FORM)
        Observable<V1CreateOrder.TradeV1CreateOrderResponse> createOrder(V1CreateOrder.TradeV1CreateOrderRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/trade/v1/create_order_preview")
        @Serialize(SerializeType.FORM)
        Observable<V1CreateOrderPreview.TradeV1CreateOrderPreviewResponse> previewOrder(V1CreateOrderPreview.TradeV1CreateOrderPreviewRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/delete_user_work/")
        @Serialize(SerializeType.FORM)
        Observable<V1DeleteUserWork.DeleteUserWorkResponse> deleteUserWork(V1DeleteUserWork.DeleteUserWorkRequest request);

        /**
         * The play-list reads for light courses and singing are JSON-encoded GETs. Their matching
         * update operations further down are JSON-encoded POSTs, so each read and its update share
         * the same encoding.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/get_light_course_play_list/")
        @Serialize(SerializeType.JSON)
        Observable<V1GetLightCoursePlayList.GetLightCoursePlayListResponse> getLightCoursePlayList(V1GetLightCoursePlayList.GetLightCoursePlayListRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/trade/v1/get_pay_result/")
        @Serialize(SerializeType.FORM)
        Observable<V1GetPayResult.TradeV1GetPayResultResponse> getPayResult(V1GetPayResult.TradeV1GetPayResultRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/get_sing_play_list/")
        @Serialize(SerializeType.JSON)
        Observable<V1GetSingPlayList.GetSingPlayListResponse> getSingPlayList(V1GetSingPlayList.GetSingPlayListRequest request);

        /**
         * The growth reads are form-encoded GETs returning GrowthHarvestBrowResponse and
         * GrowthKnowledgeDetailBrowResponse respectively.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/growth_harvest_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1GrowthHarvestBrow.GrowthHarvestBrowResponse> getGrowthHarvest(V1GrowthHarvestBrow.GrowthHarvestBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/growth_knowledge_detail_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponse> getGrowthKnowledgeDetail(V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/light_course/v1/light_course_info/")
        @Serialize(SerializeType.FORM)
        Observable<V1LightCourseInfo.LightCourseInfoResponse> getLightCourseInfo(V1LightCourseInfo.LightCourseInfoRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/light_course/v1/light_course_studying_record_list/")
        @Serialize(SerializeType.FORM)
        Observable<V1LightCourseStudyingRecordList.LightCourseStudyRecordListResponse> getLightCourseStudyRecordList(V1LightCourseStudyingRecordList.LightCourseStudyRecordListRequest request);

        /**
         * getOrderInfo and getOrderList are the read side of trade/v1 and are declared as GETs,
         * whereas getPayResult above is a POST even though it also returns a result.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/trade/v1/order_info/")
        @Serialize(SerializeType.FORM)
        Observable<V1OrderInfo.OrderInfoResponse> getOrderInfo(V1OrderInfo.OrderInfoRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/trade/v1/order_list/")
        @Serialize(SerializeType.FORM)
        Observable<V1OrderList.OrderListResponse> getOrderList(V1OrderList.OrderListRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/trade/v1/pay/")
        @Serialize(SerializeType.FORM)
        Observable<V1Pay.TradeV1PayResponse> payOrder(V1Pay.TradeV1PayRequest request);

        /**
         * Plan info and plan list are form-encoded GETs. completePlan, declared earlier, is the
         * POST that goes with them.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/plan_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1PlanInfoBrow.PlanInfoBrowResponse> getPlanInfo(V1PlanInfoBrow.PlanInfoBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/plan_list_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1PlanListBrow.PlanListBrowResponse> getPlanList(V1PlanListBrow.PlanListBrowRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/remove_user_collection/")
        @Serialize(SerializeType.FORM)
        Observable<V1RemoveUserCollection.RemoveUserCollectionResponse> removeUserCollection(V1RemoveUserCollection.RemoveUserCollectionRequest request);

        /**
         * getSingerTab is another GET whose request is serialized as JSON instead of form data.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/singer_tab/")
        @Serialize(SerializeType.JSON)
        Observable<V1SingerTab.SingerTabResponse> getSingerTab(V1SingerTab.SingerTabRequest request);

        /**
         * uploadStudyTime is a form-encoded POST under clazz/v1, unlike the light-course progress
         * POST, which sits under light_course/v1.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/study_time_upload/")
        @Serialize(SerializeType.FORM)
        Observable<V1StudyTimeUpload.StudyTimeUploadResponse> uploadStudyTime(V1StudyTimeUpload.StudyTimeUploadRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/tag_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1TagInfoBrow.TagInfoBrowResponse> getTagInfo(V1TagInfoBrow.TagInfoBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/theme_candidate_list/")
        @Serialize(SerializeType.FORM)
        Observable<V1ThemeCandidateList.ThemeCandidateListResponse> getThemeCandidateList(V1ThemeCandidateList.ThemeCandidateListRequest request);

        /**
         * updateLightCoursePlayList and updateSingPlayList are the JSON POST counterparts of the
         * play-list reads above. If the encoding of either side changes, change its counterpart to
         * match.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/update_light_course_play_list/")
        @Serialize(SerializeType.JSON)
        Observable<V1UpdateLightCoursePlayList.UpdateLightCoursePlayListResponse> updateLightCoursePlayList(V1UpdateLightCoursePlayList.UpdateLightCoursePlayListRequest request);

        @KeepAlive(true)
        @Operation("$POST /api/main/clazz/v1/update_sing_play_list/")
        @Serialize(SerializeType.JSON)
        Observable<V1UpdateSingPlayList.UpdateSingPlayListResponse> updateSingPlayList(V1UpdateSingPlayList.UpdateSingPlayListRequest request);

        /**
         * The user-profile operations sit under user/v1 rather than clazz/v1: updateUserInfo posts
         * form data, and getUserInfo reads it back with a GET.
         */
        @KeepAlive(true)
        @Operation("$POST /api/main/user/v1/update_user_info/")
        @Serialize(SerializeType.FORM)
        Observable<V1UpdateUserInfo.UpdateUserInfoResponse> updateUserInfo(V1UpdateUserInfo.UpdateUserInfoRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/user_collection_list_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1UserCollectionListBrow.UserCollectionListBrowResponse> getUserCollectionList(V1UserCollectionListBrow.UserCollectionListBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/user/v1/user_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1UserInfoBrow.UserInfoBrowResponse> getUserInfo(V1UserInfoBrow.UserInfoBrowRequest request);

        /**
         * getUserRewardBalance sits under clazz/v1, not user/v1, so its path prefix differs from
         * the other user operations.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/user_reward_balance/")
        @Serialize(SerializeType.FORM)
        Observable<V1UserRewardBalance.UserRewardBalanceResponse> getUserRewardBalance(V1UserRewardBalance.UserRewardBalanceRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/user_work_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1UserWorkInfoBrow.UserWorkInfoBrowResponse> getUserWorkInfo(V1UserWorkInfoBrow.UserWorkInfoBrowRequest request);

        /**
         * getUserWorkInfo and getUserWorkList back the two static wrappers of the same names.
         * deleteUserWork, declared earlier, is the third user-work operation that has a wrapper.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/user_work_list_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1UserWorkListBrow.UserWorkListBrowResponse> getUserWorkList(V1UserWorkListBrow.UserWorkListBrowRequest request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/video_info_brow/")
        @Serialize(SerializeType.FORM)
        Observable<V1VideoInfoBrow.VideoInfoBrowResponse> getVideoInfo(V1VideoInfoBrow.VideoInfoBrowRequest request);

        /**
         * getVideoUploadSign is a form-encoded GET that yields a VideoUploadSignResponse.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v1/video_upload_sign/")
        @Serialize(SerializeType.FORM)
        Observable<V1VideoUploadSign.VideoUploadSignResponse> getVideoUploadSign(V1VideoUploadSign.VideoUploadSignRequest request);

        /**
         * Among the v2 operations, home_page_recom and hp_sing_dance_list use JSON while
         * light_course_list uses FORM. All three have static wrappers in LessonApi.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v2/home_page_recom/")
        @Serialize(SerializeType.JSON)
        Observable<V2HomePageRecom.HomePageRecomResponseV2> getHomePageRecom(V2HomePageRecom.HomePageRecomRequestV2 request);

        @KeepAlive(true)
        @Operation("$GET /api/main/clazz/v2/hp_sing_dance_list/")
        @Serialize(SerializeType.JSON)
        Observable<V2HpSingDanceList.HpSingDanceResponseV2> getHpSingDanceList(V2HpSingDanceList.HpSingDanceRequestV2 request);

        /**
         * This is the last declared operation. Its static wrapper is LessonApi.getLightCourseList,
         * which passes the request straight through to it.
         */
        @KeepAlive(true)
        @Operation("$GET /api/main/light_course/v2/light_course_list/")
        @Serialize(SerializeType.FORM)
        Observable<V2LightCourseListBrow.LightCourseListResponseV2> getLightCourseList(V2LightCourseListBrow.LightCourseListRequestV2 request);
    }

}
