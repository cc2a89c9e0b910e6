package app.ellaza.rx;

import com.bytedance.rpc.serialize.SerializeType;
import com.tt.ellaza.V1AddLightCourseLessonProgress;
import com.tt.ellaza.V1AddUserCollection;
import com.tt.ellaza.V1AddUserWorkFollow;
import com.tt.ellaza.V1AlbumInfoBrow;
import com.tt.ellaza.V1AlbumListBrow;
import com.tt.ellaza.V1AlbumRecomList;
import com.tt.ellaza.V1AudioAedUpload;
import com.tt.ellaza.V1ChapterInfo;
import com.tt.ellaza.V1ClazzInfoBrow;
import com.tt.ellaza.V1ClazzListBrow;
import com.tt.ellaza.V1CompleteModule;
import com.tt.ellaza.V1CompletePlan;
import com.tt.ellaza.V1ContentInfoBrow;
import com.tt.ellaza.V1CreateOrder;
import com.tt.ellaza.V1CreateOrderPreview;
import com.tt.ellaza.V1DeleteUserWork;
import com.tt.ellaza.V1GetLightCoursePlayList;
import com.tt.ellaza.V1GetPayResult;
import com.tt.ellaza.V1GetSingPlayList;
import com.tt.ellaza.V1GrowthHarvestBrow;
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow;
import com.tt.ellaza.V1LightCourseInfo;
import com.tt.ellaza.V1OrderInfo;
import com.tt.ellaza.V1OrderList;
import com.tt.ellaza.V1Pay;
import com.tt.ellaza.V1PlanInfoBrow;
import com.tt.ellaza.V1PlanListBrow;
import com.tt.ellaza.V1RemoveUserCollection;
import com.tt.ellaza.V1SingerTab;
import com.tt.ellaza.V1StudyTimeUpload;
import com.tt.ellaza.V1TagInfoBrow;
import com.tt.ellaza.V1ThemeCandidateList;
import com.tt.ellaza.V1UpdateLightCoursePlayList;
import com.tt.ellaza.V1UpdateSingPlayList;
import com.tt.ellaza.V1UpdateUserInfo;
import com.tt.ellaza.V1UserCollectionListBrow;
import com.tt.ellaza.V1UserInfoBrow;
import com.tt.ellaza.V1UserRewardBalance;
import com.tt.ellaza.V1UserWorkInfoBrow;
import com.tt.ellaza.V1VideoInfoBrow;
import com.tt.ellaza.V1VideoUploadSign;

import io.reactivex.Observable;

import rpc.client.annotation.KeepAlive;
import rpc.client.annotation.Operation;
import rpc.client.annotation.Serialize;

/**
 * The API service behind ExApi.service, one method per call RxApiClient makes. Each method takes
 * the same path, HTTP method and serialization as the LessonApi.LessonService method for the
 * same request message (named in the comment above it); see /work/tools/api-rule.md.
 */
public interface Pb_Service {

    /** As LessonService.addLightCourseLessonProgress. */
    @KeepAlive(true)
    @Operation("$POST /api/main/light_course/v1/add_light_course_study_progress/")
    @Serialize(SerializeType.FORM)
    Observable<V1AddLightCourseLessonProgress.AddLightCourseLessonProgressResponse> addLightCourseLessonProgressRxJava(V1AddLightCourseLessonProgress.AddLightCourseLessonProgressRequest request);

