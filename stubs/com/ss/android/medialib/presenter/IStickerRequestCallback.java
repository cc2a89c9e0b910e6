// Stand-in for the media SDK's (com.ss.android.medialib) IStickerRequestCallback: told when the
// renderer asks for a sticker.
package com.ss.android.medialib.presenter;

public interface IStickerRequestCallback {
    void onStickerRequested(long stickerId, boolean requested);
}
