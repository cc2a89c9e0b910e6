// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) UrlModel: a list of
// mirror URLs for one file.
package com.ss.android.ugc.effectmanager.effect.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UrlModel {
    @SerializedName("uri")
    public String uri;
    @SerializedName("url_list")
    public List<String> urlList = new ArrayList<>();

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
