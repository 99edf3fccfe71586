/*
 * One function object whose integer kind, set at construction, picks the work done on its target.
 * invoke handles kinds 0 to 3 inline: kind 0 calls StateHandles.T, kind 1 calls m on a
 * StatementPool, kind 2 builds a database helper, and kind 3 parses achievement rows from an
 * asset. It sends kinds 12, 15 and 21 to loadTableData, kinds 6, 7, 13, 16 and 24 to runAction,
 * and every other kind to getActivityState. Each helper switches on kind again, so it takes the
 * branch that matches the one invoke chose. invoke and loadTableData rethrow any Throwable
 * unchanged through sneakyThrow.
 */
package androidx.lifecycle;

import ad.DateUtils;
import ad.StateFactory;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import b6.CoroutineLauncher;

import be.CharsetDefaults;
import be.NumberParsing;
import be.StringPad;

import app.constant.BadgeImage;
import app.constant.GameInfo;

import d8.AchievementRow;

import app.crossing.RoadMap;
import app.crossing.RoadMapParser;

import app.coroutine.dispatch.AppDispatchers;

import app.history.enums.ArgumentsReader;
import app.history.enums.GameTypeLookup;

import timing.ValueRef;

import app.velnovik.dao.DatabaseProvider;

import crossing.AnimalType;
import crossing.CrossingSegment;
import crossing.GoalSegment;
import crossing.NoneSegment;
import crossing.NormalSegment;
import crossing.RoadSegment;
import crossing.StartSegment;

import app.anagram.CardStateHolder;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity;
import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;
import info.velreto.braintraining.ui.common.view.AssistantMessageView;
import info.velreto.braintraining.ui.obvivia.ObviViaActivity;
import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;
import info.velreto.braintraining.ui.games.anagram.AnagramActivity;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;
import info.velreto.braintraining.ui.games.calculation.CalculationActivity;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;
import info.velreto.braintraining.ui.games.mirror.MirrorActivity;
import info.velreto.braintraining.ui.games.money.MoneyActivity;
import info.velreto.braintraining.ui.result.ResultActivity;
import info.velreto.braintraining.ui.top.TopActivity;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.StatementPool;

import kd.CollectionUtils;
import kd.CollectionUtils2;

import l.StateHandles;

import games.anagram.model.AnagramQuestion;

import app.result.NextHandler;
import app.result.ResultViewModel;
import app.result.SubmitCoroutine;

import app.avoidance2.ActivatableView;

import app.coroutine.CsvReader;

import q7.ViewUtils;

import app.levels.LevelGenerator;

import renlevik.BlockPieceView;

import app.renlevik.RenleVikCellState;
import app.renlevik.RenleVikTable;

import app.timer.TopStartCoroutine;
import app.timer.TopViewModel;

import u1.DatabaseHelper;
import u1.HelperSource;

import app.startup.MenuHost;

import vd.LambdaBase;

import app.dialog.NextListener;

import app.matrix.Grid2D;

import app.geometry.MatrixPoint;

