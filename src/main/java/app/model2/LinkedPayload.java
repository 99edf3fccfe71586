package app.model2;

import android.os.Parcelable;

/**
 * The game-specific part of GameArguments (GameArguments.extra): NoArgs, or a game's own start
 * values (Piano, Money, Lanrovex, ZaldeLor). It travels in the parcel with its class name, so each
 * subclass brings its own CREATOR.
 */
public abstract class LinkedPayload implements Parcelable {
}
