/*
 * Binds the ranking list adapter's rows directly, with no RecyclerView, and reads each row's
 * views. Three entries cover a dated ranked row, the current play's row and a row with no score.
 * Together they pin how each row is shown: a "#" before the rank, a grouped score, a "now" date in
 * bold for the current play, and "---" with no rank image when the score is null.
 */
package app.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.result.model.RankEntry;

import info.velreto.braintraining.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankingAdapterTest {

    /**
     * One adapter is shared by every bind call, so its items must be set before any row is bound.
     */
    private final RankingAdapter adapter = new RankingAdapter(RuntimeEnvironment.getApplication());

    private RecyclerView.ViewHolder bind(int position) {
        // A plain FrameLayout from the adapter's own context is enough as the inflation parent;
        // view type 0 is passed for every row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsShowRankScoreDateAndTheCurrentPlayInBold() {
        // Items are replaced without a notify call, which is enough because bind calls
        // onBindViewHolder itself for the given position.
        adapter.items = Arrays.asList(
                new RankEntry(1, 1200L, "2026/12/01", false),
                new RankEntry(2, 900L, null, true),
                new RankEntry(4, null, null, false));

        RecyclerView.ViewHolder first = bind(0);
        assertEquals("#1", ((TextView) first.itemView.findViewById(R.id.rank)).getText().toString());
        // A score of 1200 shows as "1,200", so the score is printed with thousands grouping.
        assertEquals("1,200", ((TextView) first.itemView.findViewById(R.id.score)).getText().toString());
        assertEquals("2026/12/01", ((TextView) first.itemView.findViewById(R.id.date)).getText().toString());
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.rankImage)).getDrawable());
        // A row that is not the current play keeps the default typeface; the bold check on the
        // next row is its counterpart.
        assertSame(Typeface.DEFAULT, ((TextView) first.itemView.findViewById(R.id.rank)).getTypeface());

        RecyclerView.ViewHolder current = bind(1);
        assertEquals(adapter.context.getString(R.string.date_now),
                ((TextView) current.itemView.findViewById(R.id.date)).getText().toString());
        assertSame(Typeface.DEFAULT_BOLD, ((TextView) current.itemView.findViewById(R.id.score)).getTypeface());

        // Rank 4 with a null score: the score shows "---" and no rank image is set, whereas rank 1
        // had one.
        RecyclerView.ViewHolder unranked = bind(2);
        assertEquals("---", ((TextView) unranked.itemView.findViewById(R.id.score)).getText().toString());
        assertNull(((ImageView) unranked.itemView.findViewById(R.id.rankImage)).getDrawable());
    }
}
