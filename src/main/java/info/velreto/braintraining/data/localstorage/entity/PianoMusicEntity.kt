/*
 * Stores one piano music as a Room row, with its score file name, lowest white key pitch, status,
 * unlock time and best score. Which pitches the music uses and how often is kept as text, and
 * parseUsedPitchesMap turns that text back into a map.
 */
@file:UseSerializers(DateSerializer::class, PianoMusicStatusSerializer::class)

package info.velreto.braintraining.data.localstorage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import info.velreto.braintraining.ui.games.piano.PianoPitch
import model.PianoMusicStatus
import serializer.DateSerializer
import serializer.PianoMusicStatusSerializer

@Entity(
    tableName = "pianoMusics"
)
@Serializable
class PianoMusicEntity(
    @PrimaryKey(autoGenerate = true) val id: Int ,
    val name: String,
    val scoreFileName : String,

    val firstWhiteKeyPitch : PianoPitch,

    var status : PianoMusicStatus,
    var usedPitchesMapString: String,
    var unlockedAt:Date? = null,
    var bestScore:Long? = null,
){
    /**
     * Builds a row that is not yet saved: id 0 lets Room generate the key, and unlockedAt and
     * bestScore start as null.
     */
    constructor(name: String,scoreFileName : String,firstWhiteKeyPitch : PianoPitch,status : PianoMusicStatus,usedPitchesMapString: String)
            :this(0,name,scoreFileName,firstWhiteKeyPitch,status,usedPitchesMapString,null,null)

    // "音名:回数" をカンマ区切りで並べた文字列を解析する
    fun parseUsedPitchesMap(): Map<PianoPitch,Int> {
        val pitchMap = mutableMapOf<PianoPitch,Int>()
        // Blank text, including the empty string, gives an empty map.
        if(usedPitchesMapString.isBlank()){
            return pitchMap
        }
        for(pitchString in usedPitchesMapString.split(",")){
            val pair = pitchString.split(":")
            if(pair.isNotEmpty()){
                // For example, "P:3" maps PianoPitch.valueOf("P") to 3, and if a pitch appears
                // twice the later count wins. An unknown name makes valueOf throw
                // IllegalArgumentException, and a non-numeric count makes toInt throw
                // NumberFormatException.
                pitchMap[PianoPitch.valueOf(pair[0])] = pair[1].toInt()
            }
        }
        return pitchMap
    }
}