// Shared lambda body; kind selects which initializer or action runs.
public final class s0_2 extends LambdaBase
        implements ud.a_2 {
    /**
     * Every branch casts this to the type its kind expects, so a target of the wrong type fails
     * with ClassCastException only when the function runs, not here.
     */
    public final Object target;
    /**
     * Never changes after construction; invoke and each helper read it to pick the same branch, so
     * one kind always runs the same work.
     */
    public final int kind;

    /**
     * No check ties kind to the type of obj; a mismatch shows up only as ClassCastException on the
     * first call.
     */
    public s0_2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * For most kinds this reads the first delegated property of the target activity through
     * ArgumentsReader and passes it to CsvReader.P as a one-element array. Kind 10 passes
     * GameDetailActivity.navArguments() instead. invoke routes kinds 4, 5, 8 to 11, 14, 17 to 20,
     * 22, 23, 25 to 28 and every unlisted kind here.
     */
    public final gg.a_2 getActivityState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4: {
                AchievementDetailActivity activity = (AchievementDetailActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, AchievementDetailActivity.delegatedProperties[0])});
            }
            case 5: {
                AppUpdateActivity activity = (AppUpdateActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, AppUpdateActivity.delegatedProperties[0])});
            }
            case 8: {
                ObviViaActivity activity = (ObviViaActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, ObviViaActivity.delegatedProperties[0])});
            }
            case 9: {
                ObviViaDetailActivity activity = (ObviViaDetailActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, ObviViaDetailActivity.delegatedProperties[0])});
            }
            case 10:
                return CsvReader.P(((GameDetailActivity) obj).navArguments());
            case 11: {
                AnagramActivity activity = (AnagramActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, AnagramActivity.delegatedProperties[0])});
            }
            case 14: {
                RenleVikActivity activity = (RenleVikActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, RenleVikActivity.delegatedProperties[0])});
            }
            case 17: {
                CalculationActivity activity = (CalculationActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, CalculationActivity.delegatedProperties[0])});
            }
            case 18: {
                ConcentrationActivity activity = (ConcentrationActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, ConcentrationActivity.delegatedProperties[0])});
            }
            case 19: {
                ZaldeLorActivity activity = (ZaldeLorActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, ZaldeLorActivity.delegatedProperties[0])});
            }
            case 20: {
                CrossingActivity activity = (CrossingActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, CrossingActivity.delegatedProperties[0])});
            }
            case 22: {
                RaldaVikActivity activity = (RaldaVikActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, RaldaVikActivity.delegatedProperties[0])});
            }
            case 23: {
                PellaZoActivity activity = (PellaZoActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, PellaZoActivity.delegatedProperties[0])});
            }
            case 25: {
                FindDiffActivity activity = (FindDiffActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, FindDiffActivity.delegatedProperties[0])});
            }
            case 26: {
                GarnoraActivity activity = (GarnoraActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, GarnoraActivity.delegatedProperties[0])});
            }
            case 27: {
                LanrovexActivity activity = (LanrovexActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, LanrovexActivity.delegatedProperties[0])});
            }
            case 28: {
                MirrorActivity activity = (MirrorActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, MirrorActivity.delegatedProperties[0])});
            }
            // Kind 29 and any other kind not listed above land here, so their target must be a
            // MoneyActivity.
            default: {
                MoneyActivity activity = (MoneyActivity) obj;
                return CsvReader.P(new Object[]{ArgumentsReader.read(activity, MoneyActivity.delegatedProperties[0])});
            }
        }
    }

    /**
     * Builds grouped tables for kinds 12, 15 and 21; kind 21, like any unlisted kind, takes the
     * default branch. Any failure, such as an IOException from opening an asset, leaves unchanged
     * through sneakyThrow.
     */
    public final Map loadTableData() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                // Groups questions by word length, keeping the order in which each length is first
                // met. For the words cat, door and dog the result is {3=[cat, dog], 4=[door]}, and
                // an empty question list gives an empty map.
                case 12: {
                    ArrayList anagramQuestionOrEmpty = ((CardStateHolder) obj).repository.loadQuestions();
                    Map<Integer, List<AnagramQuestion>> linkedHashMap = new LinkedHashMap<>();
                    for (Object obj2 : anagramQuestionOrEmpty) {
                        int wordLength = ((AnagramQuestion) obj2).word.length();
                        List list = (List) linkedHashMap.get(wordLength);
                        if (list == null) {
                            list = new ArrayList();
                            linkedHashMap.put(wordLength, list);
                        }
                        list.add(obj2);
                    }
                    return linkedHashMap;
                }
                case 15: {
                    LevelGenerator generator = (LevelGenerator) obj;
                    ArrayList items = new ArrayList<>();
                    // Each string returned from the asset stands for one grid row. Rows build up
                    // in rawTable until an empty string turns them into one RenleVikTable.
                    InputStream it = generator.context.getResources().getAssets().open("data/block_fit_tables.txt");
                    Charset charset = CharsetDefaults.a;
                    InputStreamReader reader = new InputStreamReader(it, charset);
                    ArrayList itemList;
                    try {
                        itemList = CsvReader.Q(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            cd.b_2.G(reader, e);
                        }
                    }
                    cd.b_2.G(reader, null);
                    List rawTable = new ArrayList<>();
                    // Rows after the last empty string never become a table. The asset must
                    // therefore end with an empty line for its final table to be kept.
                    for (String simpleRow : (ArrayList<String>) itemList) {
                        // an empty line closes the current table
                        if (simpleRow.length() == 0) {
                            items.add(new RenleVikTable(DateUtils.W(rawTable)));
                            rawTable = new ArrayList<>();
                            continue;
                        }
                        char[] chars = simpleRow.toCharArray();
                        ArrayList cells = new ArrayList<>(chars.length);
                        for (char c : chars) {
                            // Only 'x' is an open cell and any other character, space included, is
                            // a wall. For example, the row "x.x" becomes EMPTY, WALL, EMPTY.
                            cells.add(c == 'x' ? RenleVikCellState.EMPTY : RenleVikCellState.WALL);
                        }
                        rawTable.add(CollectionUtils2.N1(cells));
                    }
                    LinkedHashMap tablesByLevel = new LinkedHashMap<>();
                    for (Object table : items) {
                        int size = ((RenleVikTable) table).size;
                        // Buckets by table size: 0 to 8 gives level 1, 9 to 12 level 2 and 13 to
                        // 18 level 3. Anything else, negative sizes included, gives level 4, so
                        // size 12 goes to level 2 and size 19 to level 4. Levels appear in the map
                        // in the order first met.
                        Integer level = (size >= 0 && size < 9) ? 1
                                : (9 <= size && size < 13) ? 2 : (13 <= size && size < 19) ? 3 : 4;
                        Object group = tablesByLevel.get(level);
                        if (group == null) {
                            group = new ArrayList<>();
                            tablesByLevel.put(level, group);
                        }
                        ((List) group).add(table);
                    }
                    return tablesByLevel;
                }
                default: {
                    // Each string is one map row whose cells come from E0 with ",". Cells are read
                    // left to right, so a cell's index in that list is its column.
                    RoadMapParser parser = (RoadMapParser) obj;
                    LinkedHashMap mapList = new LinkedHashMap<>();
                    InputStream it = parser.context.getResources().getAssets().open("data/crossing_maps.csv");
                    Charset charset = CharsetDefaults.a;
                    InputStreamReader reader = new InputStreamReader(it, charset);
                    ArrayList itemList;
                    try {
                        itemList = CsvReader.Q(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            cd.b_2.G(reader, e);
                        }
                    }
                    cd.b_2.G(reader, null);
                    List rows = new ArrayList<>();
                    // mapId goes up by one before each map is stored, so the first map gets id 1.
                    // goalCount and rowNum return to zero whenever a map ends, so each map counts
                    // its own goals and rows.
                    int mapId = 0;
                    int goalCount = 0;
                    int rowNum = 0;
                    for (String line : (ArrayList<String>) itemList) {
                        List segments = StringPad.E0(line, new String[]{","});
                        // Lines for which G0 with "#" is true are dropped without adding a row or
                        // ending a map, so they do not move rowNum.
                        if (!StringPad.G0(line, "#", false)) {
                            Iterable cells = (Iterable) segments;
                            boolean blankLine = true;
                            for (Object cell : cells) {
                                if (!StringPad.q0((String) cell)) {
                                    blankLine = false;
                                    break;
                                }
                            }
                            // a blank line ends the current map; maps are grouped by goal count
                            if (blankLine) {
                                mapId++;
                                if (mapList.containsKey(goalCount)) {
                                    List group = (List) mapList.get(goalCount);
                                    if (group != null) {
                                        group.add(new RoadMap(mapId, new Grid2D(rows)));
                                    }
                                } else {
                                    mapList.put(goalCount, cd.b_2.x0(new RoadMap[]{new RoadMap(mapId, new Grid2D(rows))}));
                                }
                                rows = new ArrayList<>();
                                goalCount = 0;
                                rowNum = 0;
                                continue;
                            }
                            ArrayList row = new ArrayList<>(CollectionUtils.d1(cells, 10));
                            int columnNum = 0;
                            for (Object item : cells) {
                                int nextColumn = columnNum + 1;
                                if (columnNum < 0) {
                                    cd.b_2.S0();
                                    throw null;
                                }
                                String segment = (String) item;
                                // Positions are column first, then row, both counted from zero
                                // within the current map. For example, the third cell of the
                                // second row is at (2, 1).
                                MatrixPoint pos = new MatrixPoint(columnNum, rowNum);
                                char[] chars = segment.toCharArray();
                                ArrayList symbols = new ArrayList<>(chars.length);
                                for (char c : chars) {
                                    symbols.add(String.valueOf(c));
                                }
                                RoadSegment info;
                                // The first character picks the segment type: an empty cell or a
                                // leading space gives NoneSegment. N, S and G read one direction
                                // from the second character. Any other first character reads two
                                // directions from the second and third, so such a cell needs at
                                // least three characters or get throws IndexOutOfBoundsException.
                                // Each G cell adds one to goalCount, which becomes the group key
                                // for the whole map.
                                if (!symbols.isEmpty() && !cd.b_2.n(symbols.get(0), " ")) {
                                    if (cd.b_2.n(symbols.get(0), "N")) {
                                        info = new NormalSegment(pos, RoadMapParser.parseDirection((String) symbols.get(1)));
                                    } else if (cd.b_2.n(symbols.get(0), "S")) {
                                        info = new StartSegment(pos, RoadMapParser.parseDirection((String) symbols.get(1)));
                                    } else if (cd.b_2.n(symbols.get(0), "G")) {
                                        goalCount++;
                                        info = new GoalSegment(pos, RoadMapParser.parseDirection((String) symbols.get(1)), AnimalType.COW);
                                    } else {
                                        kd.p_2 empty = kd.p_2.a;
                                        info = new CrossingSegment(pos, RoadMapParser.parseDirection((String) symbols.get(1)),
                                                RoadMapParser.parseDirection((String) symbols.get(2)), empty, empty, StateFactory.f(2));
                                    }
                                } else {
                                    info = new NoneSegment(pos);
                                }
                                row.add(info);
                                columnNum = nextColumn;
                            }
                            rows.add(row);
                            rowNum++;
                        }
                    }
                    // Rows left after the last blank line form the final map with id mapId + 1.
                    // With two maps split by one blank line, the ids are 1 and 2.
                    int lastMapId = mapId + 1;
                    // Same grouping as for a blank line: add the map to the existing group for
                    // this goal count, or start a group from a one-element array.
                    if (mapList.containsKey(goalCount)) {
                        List group = (List) mapList.get(goalCount);
                        if (group != null) {
                            group.add(new RoadMap(lastMapId, new Grid2D(rows)));
                        }
                    } else {
                        mapList.put(goalCount, cd.b_2.x0(new RoadMap[]{new RoadMap(lastMapId, new Grid2D(rows))}));
                    }
                    return mapList;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Kinds 0 to 3 build their value here. Action kinds return the unit value, since runAction
     * returns nothing, and the other kinds return whatever their helper builds.
     */
    @Override
    public final Object invoke() {
        try {
            jd.w_2 unit = jd.w_2.a;
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    return StateHandles.T((c1_2) obj);
                case 1:
                    return ((StatementPool) obj).m();
                case 2: {
                    HelperSource source = (HelperSource) obj;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only on API 23 or later, with a non-null
                    // name and useNoBackupDirectory set; the helper then gets the absolute path of
                    // name inside it. Otherwise name is passed as it is, so a null name reaches
                    // DatabaseHelper as null.
                    if (Build.VERSION.SDK_INT >= 23 && source.name != null && source.useNoBackupDirectory) {
                        Context context = source.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File databaseFile = new File(noBackupFilesDir, source.name);
                        helper = new DatabaseHelper(source.context, databaseFile.getAbsolutePath(), new ValueRef(null, 19), source.callback, source.allowDataLoss);
                    } else {
                        helper = new DatabaseHelper(source.context, source.name, new ValueRef(null, 19), source.callback, source.allowDataLoss);
                    }
                    // Set after either constructor call, so both branches honour
                    // writeAheadLogging.
                    helper.setWriteAheadLoggingEnabled(source.writeAheadLogging);
                    return helper;
                }
                case 3: {
                    // Opening the asset can throw IOException, which leaves invoke unchanged
                    // through sneakyThrow.
                    InputStream it = ((DatabaseProvider) obj).context.getResources().getAssets().open("data/achievement_meta.csv");
                    Charset charset = CharsetDefaults.a;
                    InputStreamReader reader = new InputStreamReader(it, charset);
                    ArrayList itemList;
                    try {
                        itemList = CsvReader.Q(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            cd.b_2.G(reader, e);
                        }
                    }
                    cd.b_2.G(reader, null);
                    ArrayList records = new ArrayList<>();
                    for (String oneAchievement : (ArrayList<String>) itemList) {
                        AchievementRow record;
                        // lines starting with "//" are comments
                        if (StringPad.G0(oneAchievement, "//", false)) {
                            record = null;
                        } else {
                            // Columns 0 to 4 of the E0 result are read by index: id, game type
                            // value, title, image number and condition. A line with fewer than
                            // five columns throws IndexOutOfBoundsException. A non-numeric id or
                            // image number throws NumberFormatException from Integer.parseInt.
                            List args = StringPad.E0(oneAchievement, new String[]{","});
                            int id = Integer.parseInt((String) args.get(0));
                            Number number = NumberParsing.f0((String) args.get(1));
                            GameInfo type;
                            // When the second column gives no number, the record keeps a null type
                            // rather than being dropped.
                            if (number != null) {
                                type = GameTypeLookup.findTypeByValue(number.intValue());
                            } else {
                                type = null;
                            }
                            String title = (String) args.get(2);
                            int imageNumber = Integer.parseInt((String) args.get(3));
                            // Image numbers 1 to 4 map to IMAGE1 to IMAGE4; any other value, 0 or
                            // 7 included, gives IMAGE5.
                            BadgeImage image = imageNumber != 1
                                    ? imageNumber != 2
                                    ? imageNumber != 3 ? imageNumber != 4 ? BadgeImage.IMAGE5 : BadgeImage.IMAGE4
                                    : BadgeImage.IMAGE3 : BadgeImage.IMAGE2 : BadgeImage.IMAGE1;
                            Long condition = NumberParsing.g0((String) args.get(4));
                            record = new AchievementRow(id, type, title, image, condition);
                        }
                        // Only comment lines give null, so every other line adds one record, in
                        // file order.
                        if (record != null) {
                            records.add(record);
                        }
                    }
                    return records;
                }
                case 4:
                    return getActivityState();
                case 5:
                    return getActivityState();
                case 6:
                    runAction();
                    return unit;
                case 7:
                    runAction();
                    return unit;
                case 8:
                    return getActivityState();
                case 9:
                    return getActivityState();
                case 10:
                    return getActivityState();
                case 11:
                    return getActivityState();
                case 12:
                    return loadTableData();
                case 13:
                    runAction();
                    return unit;
                case 14:
                    return getActivityState();
                case 15:
                    return loadTableData();
                case 16:
                    runAction();
                    return unit;
                case 17:
                    return getActivityState();
                case 18:
                    return getActivityState();
                case 19:
                    return getActivityState();
                case 20:
                    return getActivityState();
                case 21:
                    return loadTableData();
                case 22:
                    return getActivityState();
                case 23:
                    return getActivityState();
                case 24:
                    runAction();
                    return unit;
                case 25:
                    return getActivityState();
                case 26:
                    return getActivityState();
                case 27:
                    return getActivityState();
                case 28:
                    return getActivityState();
                default:
                    return getActivityState();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the side effect for kinds 6, 7, 13 and 16, and kind 24 reaches the default branch. Each
     * branch casts target to the type it needs.
     */
    public final void runAction() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                ((MenuHost) (androidx.fragment.app.e0_2) obj).getMenu().refresh();
                return;
            case 7: {
                AssistantMessageView view = (AssistantMessageView) obj;
                // Both the message view and its next button stop taking clicks before the listener
                // runs. A further tap then cannot start the coroutine a second time.
                view.setClickable(false);
                ((Button) view.findViewById(R.id.nextButton)).setClickable(false);
                NextListener listener = view.nextListener;
                // With no listener set, the view is only made unclickable and nothing else
                // happens.
                if (listener != null) {
                    NextHandler handler = (NextHandler) listener;
                    androidx.appcompat.app.a_2 activity = handler.activity;
                    // Handler kind 0 launches SubmitCoroutine on the ResultActivity view model.
                    // Any other handler kind launches TopStartCoroutine on the TopActivity view
                    // model, passing AppDispatchers.background.
                    switch (handler.kind) {
                        case 0: {
                            ResultViewModel viewModel = ((ResultActivity) activity).resultViewModel();
                            CoroutineLauncher.f0(com.bumptech.glide.d_2.F(viewModel), null, new SubmitCoroutine(viewModel, null), 3);
                            break;
                        }
                        default: {
                            TopViewModel viewModel = ((TopActivity) activity).topViewModel();
                            CoroutineLauncher.f0(com.bumptech.glide.d_2.F(viewModel), AppDispatchers.background, new TopStartCoroutine(viewModel, null), 2);
                            break;
                        }
                    }
                }
                return;
            }
            case 13:
                ((ActivatableView) obj).setActive(false);
                return;
            case 16:
                ((BlockPieceView) obj).setInitialPosition(true);
                return;
            default: {
                // Kind 24 and any unlisted kind land here, so the target must be a View.
                View cardView = (View) obj;
                ViewUtils.runWithDelay(cardView, 100L);
                return;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given Throwable is thrown unchanged. The
        // declared RuntimeException is never returned; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
