package com.bytedance.rpc.transport.melveren;

import lib.infra.http.AutoDisposeObservable;
import lib.infra.http.annotation.Async;
import lib.infra.http.annotation.Body;
import lib.infra.http.annotation.CanSendCookie;
import lib.infra.http.annotation.FieldMap;
import lib.infra.http.annotation.FormEncoded;
import lib.infra.http.annotation.Get;
import lib.infra.http.annotation.Headers;
import lib.infra.http.annotation.Post;
import lib.infra.http.annotation.Query;
import lib.infra.http.annotation.Tag;
import lib.infra.http.annotation.Url;
import lib.infra.http.client.Header;
import lib.infra.http.mime.ApiResponse;
import lib.infra.http.mime.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * Each call supplies the full URL and cookie flag per request and gets back an
 * AutoDisposeObservable of the raw ApiResponse.
 */
public interface RetrofitApi
{
    /**
     * Form POST: field values are declared with encode = true, query values with the default.
     */
    @Async
    @FormEncoded
    @Post
    AutoDisposeObservable<ApiResponse> form(@CanSendCookie boolean canSendCookie, @Url String url, @Query Map<String, String> query,
                                            @FieldMap(encode = true) Map<String, String> field,
                                            @Headers List<Header> headers, @Tag Object headerControllerTag);

    /**
     * Here the query map, not a field map, carries encode = true.
     */
    @Async
    @Get
    AutoDisposeObservable<ApiResponse> get(@CanSendCookie boolean canSendCookie, @Url String url,
                                       @Query(encode = true) Map<String, String> query,
                                       @Headers List<Header> headers, @Tag Object headerControllerTag);

    @Async
    @Post
    AutoDisposeObservable<ApiResponse> post(@CanSendCookie boolean canSendCookie, @Url String url, @Query Map<String, String> query,
                                            @Body RequestBody body, @Headers List<Header> headers, @Tag Object headerControllerTag);
}
