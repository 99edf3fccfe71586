/*
 * Gathers unrelated helpers in one class. Static methods turn nullable integer codes into state
 * enums, map a note letter, octave and accidental to a Pitch, bucket a score into a trophy tier,
 * and build a route enemy and several fragments whose arguments travel in a Bundle. The instance
 * methods implement several interfaces, and the int field kind picks the branch taken in read and
 * findValueByNumber. create builds the scheduled executor that close later shuts down. isPresent
 * and sizeOf pass straight through to an InsertionAdapter.
 */
package app.history.enums;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.NoBranchMatchedException;

import app.account.AccountViewModel;
import app.components.Component;
import app.components.ComponentRegistrarProcessor;
import app.constant.CompletionState;
import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.GameInfo;
import app.constant.PlayStatus;
import app.constant.TrophyTier;
import app.constant.WatchState;
import app.data.DateConverter;
import app.db.InsertionAdapter;
import app.db.ItemAccessor;
import app.dialog.AchievedDialog;
import app.dialog.ConfirmDialogData;
import app.dialog.ConfirmDialogFragment;
import app.geometry.AchievementDto;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.history.enums2.Pitch;
import app.history.enums2.PitchLetter;
import app.libs.LibraryVersionComponent;
import app.proto.IndexState;
import app.protocol.ProtoEnum;
import app.route.RouteEnemy;
import app.route.RouteEnemyRoute;
import app.rpc.ParamChecks;
import app.rpc.ReadableBuffer;
import app.rpc.ResultRow;
import app.rpc.SharedResource;
import app.rpc.ThreadFactoryUtil;
import app.runtime.Intrinsics;
import app.tutorial5.TutorialImageFragment;
import app.util.MoleActionRequest;

