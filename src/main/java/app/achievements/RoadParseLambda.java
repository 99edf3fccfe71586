/*
 * A one-argument function whose behaviour is picked by kind. Kind 0 parses one text line into a
 * GameHistoryEntity, appends it to the shared items list and returns Unit. Any other kind takes a
 * RoadSegment; for a GoalSegment it returns a copy whose animal is chosen from items.
 */
package app.achievements;

import app.collections.ListUtils;
import app.constant.GameInfo;
import app.data.entity.GameHistoryEntity;
import app.function.Function1;
import app.history.enums.RewardsHelper;
import app.intrinsics.Intrinsics;
import app.lambda.Lambda;
import app.util.Unit;

import crossing.AnimalType;
import crossing.GoalSegment;
import crossing.RoadSegment;

import app.text.StringPad;

import java.util.ArrayList;
import java.util.List;

public final class RoadParseLambda extends Lambda implements Function1 {

    public final int kind;

    /**
     * Serves as the output list for kind 0 and as the pool of animal types for every other kind.
     */
    public final List items;

    public RoadParseLambda(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.items;
        switch (i) {
            case 0:
                // One tab-separated history line: id, game type, value, two dates
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                List parts = StringPad.split(str, new String[]{"\t"});
                // Lines with fewer than five fields are dropped without error, and fields past the
                // fifth are ignored. Non-numeric text in fields 0 to 2 makes parseInt or parseLong
                // throw NumberFormatException.
                if (parts.size() >= 5) {
                    int parseInt = Integer.parseInt((String) parts.get(0));
                    RewardsHelper rewardsHelper = GameInfo.Companion;
                    int parseInt2 = Integer.parseInt((String) parts.get(1));
                    rewardsHelper.getClass();
                    GameInfo gameInfo = RewardsHelper.findTypeByValue(parseInt2);
                    GameHistoryEntity gameHistoryEntity = new GameHistoryEntity(parseInt, gameInfo, Long.parseLong((String) parts.get(2)), com.bumptech.glide.d_2.S((String) parts.get(3)), com.bumptech.glide.d_2.S((String) parts.get(4)));
                    // The entity is built first but kept only when the type value maps to a known
                    // GameInfo. A value that findTypeByValue resolves to UNKNOWN leaves items
                    // unchanged.
                    if (gameInfo != GameInfo.UNKNOWN) {
                        list.add(gameHistoryEntity);
                    }
                }
                return Unit.INSTANCE;
            default:
                RoadSegment roadSegment = (RoadSegment) obj;
                Intrinsics.checkNotNullParameter(roadSegment, "road");
                // Segments that are not goals are returned as they came in.
                if (roadSegment instanceof GoalSegment) {
                    roadSegment = GoalSegment.copy((GoalSegment) roadSegment, null, 0, (AnimalType) ListUtils.pickElement(list), 3);
                }
                return roadSegment;
        }
    }
}
