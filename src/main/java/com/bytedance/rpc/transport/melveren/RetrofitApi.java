/*
 * Declares three endpoints for an annotation-driven HTTP client: a form-encoded POST, a GET and a
 * POST carrying a part body. Each endpoint takes extra headers and a tag object passed as the
 * request tag.
 */
package com.bytedance.rpc.transport.melveren;

import net.torsara.Call;
import net.torsara.annotation.Async;
import net.torsara.annotation.Body;
import net.torsara.annotation.CanSendCookie;
import net.torsara.annotation.FieldMap;
import net.torsara.annotation.FormEncoded;
import net.torsara.annotation.Get;
import net.torsara.annotation.Headers;
import net.torsara.annotation.Post;
import net.torsara.annotation.Query;
import net.torsara.annotation.Tag;
import net.torsara.annotation.Url;
import net.torsara.headers.RequestHeader;
import net.torsara.body.TypedBody;
import net.torsara.body.PartBody;

import java.util.List;
import java.util.Map;

/**
 * Each call supplies the full URL and cookie flag per request and gets back a
 * Call of the raw TypedBody.
 */
public interface RetrofitApi
{
    /**
     * The field map is marked encode = true, while the query map here carries no encode flag.
     */
    @Async
    @FormEncoded
    @Post
    Call<TypedBody> form(@CanSendCookie boolean canSendCookie, @Url String url, @Query Map<String, String> query,
                                            @FieldMap(encode = true) Map<String, String> field,
                                            @Headers List<RequestHeader> headers, @Tag Object headerControllerTag);

    /**
     * Only this method marks its query map encode = true, and it sends no body.
     */
    @Async
    @Get
    Call<TypedBody> get(@CanSendCookie boolean canSendCookie, @Url String url,
                                       @Query(encode = true) Map<String, String> query,
                                       @Headers List<RequestHeader> headers, @Tag Object headerControllerTag);

    /**
     * The PartBody is passed as the request body, with no form fields.
     */
    @Async
    @Post
    Call<TypedBody> post(@CanSendCookie boolean canSendCookie, @Url String url, @Query Map<String, String> query,
                                            @Body PartBody body, @Headers List<RequestHeader> headers, @Tag Object headerControllerTag);
}