    /** As LessonService.addUserCollection. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/add_user_collection/")
    @Serialize(SerializeType.FORM)
    Observable<V1AddUserCollection.AddUserCollectionResponse> addUserCollectionRxJava(V1AddUserCollection.AddUserCollectionRequest request);

    /** As LessonService.addUserWorkFollow. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/add_user_work_follow/")
    @Serialize(SerializeType.FORM)
    Observable<V1AddUserWorkFollow.AddUserWorkFollowResponse> addUserWorkFollowRxJava(V1AddUserWorkFollow.AddUserWorkFollowRequest request);

    /** As LessonService.getAlbumInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/album_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1AlbumInfoBrow.AlbumInfoBrowResponse> albumInfoBrowRxJava(V1AlbumInfoBrow.AlbumInfoBrowRequest request);

    /** As LessonService.getAlbumList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/album_list_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1AlbumListBrow.AlbumListBrowResponse> albumListBrowRxJava(V1AlbumListBrow.AlbumListBrowRequest request);

    /** As LessonService.getAlbumRecomList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/album_recom_list/")
    @Serialize(SerializeType.FORM)
    Observable<V1AlbumRecomList.AlbumRecomListResponse> albumRecomListRxJava(V1AlbumRecomList.AlbumRecomListRequest request);

    /** As LessonService.uploadAudioAed. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/audio_aed_upload/")
    @Serialize(SerializeType.FORM)
    Observable<V1AudioAedUpload.AudioAedUploadResponse> audioAedUploadRxJava(V1AudioAedUpload.AudioAedUploadRequest request);

    /** As LessonService.getChapterInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/light_course/v1/chapter_info/")
    @Serialize(SerializeType.FORM)
    Observable<V1ChapterInfo.ChapterInfoResponse> chapterInfoRxJava(V1ChapterInfo.ChapterInfoRequest request);

    /** As LessonService.getClazzInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/clazz_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1ClazzInfoBrow.ClazzInfoBrowResponse> clazzInfoBrowRxJava(V1ClazzInfoBrow.ClazzInfoBrowRequest request);

    /** As LessonService.getClazzList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/clazz_list_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1ClazzListBrow.ClazzListBrowResponse> clazzListBrowRxJava(V1ClazzListBrow.ClazzListBrowRequest request);

    /** As LessonService.completeModule. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/complete_module/")
    @Serialize(SerializeType.FORM)
    Observable<V1CompleteModule.CompleteModuleResponse> completeModuleRxJava(V1CompleteModule.CompleteModuleRequest request);

    /** As LessonService.completePlan. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/complete_plan/")
    @Serialize(SerializeType.FORM)
    Observable<V1CompletePlan.CompletePlanResponse> completePlanRxJava(V1CompletePlan.CompletePlanRequest request);

    /** As LessonService.getContentInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/content_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1ContentInfoBrow.ContentInfoBrowResponse> contentInfoBrowRxJava(V1ContentInfoBrow.ContentInfoBrowRequest request);

    /** As LessonService.createOrder. */
    @KeepAlive(true)
    @Operation("$POST /api/main/trade/v1/create_order/")
    @Serialize(SerializeType.FORM)
    Observable<V1CreateOrder.TradeV1CreateOrderResponse> tradeV1CreateOrderRxJava(V1CreateOrder.TradeV1CreateOrderRequest request);

    /** As LessonService.previewOrder. */
    @KeepAlive(true)
    @Operation("$POST /api/main/trade/v1/create_order_preview")
    @Serialize(SerializeType.FORM)
    Observable<V1CreateOrderPreview.TradeV1CreateOrderPreviewResponse> tradeV1CreateOrderPreviewRxJava(V1CreateOrderPreview.TradeV1CreateOrderPreviewRequest request);

    /** As LessonService.deleteUserWork. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/delete_user_work/")
    @Serialize(SerializeType.FORM)
    Observable<V1DeleteUserWork.DeleteUserWorkResponse> deleteUserWorkRxJava(V1DeleteUserWork.DeleteUserWorkRequest request);

    /** As LessonService.getLightCoursePlayList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/get_light_course_play_list/")
    @Serialize(SerializeType.JSON)
    Observable<V1GetLightCoursePlayList.GetLightCoursePlayListResponse> getLightCoursePlayListRxJava(V1GetLightCoursePlayList.GetLightCoursePlayListRequest request);

    /** As LessonService.getPayResult. */
    @KeepAlive(true)
    @Operation("$POST /api/main/trade/v1/get_pay_result/")
    @Serialize(SerializeType.FORM)
    Observable<V1GetPayResult.TradeV1GetPayResultResponse> tradeV1GetPayResultRxJava(V1GetPayResult.TradeV1GetPayResultRequest request);

    /** As LessonService.getSingPlayList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/get_sing_play_list/")
    @Serialize(SerializeType.JSON)
    Observable<V1GetSingPlayList.GetSingPlayListResponse> getSingPlayListRxJava(V1GetSingPlayList.GetSingPlayListRequest request);

    /** As LessonService.getGrowthHarvest. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/growth_harvest_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1GrowthHarvestBrow.GrowthHarvestBrowResponse> growthHarvestBrowRxJava(V1GrowthHarvestBrow.GrowthHarvestBrowRequest request);

    /** As LessonService.getGrowthKnowledgeDetail. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/growth_knowledge_detail_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponse> growthKnowledgeDetailBrowRxJava(V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowRequest request);

    /** As LessonService.getLightCourseInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/light_course/v1/light_course_info/")
    @Serialize(SerializeType.FORM)
    Observable<V1LightCourseInfo.LightCourseInfoResponse> lightCourseInfoRxJava(V1LightCourseInfo.LightCourseInfoRequest request);

    /** As LessonService.getOrderInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/trade/v1/order_info/")
    @Serialize(SerializeType.FORM)
    Observable<V1OrderInfo.OrderInfoResponse> orderInfoRxJava(V1OrderInfo.OrderInfoRequest request);

    /** As LessonService.getOrderList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/trade/v1/order_list/")
    @Serialize(SerializeType.FORM)
    Observable<V1OrderList.OrderListResponse> orderListRxJava(V1OrderList.OrderListRequest request);

    /** As LessonService.payOrder. */
    @KeepAlive(true)
    @Operation("$POST /api/main/trade/v1/pay/")
    @Serialize(SerializeType.FORM)
    Observable<V1Pay.TradeV1PayResponse> tradeV1PayRxJava(V1Pay.TradeV1PayRequest request);

