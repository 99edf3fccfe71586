package androidx.lifecycle;

import ad.LayoutMath;

import android.content.Intent;

import org.koin.core.definition.BeanDefinition;
import kotlin.reflect.KClass;
import app.velnovik.dao.TrainingDao;

import app.di.CoreDefinitions;
import app.di.CoreModule;
import app.di.FeatureModule;
import app.di.DatabaseDefinitions;
import app.di.ViewModelDefinitions;
import app.di.ServiceDefinitions;
import app.di.ViewModelDefinition;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;


import java.util.Collection;
import java.util.HashSet;
import kotlin.NoWhenBranchMatchedException;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * A single Function1 whose behaviour is chosen by a, fixed at construction. The static fields
 * cover selectors 0 and 7 to 29. Selectors 1 to 6 have no shared instance and must be constructed.
 * A selector missing from a switch lands in that switch's default.
 */
public final class r0_2 extends Lambda implements Function1 {
    public static final r0_2 b = new r0_2(0);
    public static final r0_2 c = new r0_2(7);
    public static final r0_2 d = new r0_2(8);
    public static final r0_2 e = new r0_2(9);
    public static final r0_2 f = new r0_2(10);
    public static final r0_2 g = new r0_2(11);
    public static final r0_2 h = new r0_2(12);
    public static final r0_2 i = new r0_2(13);
    public static final r0_2 j = new r0_2(14);
    public static final r0_2 k = new r0_2(15);
    public static final r0_2 l = new r0_2(16);
    public static final r0_2 m = new r0_2(17);
    public static final r0_2 n = new r0_2(18);
    public static final r0_2 o = new r0_2(19);
    public static final r0_2 p = new r0_2(20);
    public static final r0_2 q = new r0_2(21);
    public static final r0_2 r = new r0_2(22);
    public static final r0_2 s = new r0_2(23);
    public static final r0_2 t = new r0_2(24);
    public static final r0_2 u = new r0_2(25);
    public static final r0_2 v = new r0_2(26);
    public static final r0_2 w = new r0_2(27);
    public static final r0_2 x = new r0_2(28);
    public static final r0_2 y = new r0_2(29);
    /**
     * Every switch in this class reads this value. It is final, so one instance always behaves the
     * same way.
     */
    public final int a;

    public r0_2(int selector) {
        // Arity 1, matching Function1.
        super(1);
        a = selector;
    }

