/*
 * Holds the learning summary: four counts, total study seconds and three tag lists, each of which
 * may be null. HarvestPresenter builds it from a response and hands it to its view.
 */
package app.lanreren.data

import com.tt.ellaza.Common.GhTagInfo

data class LanreRenInfo (val contentCount: Int,
                               val keywordCount: Int,
                               val keysentenceCount: Int,
                               val expendknowCount: Int,
                               val studySeconds: Long,
                               val developcapacityTagList: MutableList<GhTagInfo>?,
                               val contentthemeTagList: MutableList<GhTagInfo>?,
                               val musicthemeTagList: MutableList<GhTagInfo>?)
