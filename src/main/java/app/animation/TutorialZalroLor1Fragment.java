/*
 * Shows the first page of an order-memory tutorial. onCreateView inflates the page layout, and
 * onViewCreated sets the instruction text and then posts setupCardRow from TutorialZalroLorPagesKt
 * to run against the finished view. The public static customers list holds the page's sample data,
 * and nothing in this class reads it directly.
 */
package app.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sydador.Customer;
import app.sydador.Order;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import java.util.List;

public final class TutorialZalroLor1Fragment extends Fragment {

    /**
     * Two sample customers with one order each. TutorialZalroLor2Fragment seats the same two
     * dishes in the reverse order.
     */
    public static final List customers = CollectionsKt.listOf(new Customer[]{
        new Customer(R.drawable.customer_man8, new Order("きつねうどん", R.drawable.dish_kitsune_udon)),
        new Customer(R.drawable.customer_woman3, new Order("かけそば", R.drawable.dish_kakesoba))
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with the parameter name, not later inside inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_tutorial_order_memory1, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…emory1, container, false)");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_order_memory1));
        // post queues setupCardRow on the view's message queue, so it runs after this callback
        // returns and after the view has been attached, not during view creation.
        view.post(() -> TutorialZalroLorPagesKt.setupCardRow(view, this));
    }
}
