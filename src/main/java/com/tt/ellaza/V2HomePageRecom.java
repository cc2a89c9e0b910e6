package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V2HomePageRecom messages, one nested class each.
 */
public final class V2HomePageRecom {

/**
 * Request for the home page; it carries no fields.
 */
@RpcKeep
public static final class HomePageRecomRequestV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public HomePageRecomRequestV2() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof HomePageRecomRequestV2)) {
            return super.equals(object);
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        return result;
    }
}

/**
 * Response with an error number, two tip strings, a message and the home page.
 */
@RpcKeep
public static final class HomePageRecomResponseV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;
    
    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;
    
    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    
    @RpcFieldTag(id = 4)
    public String message;
    
    @RpcFieldTag(id = 5)
    public HomePageRecomInfoV2 data;
    
    public HomePageRecomResponseV2() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof HomePageRecomResponseV2)) {
            return super.equals(object);
        }
        HomePageRecomResponseV2 other = (HomePageRecomResponseV2) object;
        
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}

/**
 * The home page modules: banner, four buttons, light courses, sing-dance, albums and the pop-up ad.
 */
@RpcKeep
public static final class HomePageRecomInfoV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public HomePageCommon.HPBannerStruct banner;
    
    @RpcFieldTag(id = 2)
    public HomePageCommon.HPNormalConfigStruct button1;
    
    @RpcFieldTag(id = 3)
    public HomePageCommon.HPNormalConfigStruct button2;
    
    @RpcFieldTag(id = 4)
    public HomePageCommon.HPNormalConfigStruct button3;
    
    @RpcFieldTag(id = 5)
    public HomePageCommon.HPNormalConfigStruct button4;
    
    @SerializedName("realtime_lc")
    @RpcFieldTag(id = 6)
    public HomePageCommon.HPRealtimeLightCourseStruct realtimeLc;
    
    @SerializedName("lc_topic1")
    @RpcFieldTag(id = 7)
    public HomePageCommon.HPLightCourseTopicStruct lcTopic1;
    
    @SerializedName("lc_topic2")
    @RpcFieldTag(id = 8)
    public HomePageCommon.HPLightCourseTopicStruct lcTopic2;
    
    @SerializedName("sing_dance")
    @RpcFieldTag(id = 9)
    public HomePageCommon.HpSingDanceV2 singDance;
    
    @SerializedName("video_album")
    @RpcFieldTag(id = 10)
    public HomePageCommon.HPAlbumStruct videoAlbum;
    
    @SerializedName("audio_album")
    @RpcFieldTag(id = 11)
    public HomePageCommon.HPAlbumStruct audioAlbum;
    
    @SerializedName("pop_ad")
    @RpcFieldTag(id = 12)
    public HomePageCommon.HPPopAdStruct popAd;
    
    public HomePageRecomInfoV2() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof HomePageRecomInfoV2)) {
            return super.equals(object);
        }
        HomePageRecomInfoV2 other = (HomePageRecomInfoV2) object;
        
        if (this.banner != null ? !this.banner.equals(other.banner) : other.banner != null) {
            return false;
        }
        if (this.button1 != null ? !this.button1.equals(other.button1) : other.button1 != null) {
            return false;
        }
        if (this.button2 != null ? !this.button2.equals(other.button2) : other.button2 != null) {
            return false;
        }
        if (this.button3 != null ? !this.button3.equals(other.button3) : other.button3 != null) {
            return false;
        }
        if (this.button4 != null ? !this.button4.equals(other.button4) : other.button4 != null) {
            return false;
        }
        if (this.realtimeLc != null ? !this.realtimeLc.equals(other.realtimeLc) : other.realtimeLc != null) {
            return false;
        }
        if (this.lcTopic1 != null ? !this.lcTopic1.equals(other.lcTopic1) : other.lcTopic1 != null) {
            return false;
        }
        if (this.lcTopic2 != null ? !this.lcTopic2.equals(other.lcTopic2) : other.lcTopic2 != null) {
            return false;
        }
        if (this.singDance != null ? !this.singDance.equals(other.singDance) : other.singDance != null) {
            return false;
        }
        if (this.videoAlbum != null ? !this.videoAlbum.equals(other.videoAlbum) : other.videoAlbum != null) {
            return false;
        }
        if (this.audioAlbum != null ? !this.audioAlbum.equals(other.audioAlbum) : other.audioAlbum != null) {
            return false;
        }
        if (this.popAd != null ? !this.popAd.equals(other.popAd) : other.popAd != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.banner == null ? 0 : this.banner.hashCode());
        result = 31 * result + (this.button1 == null ? 0 : this.button1.hashCode());
        result = 31 * result + (this.button2 == null ? 0 : this.button2.hashCode());
        result = 31 * result + (this.button3 == null ? 0 : this.button3.hashCode());
        result = 31 * result + (this.button4 == null ? 0 : this.button4.hashCode());
        result = 31 * result + (this.realtimeLc == null ? 0 : this.realtimeLc.hashCode());
        result = 31 * result + (this.lcTopic1 == null ? 0 : this.lcTopic1.hashCode());
        result = 31 * result + (this.lcTopic2 == null ? 0 : this.lcTopic2.hashCode());
        result = 31 * result + (this.singDance == null ? 0 : this.singDance.hashCode());
        result = 31 * result + (this.videoAlbum == null ? 0 : this.videoAlbum.hashCode());
        result = 31 * result + (this.audioAlbum == null ? 0 : this.audioAlbum.hashCode());
        result = 31 * result + (this.popAd == null ? 0 : this.popAd.hashCode());
        return result;
    }
}
}
