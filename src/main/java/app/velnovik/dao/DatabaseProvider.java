/*
 * Loads achievement definitions from a CSV asset on first use and keeps them as a list of
 * AchievementRow. The lazy field defers the asset read until its value is first asked for, and
 * later reads return the same list. Each line that is neither a comment nor blank is split on
 * commas, and its fields are parsed into an id, an optional game type, a title, a badge image and
 * an optional target count.
 */
package app.velnovik.dao;

import android.content.Context;

import app.constant.BadgeImage;
import app.constant.GameInfo;

import d8.AchievementRow;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DatabaseProvider {
    public final Context context;
    public final Lazy<List<AchievementRow>> database;

    public DatabaseProvider(Context context) {
        this.context = context;
        this.database = LazyKt.lazy(this::readRows);
    }

    /**
     * The rows of assets data/achievement_meta.csv (id, game code, title, badge number, count that
     * completes it); lines starting with "//" are comments.
     */
    private List<AchievementRow> readRows() {
        List<String> lines;
        try {
            InputStream it = this.context.getResources().getAssets().open("data/achievement_meta.csv");
            InputStreamReader reader = new InputStreamReader(it, Charsets.UTF_8);
            try {
                lines = TextStreamsKt.readLines(reader);
            } finally {
                // The reader is closed in finally whether or not readLines succeeds.
                CloseableKt.closeFinally(reader, null);
            }
        } catch (IOException e) {
            // An IOException is turned into an unchecked IllegalStateException, which then
            // surfaces from the lazy value when it is accessed.
            throw new IllegalStateException(e);
        }
        ArrayList<AchievementRow> records = new ArrayList<>();
        for (String oneAchievement : lines) {
            if (StringsKt.startsWith(oneAchievement, "//", false) || StringsKt.isBlank(oneAchievement)) {
                continue;
            }
            List<String> args = StringsKt.split(oneAchievement, new String[]{","}, false, 0);
            int id = Integer.parseInt(args.get(0));
            // The game and count fields are parsed leniently, so a non-numeric or empty field
            // gives null. A bad id or badge number throws NumberFormatException, and a line with
            // fewer than five fields fails on args.get. For example, "5,,Title,2," gives type
            // null, IMAGE2 and condition null.
            Integer number = StringsKt.toIntOrNull(args.get(1));
            GameInfo type = number != null ? GameInfo.findTypeByValue(number) : null;
            String title = args.get(2);
            int imageNumber = Integer.parseInt(args.get(3));
            // Badge numbers 1 to 4 map to IMAGE1 to IMAGE4; any other number gives IMAGE5.
            BadgeImage image = imageNumber == 1 ? BadgeImage.IMAGE1 : imageNumber == 2 ? BadgeImage.IMAGE2
                    : imageNumber == 3 ? BadgeImage.IMAGE3 : imageNumber == 4 ? BadgeImage.IMAGE4 : BadgeImage.IMAGE5;
            Long condition = StringsKt.toLongOrNull(args.get(4));
            records.add(new AchievementRow(id, type, title, image, condition));
        }
        return records;
    }
}