    /**
     * Only invoke cases 17 and 18 call this, and 18 lands in default. groupValues_ is built lazily
     * on the result and reused by later calls on the same result.
     */
    public final String b(kotlinregex.MatcherMatchResult result) {
        switch (a) {
            case 17:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    // Index 1 is the first capturing group, because index 0 is the whole match.
                    // The pattern used with this lambda therefore needs at least one group. For a
                    // group value of "Level 3" this returns the text wrapped in an orange font
                    // tag.
                    return "<font color=\"#ff9800\">" + groupValues.get(1) + "</font>";
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    // This is the same group-1 extraction as case 17, but wrapped in strong
                    // instead of a coloured font.
                    return "<strong>" + groupValues.get(1) + "</strong>";
                }
        }
    }

    /**
     * Only invoke cases 14 to 16 and 19 to 21 call this. Selectors 14 and 15 only null-check and
     * leave the intent untouched. 16, 19, 20 and the default, which is 21 in practice, overwrite
     * its flags.
     */
    public final void c(Intent intent) {
        switch (a) {
            case 14:
                Intrinsics.checkNotNullParameter(intent, "it");
                // Every case returns. Removing a return lets control fall into the next case,
                // which for 15 would start setting flags.
                return;
            case 15:
                Intrinsics.checkNotNullParameter(intent, "it");
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000)
                    // combined with FLAG_ACTIVITY_CLEAR_TASK (0x00008000). setFlags replaces every
                    // flag already on the intent rather than adding to them.
                    intent.setFlags(268468224);
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
        }
    }

    /**
     * Only invoke cases 11 and 13 reach here. 11 builds the storage module, and every other
     * selector, which in practice means 13, registers the feature module through f.
     */
    public final void d(Module module) {
        switch (a) {
            case 11:
                CoreModule.declare(module);
                return;
            // Any selector other than 11 registers the feature module instead.
            default:
                FeatureModule.declare(module);
                return;
        }
    }

    /**
     * Dispatches on a. o is cast to the type the chosen case expects, so a wrong type throws
     * ClassCastException. Every case rejects null through checkNotNullParameter, directly or
     * inside b, c or d. A selector above 29 or below 0 reaches default and is treated as a
     * levels.Cell.
     */
    @Override
    public final Object invoke(Object o) {
        // These locals are prepared once for the few cases that read them. blank and marked are
        // used by 26, 28 and default, symbol by default, matched by 26, and noNumber by 27.
        levels.SimpleCell blank = levels.SimpleCell.BLANK;
        levels.SimpleCell marked = levels.SimpleCell.MARKED;
        Unit unit = Unit.INSTANCE;
        int selector = a;
        String symbol = "o";
        boolean matched = true;
        Integer noNumber = null;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter((viewmodelextras.CreationExtras) o, "$this$initializer");
                // Each call returns a new u0_2. The extras are only null-checked and are not read
                // otherwise.
                return new u0_2();
            case 1:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "obj");
                    // Cases 1 to 3, 5 and 6 only forward to one method on the database or
                    // statement and return its result unchanged.
                    return database.A();
                }
            case 2:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "db");
                    return database.j0();
                }
            case 3:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "obj");
                    return database.g0();
                }
            case 4:
                Intrinsics.checkNotNullParameter((sqlite.SupportSQLiteDatabase) o, "it");
                // This returns null rather than Unit after the check.
                return null;
            case 5:
                {
                    sqlite.SupportSQLiteStatement statement = (sqlite.SupportSQLiteStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "obj");
                    return statement.p0();
                }
            case 6:
                {
                    sqlite.SupportSQLiteStatement statement = (sqlite.SupportSQLiteStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "obj");
                    return statement.D();
                }
            case 7:
                {
                    // One tab-separated line per record.
                    records.PlayRecord record = (records.PlayRecord) o;
                    Intrinsics.checkNotNullParameter(record, "it");
                    int gameNumber = record.game.number;
                    String startedAt = com.bumptech.glide.d_2.w(record.startedAt);
                    String finishedAt = com.bumptech.glide.d_2.w(record.finishedAt);
                    // Fields appear in the order id, game number, score, start, finish, with a tab
                    // between each. For id 5, game 3 and score 120 the line starts with 5, 3 and
                    // 120 separated by tabs, followed by the two formatted times.
                    return app.layout.LayoutMath.appendAndBuild(new StringBuilder().append(record.id).append("\t").append(gameNumber).append("\t").append(record.score)
                            .append("\t").append(startedAt), "\t", finishedAt);
                }
            case 8:
                {
                    records.NamedRecord entry = (records.NamedRecord) o;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.name;
                }
            case 9:
                {
                    // Cases 9 and 10 configure the builder in place and return Unit, because a
                    // Function1 must still return a value.
                    remoteconfig.RemoteConfigSettingsBuilder builder = (remoteconfig.RemoteConfigSettingsBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                    builder.a = 43200L;
                    return unit;
                }
            case 10:
                {
                    jsonformat.JsonBuilder jsonBuilder = (jsonformat.JsonBuilder) o;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.c = true;
                    return unit;
                }
            case 11:
                // Cases 11 and 13 both go through d, which picks the storage or feature module by
                // a.
                d((Module) o);
                return unit;
            case 12:
                {
                    // Also binds the factory to SolverRegistry.
                    BeanDefinition definition = (BeanDefinition) o;
                    Intrinsics.checkNotNullParameter(definition, "$this$factoryOf");
                    // plus builds a new list with SolverRegistry appended and assigns it back.
                    // Existing secondary types are kept, and running this twice on the same
                    // definition would list SolverRegistry twice.
                    definition.secondaryTypes = kotlincollections.CollectionsKt.plus((Collection) definition.secondaryTypes, Reflection.getOrCreateKotlinClass(solver.SolverRegistry.class));
                    return unit;
                }
            case 13:
                d((Module) o);
                return unit;
            // Cases 14 to 16 and 19 to 21 all route to c, which chooses per selector whether flags
            // are touched.
            case 14:
                c((Intent) o);
                return unit;
            case 15:
                c((Intent) o);
                return unit;
            case 16:
                c((Intent) o);
                return unit;
            case 17:
                // Cases 17 and 18 share b, which formats by a: orange font for 17, strong for 18.
                return b((kotlinregex.MatcherMatchResult) o);
            case 18:
                return b((kotlinregex.MatcherMatchResult) o);
            case 19:
                c((Intent) o);
                return unit;
            case 20:
                c((Intent) o);
                return unit;
            case 21:
                c((Intent) o);
                return unit;
            case 22:
                {
                    tracks.TrackItem item = (tracks.TrackItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.label;
                }
            // Start and finish events are accepted and ignored once they pass the null check.
            case 23:
                Intrinsics.checkNotNullParameter((events.StartEvent) o, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((events.FinishEvent) o, "it");
                return unit;
            case 25:
                {
                    obstacles.Obstacle obstacle = (obstacles.Obstacle) o;
                    Intrinsics.checkNotNullParameter(obstacle, "o");
                    // Builds a key from a per-kind prefix plus the obstacle id. For example, a
                    // Rock with id 7 gives "rock:7". The prefix keeps obstacles of different kinds
                    // apart even when their ids match. Kinds are tested in this order, and
                    // anything outside these seven throws androidx.fragment.app.z_2.
                    obstacles.ObstacleKind kind = obstacle.kind;
                    boolean isHeart = kind instanceof obstacles.Heart;
                    long id = obstacle.id;
                    String key;
                    if (isHeart) {
                        key = app.layout.LayoutMath.concat("heart:", id);
                    } else if (kind instanceof obstacles.Rock) {
                        key = app.layout.LayoutMath.concat("rock:", id);
                    } else if (kind instanceof obstacles.H1Vehicle) {
                        key = app.layout.LayoutMath.concat("h1Vehicle:", id);
                    } else if (kind instanceof obstacles.H2Vehicle) {
                        key = app.layout.LayoutMath.concat("h2Vehicle:", id);
                    } else if (kind instanceof obstacles.VVehicle) {
                        key = app.layout.LayoutMath.concat("vVehicle:", id);
                    } else if (kind instanceof obstacles.DVehicle) {
                        key = app.layout.LayoutMath.concat("dVehicle:", id);
                    } else {
                        if (!(kind instanceof obstacles.PVehicle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        key = app.layout.LayoutMath.concat("pVehicle:", id);
                    }
                    return key;
                }
            case 26:
                {
                    markers.TileType type = (markers.TileType) o;
                    Intrinsics.checkNotNullParameter(type, "type");
                    // EMPTY maps to BLANK. SOLID and any ColoredTileType map to MARKED. Any other
                    // tile type throws. matched is always true, so for SOLID the throw condition
                    // reduces to false.
                    if (!Intrinsics.areEqual(type, markers.BasicTileType.EMPTY)) {
                        if (!Intrinsics.areEqual(type, markers.BasicTileType.SOLID) ? !(type instanceof markers.ColoredTileType) : !matched) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // This reassigns a local, so the change affects only this call and never
                        // the shared enum values.
                        blank = marked;
                    }
                    return blank;
                }
            case 27:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // Only a NumberCell yields a value. Every other cell, including BLANK and
                    // MARKED, gives null.
                    return cell instanceof levels.NumberCell ? Integer.valueOf(((levels.NumberCell) cell).number) : noNumber;
                }
            case 28:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "it");
                    // True for every cell except MARKED, so blank and numbered cells both pass.
                    // The boolean is boxed on return.
                    return !Intrinsics.areEqual(cell, marked);
                }
            default:
                {
                    // Text shown for a cell: a space when blank, "o" when marked, otherwise its number.
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // A cell that is none of BLANK, MARKED or NumberCell throws. Numbers go
                    // through String.valueOf, so 12 becomes the two-character "12", while the
                    // other symbols are one character.
                    if (Intrinsics.areEqual(cell, blank)) {
                        symbol = " ";
                    } else if (!Intrinsics.areEqual(cell, marked)) {
                        if (!(cell instanceof levels.NumberCell)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        symbol = String.valueOf(((levels.NumberCell) cell).number);
                    }
                    return symbol;
                }
        }
    }
}