    /** As LessonService.getPlanInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/plan_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1PlanInfoBrow.PlanInfoBrowResponse> planInfoBrowRxJava(V1PlanInfoBrow.PlanInfoBrowRequest request);

    /** As LessonService.getPlanList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/plan_list_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1PlanListBrow.PlanListBrowResponse> planListBrowRxJava(V1PlanListBrow.PlanListBrowRequest request);

    /** As LessonService.removeUserCollection. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/remove_user_collection/")
    @Serialize(SerializeType.FORM)
    Observable<V1RemoveUserCollection.RemoveUserCollectionResponse> removeUserCollectionRxJava(V1RemoveUserCollection.RemoveUserCollectionRequest request);

    /** As LessonService.getSingerTab. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/singer_tab/")
    @Serialize(SerializeType.JSON)
    Observable<V1SingerTab.SingerTabResponse> singerTabRxJava(V1SingerTab.SingerTabRequest request);

    /** As LessonService.uploadStudyTime. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/study_time_upload/")
    @Serialize(SerializeType.FORM)
    Observable<V1StudyTimeUpload.StudyTimeUploadResponse> studyTimeUploadRxJava(V1StudyTimeUpload.StudyTimeUploadRequest request);

    /** As LessonService.getTagInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/tag_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1TagInfoBrow.TagInfoBrowResponse> tagInfoBrowRxJava(V1TagInfoBrow.TagInfoBrowRequest request);

    /** As LessonService.getThemeCandidateList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/theme_candidate_list/")
    @Serialize(SerializeType.FORM)
    Observable<V1ThemeCandidateList.ThemeCandidateListResponse> themeCandidateListRxJava(V1ThemeCandidateList.ThemeCandidateListRequest request);

    /** As LessonService.updateLightCoursePlayList. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/update_light_course_play_list/")
    @Serialize(SerializeType.JSON)
    Observable<V1UpdateLightCoursePlayList.UpdateLightCoursePlayListResponse> updateLightCoursePlayListRxJava(V1UpdateLightCoursePlayList.UpdateLightCoursePlayListRequest request);

    /** As LessonService.updateSingPlayList. */
    @KeepAlive(true)
    @Operation("$POST /api/main/clazz/v1/update_sing_play_list/")
    @Serialize(SerializeType.JSON)
    Observable<V1UpdateSingPlayList.UpdateSingPlayListResponse> updateSingPlayListRxJava(V1UpdateSingPlayList.UpdateSingPlayListRequest request);

    /** As LessonService.updateUserInfo. */
    @KeepAlive(true)
    @Operation("$POST /api/main/user/v1/update_user_info/")
    @Serialize(SerializeType.FORM)
    Observable<V1UpdateUserInfo.UpdateUserInfoResponse> updateUserInfoRxJava(V1UpdateUserInfo.UpdateUserInfoRequest request);

    /** As LessonService.getUserCollectionList. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/user_collection_list_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1UserCollectionListBrow.UserCollectionListBrowResponse> userCollectionListRxJava(V1UserCollectionListBrow.UserCollectionListBrowRequest request);

    /** As LessonService.getUserInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/user/v1/user_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1UserInfoBrow.UserInfoBrowResponse> userInfoBrowRxJava(V1UserInfoBrow.UserInfoBrowRequest request);

    /** As LessonService.getUserRewardBalance. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/user_reward_balance/")
    @Serialize(SerializeType.FORM)
    Observable<V1UserRewardBalance.UserRewardBalanceResponse> userRewardBalanceRxJava(V1UserRewardBalance.UserRewardBalanceRequest request);

    /** As LessonService.getUserWorkInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/user_work_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1UserWorkInfoBrow.UserWorkInfoBrowResponse> userWorkInfoBrowRxJava(V1UserWorkInfoBrow.UserWorkInfoBrowRequest request);

    /** As LessonService.getVideoInfo. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/video_info_brow/")
    @Serialize(SerializeType.FORM)
    Observable<V1VideoInfoBrow.VideoInfoBrowResponse> videoInfoBrowRxJava(V1VideoInfoBrow.VideoInfoBrowRequest request);

    /** As LessonService.getVideoUploadSign. */
    @KeepAlive(true)
    @Operation("$GET /api/main/clazz/v1/video_upload_sign/")
    @Serialize(SerializeType.FORM)
    Observable<V1VideoUploadSign.VideoUploadSignResponse> videoUploadSignRxJava(V1VideoUploadSign.VideoUploadSignRequest request);
}
