package app.achievements2;

import android.os.Parcelable;

/**
 * Which achievements the detail screen lists: those of one game (SingleGameType) or of the daily
 * training and all games (AllGamesType). It travels in AchievementDetailArguments with its class
 * name, so each subclass brings its own CREATOR.
 */
public abstract class AchievementDetailType implements Parcelable {
}