import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.Internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class RewardsHelper implements ItemAccessor, ResultRow, SharedResource, AccountViewModel, ComponentRegistrarProcessor, Internal.EnumLiteMap {
    /**
     * Only read (kind 25) and findValueByNumber (kind 3) look at this value; every other kind
     * takes their default branches.
     */
    public int kind;

    /**
     * With no argument, kind is 21, which takes the default branch of both switches.
     */
    public RewardsHelper() {
        this.kind = 21;
    }

    /**
     * The argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public RewardsHelper(Object object) {
        this();
    }

    public RewardsHelper(int kind) {
        this.kind = kind;
    }

    /**
     * marker is ignored. A kind inside 7..13 or 19..29 is kept, and any other kind becomes 6; for
     * example, 20 stays 20 while 15 and 30 both become 6.
     */
    public RewardsHelper(int kind, int marker) {
        this(kind >= 7 && kind <= 13 || kind >= 19 && kind <= 29 ? kind : 6);
    }

    /**
     * accidental is a 1-based code. After the parameter check, 0 is rejected by throw null, which
     * raises a NullPointerException. The switch on accidental - 1 then picks naturals for 1,
     * sharps for 2 and flats for 3, and any other value throws NoBranchMatchedException.
     */
    public static Pitch pitchOf(PitchLetter pitchLetter, int octave, int accidental) {
        Pitch pitch;
        ParamChecks.checkEnumParameter(accidental, "accidental");
        if (accidental == 0) {
            throw null;
        }
        switch (accidental - 1) {
            default: {
                throw new NoBranchMatchedException(0);
            }
            case 2: {
                MoleActionRequest moleActionRequest = new MoleActionRequest(pitchLetter, octave);
                // Flats are listed only for D, E, G, A and B in octaves 1 to 4. Any other pair,
                // such as (C, 1), (F, 2) or anything in octave 5, matches nothing and falls
                // through to D5_FLAT. Matching relies on MoleActionRequest equality of letter and
                // octave.
                pitch = Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 1)) ? Pitch.D1_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 1)) ? Pitch.E1_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 1)) ? Pitch.G1_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 1)) ? Pitch.A1_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 1)) ? Pitch.B1_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 2)) ? Pitch.D2_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 2)) ? Pitch.E2_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 2)) ? Pitch.G2_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 2)) ? Pitch.A2_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 2)) ? Pitch.B2_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 3)) ? Pitch.D3_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 3)) ? Pitch.E3_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 3)) ? Pitch.G3_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 3)) ? Pitch.A3_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 3)) ? Pitch.B3_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 4)) ? Pitch.D4_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 4)) ? Pitch.E4_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 4)) ? Pitch.G4_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 4)) ? Pitch.A4_FLAT
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 4)) ? Pitch.B4_FLAT
                        : Pitch.D5_FLAT;
                break;
            }
            case 1: {
                MoleActionRequest moleActionRequest = new MoleActionRequest(pitchLetter, octave);
                // Sharps are listed only for C, D, F, G and A in octaves 1 to 4. Every other
                // letter and octave pair, for example (E, 2), ends up as C5_SHARP.
                pitch = Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 1)) ? Pitch.C1_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 1)) ? Pitch.D1_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 1)) ? Pitch.F1_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 1)) ? Pitch.G1_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 1)) ? Pitch.A1_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 2)) ? Pitch.C2_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 2)) ? Pitch.D2_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 2)) ? Pitch.F2_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 2)) ? Pitch.G2_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 2)) ? Pitch.A2_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 3)) ? Pitch.C3_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 3)) ? Pitch.D3_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 3)) ? Pitch.F3_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 3)) ? Pitch.G3_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 3)) ? Pitch.A3_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 4)) ? Pitch.C4_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 4)) ? Pitch.D4_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 4)) ? Pitch.F4_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 4)) ? Pitch.G4_SHARP
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 4)) ? Pitch.A4_SHARP
                        : Pitch.C5_SHARP;
                break;
            }
            case 0: {
                MoleActionRequest moleActionRequest = new MoleActionRequest(pitchLetter, octave);
                // Naturals cover all seven letters in octaves 1 to 4, plus C5; any other pair,
                // including (D, 5) or octave 0, yields D5. As the last case, it needs no break.
                pitch = Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 1)) ? Pitch.C1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 1)) ? Pitch.D1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 1)) ? Pitch.E1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 1)) ? Pitch.F1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 1)) ? Pitch.G1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 1)) ? Pitch.A1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 1)) ? Pitch.B1
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 2)) ? Pitch.C2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 2)) ? Pitch.D2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 2)) ? Pitch.E2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 2)) ? Pitch.F2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 2)) ? Pitch.G2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 2)) ? Pitch.A2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 2)) ? Pitch.B2
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 3)) ? Pitch.C3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 3)) ? Pitch.D3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 3)) ? Pitch.E3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 3)) ? Pitch.F3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 3)) ? Pitch.G3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 3)) ? Pitch.A3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 3)) ? Pitch.B3
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 4)) ? Pitch.C4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.D, 4)) ? Pitch.D4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.E, 4)) ? Pitch.E4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.F, 4)) ? Pitch.F4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.G, 4)) ? Pitch.G4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.A, 4)) ? Pitch.A4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.B, 4)) ? Pitch.B4
                        : Intrinsics.areEqual(moleActionRequest, new MoleActionRequest(PitchLetter.C, 5)) ? Pitch.C5
                        : Pitch.D5;
            }
        }
        return pitch;
    }

    /**
     * A null status stays null instead of becoming a code, so an absent value round-trips through
     * the to* converters below.
     */
    public static Integer fromPlayStatus(PlayStatus playStatus) {
        if (playStatus != null) {
            return playStatus.code;
        }
        return null;
    }

    /**
     * This and the next three converters pass null through unchanged and decode only non-null
     * codes.
     */
    public static ExclusionState toExclusionState(Integer value) {
        if (value != null) {
            return DateConverter.exclusionStateOf(value);
        }
        return null;
    }

    public static FavoriteState toFavoriteState(Integer value) {
        if (value != null) {
            return DateConverter.favoriteStateOf(value);
        }
        return null;
    }

    public static PlayStatus toPlayStatus(Integer value) {
        if (value != null) {
            return DateConverter.playStatusOf(value);
        }
        return null;
    }

    /**
     * An unknown code does not yield null here, because findWatchStateByValue falls back to
     * NOT_WATCHED.
     */
    public static WatchState toWatchState(Integer value) {
        if (value != null) {
            return RewardsHelper.findWatchStateByValue(value);
        }
        return null;
    }

    public static TrophyTier heading(long score) {
        // The ranges are tested in order, so the first upper bound the score is below wins; for
        // example, 550 fails < 550 and passes < 800, giving BRONZE3. A score of 2300 or more gives
        // GOLD3, and a negative score fails every 0 <= score test and also lands on GOLD3.
        TrophyTier trophyTier = 0L <= score && score < 300L ? TrophyTier.BRONZE1
                : 0L <= score && score < 550L ? TrophyTier.BRONZE2
                : 0L <= score && score < 800L ? TrophyTier.BRONZE3
                : 0L <= score && score < 1100L ? TrophyTier.SILVER1
                : 0L <= score && score < 1400L ? TrophyTier.SILVER2
                : 0L <= score && score < 1700L ? TrophyTier.SILVER3
                : 0L <= score && score < 2000L ? TrophyTier.GOLD1
                : 0L <= score && score < 2300L ? TrophyTier.GOLD2
                : TrophyTier.GOLD3;
        return trophyTier;
    }

    public static RouteEnemy createRouteEnemy(RouteEnemyRoute routeEnemyRoute) {
        Intrinsics.checkNotNullParameter(routeEnemyRoute, "route");
        // The route needs a point after initialPointIndex. The initial point's direction toward
        // that next point becomes the enemy's starting direction, and a null direction fails the
        // checkNotNull.
        int index = routeEnemyRoute.initialPointIndex;
        List points = routeEnemyRoute.points;
        MatrixPoint matrixPoint = (MatrixPoint) points.get(index + 1);
        Direction direction = routeEnemyRoute.initialPoint.identify(matrixPoint);
        Intrinsics.checkNotNull(direction);
        // the point before the start; a looped route wraps around to its second-to-last point
        int previousIndex = index == 0 ? (routeEnemyRoute.isLoop ? points.size() - 2 : 1) : index - 1;
        // For example, with 6 points and start index 0, the previous index is 4 on a loop and 1
        // otherwise, while start index 3 gives 2.
        return new RouteEnemy(routeEnemyRoute, previousIndex, routeEnemyRoute.initialPointIndex, direction, true);
    }

    /**
     * The values go into the fragment's arguments Bundle rather than its fields, so Android keeps
     * them when it re-creates the fragment.
     */
    public static TutorialImageFragment newTutorialImageFragment(int messageResId, int drawableResId, boolean paddingRequired) {
        TutorialImageFragment tutorialImageFragment = new TutorialImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("message_res_id", messageResId);
        bundle.putInt("drawable_res_id", drawableResId);
        bundle.putBoolean("padding_required", paddingRequired);
        tutorialImageFragment.setArguments(bundle);
        return tutorialImageFragment;
    }

    public static AchievedDialog newAchievedDialog(List list) {
        Intrinsics.checkNotNullParameter(list, "achievements");
        AchievedDialog achievedDialog = new AchievedDialog();
        Bundle bundle = new Bundle();
        // The typed AchievementDto[] array is what lets the cast to Parcelable[] succeed. A list
        // element of another type makes toArray throw ArrayStoreException.
        Object[] objectArray = list.toArray(new AchievementDto[0]);
        bundle.putParcelableArray("achievements", (Parcelable[])objectArray);
        achievedDialog.setArguments(bundle);
        return achievedDialog;
    }

    /**
     * The data is stored under the "data" key as a Parcelable in the arguments, so it survives
     * fragment re-creation like the other factories' arguments.
     */
    public static ConfirmDialogFragment newConfirmDialogFragment(ConfirmDialogData confirmDialogData) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", confirmDialogData);
        confirmDialogFragment.setArguments(bundle);
        return confirmDialogFragment;
    }

    /**
     * A linear scan returns the first constant whose code matches; an unmatched value gives
     * NOT_COMPLETED instead of null.
     */
    public static CompletionState findCompletionStateByValue(int value) {
        for (CompletionState completionState : CompletionState.values()) {
            if (completionState.code == value) {
                return completionState;
            }
        }
        return CompletionState.NOT_COMPLETED;
    }

    /**
     * Same scan as above, with GameInfo.UNKNOWN as the result for any unmatched code.
     */
    public static GameInfo findTypeByValue(int value) {
        for (GameInfo gameInfo : GameInfo.values()) {
            if (gameInfo.code == value) {
                return gameInfo;
            }
        }
        return GameInfo.UNKNOWN;
    }

    /**
     * Same scan, with NOT_WATCHED for unmatched codes; toWatchState depends on this fallback.
     */
    public static WatchState findWatchStateByValue(int value) {
        for (WatchState watchState : WatchState.values()) {
            if (watchState.code == value) {
                return watchState;
            }
        }
        return WatchState.NOT_WATCHED;
    }

    @Override
    public int read(ReadableBuffer source, int length, Object destination, int value) {
        switch (this.kind) {
            case 25: {
                source.skipBytes(length);
                return 0;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) destination;
                int limit = buffer.limit();
                // Narrowing the limit to position + length stops readBytes from filling more than
                // length bytes. For example, with position 10, limit 100 and length 5, the limit
                // becomes 15 during the read and 100 again afterward. If position + length exceeds
                // the buffer's capacity, limit throws IllegalArgumentException.
                buffer.limit(buffer.position() + length);
                source.readBytes(buffer);
                buffer.limit(limit);
                return 0;
            }
        }
    }

    @Override
    public Object create() {
        // A one-thread pool whose threads are named from the pattern "grpc-timer-%d".
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadFactoryUtil.getThreadFactory("grpc-timer-%d"));
        try {
            // setRemoveOnCancelPolicy is called reflectively so that cancelled timer tasks leave
            // the work queue. If the method is missing, the executor is used as it is, and other
            // checked reflection failures are rethrown wrapped in a RuntimeException.
            service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
            // the policy is optional on this executor
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The unconfigurable wrapper hides the pool's tuning methods from callers, while the
        // underlying thread keeps running until close shuts it down.
        return Executors.unconfigurableScheduledExecutorService(service);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList<Component> arrayList = new ArrayList<Component>();
        for (Component component : (List<Component>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                LibraryVersionComponent componentFactory = new LibraryVersionComponent(name, component, 1);
                component = new Component(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, componentFactory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * shutdown lets tasks already submitted to the executor from create still run, but refuses new
     * ones.
     */
    @Override
    public void close(Object object) {
        ((ScheduledExecutorService) object).shutdown();
    }

    @Override
    public boolean isPresent(Object object) {
        return ((InsertionAdapter) object).isPresent();
    }

    @Override
    public int sizeOf(Object object) {
        return ((InsertionAdapter) object).size();
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            case 3: {
                switch (number) {
                    case 0:
                        return IndexState.STATE_UNSPECIFIED;
                    case 1:
                        return IndexState.CREATING;
                    case 2:
                        return IndexState.READY;
                    case 3:
                        return IndexState.NEEDS_REPAIR;
                    default:
                        return null;
                }
            }
            default: {
                return ProtoEnum.forNumber(number);
            }
        }
    }

    /**
     * Running this helper has no effect.
     */
    @Override
    public void run() {
    }
}
