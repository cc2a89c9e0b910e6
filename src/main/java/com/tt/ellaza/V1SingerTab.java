package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1SingerTab messages, one nested class each.
 */
public final class V1SingerTab {

/**
 * Request for the kid-song tab; it carries no fields.
 */
@RpcKeep
public static final class SingerTabRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public SingerTabRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SingerTabRequest)) {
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
 * Response with an error number, two tip strings, a message and the tab payload.
 */
@RpcKeep
public static final class SingerTabResponse implements Serializable, Cloneable {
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
    public SingerTabStruct data;
    
    public SingerTabResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SingerTabResponse)) {
            return super.equals(object);
        }
        SingerTabResponse other = (SingerTabResponse) object;
        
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
 * The tab's modules: scenes, video and audio albums, themes, plans and classes, plus the hot album id.
 */
@RpcKeep
public static final class SingerTabStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("hot_album_id")
    @RpcFieldTag(id = 1)
    public long hotAlbumId;
    
    @SerializedName("scene_albums")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<SceneAlbumStruct> sceneAlbums;
    
    @SerializedName("video_albums")
    @RpcFieldTag(id = 3)
    public VideoAlbumsStruct videoAlbums;
    
    @SerializedName("audio_albums")
    @RpcFieldTag(id = 4)
    public AudioAlbumsStruct audioAlbums;
    
    @SerializedName("theme_albums")
    @RpcFieldTag(id = 5, tag = RpcFieldTag.Tag.REPEATED)
    public List<ThemeAlbumStruct> themeAlbums;
    
    @RpcFieldTag(id = 6)
    public PlansStruct plans;
    
    @RpcFieldTag(id = 7)
    public ClazzsStruct clazzs;
    
    public SingerTabStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SingerTabStruct)) {
            return super.equals(object);
        }
        SingerTabStruct other = (SingerTabStruct) object;
        
        if (this.hotAlbumId != other.hotAlbumId) {
            return false;
        }
        if (this.sceneAlbums != null ? !this.sceneAlbums.equals(other.sceneAlbums) : other.sceneAlbums != null) {
            return false;
        }
        if (this.videoAlbums != null ? !this.videoAlbums.equals(other.videoAlbums) : other.videoAlbums != null) {
            return false;
        }
        if (this.audioAlbums != null ? !this.audioAlbums.equals(other.audioAlbums) : other.audioAlbums != null) {
            return false;
        }
        if (this.themeAlbums != null ? !this.themeAlbums.equals(other.themeAlbums) : other.themeAlbums != null) {
            return false;
        }
        if (this.plans != null ? !this.plans.equals(other.plans) : other.plans != null) {
            return false;
        }
        if (this.clazzs != null ? !this.clazzs.equals(other.clazzs) : other.clazzs != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.hotAlbumId ^ (this.hotAlbumId >>> 32));
        result = 31 * result + (this.sceneAlbums == null ? 0 : this.sceneAlbums.hashCode());
        result = 31 * result + (this.videoAlbums == null ? 0 : this.videoAlbums.hashCode());
        result = 31 * result + (this.audioAlbums == null ? 0 : this.audioAlbums.hashCode());
        result = 31 * result + (this.themeAlbums == null ? 0 : this.themeAlbums.hashCode());
        result = 31 * result + (this.plans == null ? 0 : this.plans.hashCode());
        result = 31 * result + (this.clazzs == null ? 0 : this.clazzs.hashCode());
        return result;
    }
}

/**
 * One scene entry: its scene type and the album it opens.
 */
@RpcKeep
public static final class SceneAlbumStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public int type;
    
    @SerializedName("album_id")
    @RpcFieldTag(id = 2)
    public long albumId;
    
    public SceneAlbumStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SceneAlbumStruct)) {
            return super.equals(object);
        }
        SceneAlbumStruct other = (SceneAlbumStruct) object;
        
        if (this.type != other.type) {
            return false;
        }
        if (this.albumId != other.albumId) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.type;
        result = 31 * result + (int) (this.albumId ^ (this.albumId >>> 32));
        return result;
    }
}

/**
 * One theme tag: its name and the album it opens.
 */
