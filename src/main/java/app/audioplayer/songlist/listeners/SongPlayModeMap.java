/*
 * Holds a lookup table from each PlaySeqHelper.SongPlayModel ordinal to a small case number,
 * filled once when the class loads, so a switch can branch on the mode. ORDER_SEQ_PLAY,
 * ONLY_ONE_PLAY and RANDOM_SEQ_PLAY get 1, 2 and 3, and any other constant keeps the array default
 * 0.
 */
package app.audioplayer.songlist.listeners;

import com.ss.android.ex.exsong.PlaySeqHelper;

public final class SongPlayModeMap {
    // maps SongPlayModel ordinals to switch case numbers
    public static final int[] $SwitchMap$com$ss$android$ex$exsong$PlaySeqHelper$SongPlayModel = new int[PlaySeqHelper.SongPlayModel.values().length];

    static {
        $SwitchMap$com$ss$android$ex$exsong$PlaySeqHelper$SongPlayModel[PlaySeqHelper.SongPlayModel.ORDER_SEQ_PLAY.ordinal()] = 1;
        $SwitchMap$com$ss$android$ex$exsong$PlaySeqHelper$SongPlayModel[PlaySeqHelper.SongPlayModel.ONLY_ONE_PLAY.ordinal()] = 2;
        $SwitchMap$com$ss$android$ex$exsong$PlaySeqHelper$SongPlayModel[PlaySeqHelper.SongPlayModel.RANDOM_SEQ_PLAY.ordinal()] = 3;
    }
}
