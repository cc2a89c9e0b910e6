package com.ss.android.ex.singer;

import com.tt.ellaza.Common;
import com.tt.ellaza.V1AlbumListBrow;
import com.tt.ellaza.V1GetSingPlayList;
import com.tt.ellaza.V1UpdateSingPlayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ellaza.rx.ExApi;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** The app's API client against the stand-in API server (calls leave the main thread, as the app sends them). */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Test
    public void albumListGoesOutOverHttpAndComesBackDecoded() {
        V1AlbumListBrow.AlbumListBrowRequest req = new V1AlbumListBrow.AlbumListBrowRequest();
        req.resourceType = 12;
        req.pageNo = 1;
        req.pageCount = 20;
        V1AlbumListBrow.AlbumListBrowResponse resp = ExApi.getService().albumListBrowRxJava(req).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(0, resp.errNo);
        List<String> names = new ArrayList<>();
        for (Common.SingerAlbumStruct album : resp.data.album) names.add(album.commonParam.name);
        assertEquals("[晚安儿歌, 农场动物]", names.toString());
    }

    @Test
    public void serverKeepsWhatTheAppWrites() {
        V1UpdateSingPlayList.UpdateSingPlayListRequest update = new V1UpdateSingPlayList.UpdateSingPlayListRequest();
        update.userId = "device-1";
        update.albumId = 2002;
        update.items = "[{\"resource_id\":1005}]";
        assertEquals(0, ExApi.getService().updateSingPlayListRxJava(update).subscribeOn(Schedulers.io()).blockingFirst().errNo);

        V1GetSingPlayList.GetSingPlayListRequest get = new V1GetSingPlayList.GetSingPlayListRequest();
        get.userId = "device-1";
        V1GetSingPlayList.GetSingPlayListResponse list = ExApi.getService().getSingPlayListRxJava(get).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2002, list.data.albumId);
        assertEquals(1, list.data.items.size());
        assertEquals(1005, list.data.items.get(0).resourceId);
    }
}