@RpcKeep
public static final class ThemeAlbumStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("theme_name")
    @RpcFieldTag(id = 1)
    public String themeName;
    
    @SerializedName("album_id")
    @RpcFieldTag(id = 2)
    public long albumId;
    
    public ThemeAlbumStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ThemeAlbumStruct)) {
            return super.equals(object);
        }
        ThemeAlbumStruct other = (ThemeAlbumStruct) object;
        
        if (this.themeName != null ? !this.themeName.equals(other.themeName) : other.themeName != null) {
            return false;
        }
        if (this.albumId != other.albumId) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.themeName == null ? 0 : this.themeName.hashCode());
        result = 31 * result + (int) (this.albumId ^ (this.albumId >>> 32));
        return result;
    }
}

/**
 * The video album module: its name and albums.
 */
@RpcKeep
public static final class VideoAlbumsStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("module_name")
    @RpcFieldTag(id = 1)
    public String moduleName;
    
    @SerializedName("video_albums")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerAlbumStruct> videoAlbums;
    
    public VideoAlbumsStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VideoAlbumsStruct)) {
            return super.equals(object);
        }
        VideoAlbumsStruct other = (VideoAlbumsStruct) object;
        
        if (this.moduleName != null ? !this.moduleName.equals(other.moduleName) : other.moduleName != null) {
            return false;
        }
        if (this.videoAlbums != null ? !this.videoAlbums.equals(other.videoAlbums) : other.videoAlbums != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.moduleName == null ? 0 : this.moduleName.hashCode());
        result = 31 * result + (this.videoAlbums == null ? 0 : this.videoAlbums.hashCode());
        return result;
    }
}

/**
 * The audio album module: its name and albums.
 */
@RpcKeep
public static final class AudioAlbumsStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("module_name")
    @RpcFieldTag(id = 1)
    public String moduleName;
    
    @SerializedName("audio_albums")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerAlbumStruct> audioAlbums;
    
    public AudioAlbumsStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof AudioAlbumsStruct)) {
            return super.equals(object);
        }
        AudioAlbumsStruct other = (AudioAlbumsStruct) object;
        
        if (this.moduleName != null ? !this.moduleName.equals(other.moduleName) : other.moduleName != null) {
            return false;
        }
        if (this.audioAlbums != null ? !this.audioAlbums.equals(other.audioAlbums) : other.audioAlbums != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.moduleName == null ? 0 : this.moduleName.hashCode());
        result = 31 * result + (this.audioAlbums == null ? 0 : this.audioAlbums.hashCode());
        return result;
    }
}

/**
 * The plan module: its name and plans.
 */
@RpcKeep
public static final class PlansStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("module_name")
    @RpcFieldTag(id = 1)
    public String moduleName;
    
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerPlanStruct> plans;
    
    public PlansStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof PlansStruct)) {
            return super.equals(object);
        }
        PlansStruct other = (PlansStruct) object;
        
        if (this.moduleName != null ? !this.moduleName.equals(other.moduleName) : other.moduleName != null) {
            return false;
        }
        if (this.plans != null ? !this.plans.equals(other.plans) : other.plans != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.moduleName == null ? 0 : this.moduleName.hashCode());
        result = 31 * result + (this.plans == null ? 0 : this.plans.hashCode());
        return result;
    }
}

/**
 * The class module: its name and classes.
 */
@RpcKeep
public static final class ClazzsStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("module_name")
    @RpcFieldTag(id = 1)
    public String moduleName;
    
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerClazzStruct> clazzs;
    
    public ClazzsStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ClazzsStruct)) {
            return super.equals(object);
        }
        ClazzsStruct other = (ClazzsStruct) object;
        
        if (this.moduleName != null ? !this.moduleName.equals(other.moduleName) : other.moduleName != null) {
            return false;
        }
        if (this.clazzs != null ? !this.clazzs.equals(other.clazzs) : other.clazzs != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.moduleName == null ? 0 : this.moduleName.hashCode());
        result = 31 * result + (this.clazzs == null ? 0 : this.clazzs.hashCode());
        return result;
    }
}
}
