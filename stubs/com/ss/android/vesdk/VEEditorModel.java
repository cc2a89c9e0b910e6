// Stand-in for the recording SDK's (com.ss.android.vesdk) VEEditorModel: the saved state of an
// edit, kept as the project folder it lives in.
package com.ss.android.vesdk;

import android.os.Parcel;

public class VEEditorModel {
    public String projectXML;

    public VEEditorModel(Parcel in) {
        this.projectXML = in.readString();
    }
}
